/*
 * Writes back a copy of the news item in which the boolean argument given to copy$default is true;
 * the item passed in is not modified. markNewsRead runs this on mainDbThread.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class NewsReadMarker extends Lambda implements Function2 {
	public static final NewsReadMarker INSTANCE = new NewsReadMarker();

	NewsReadMarker() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((NewsItem) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(NewsItem arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		int i = (0 | 0) & 0;
		dao.updateNews(NewsItem.copy$default(arg, 0, null, null, null, true, 0, 47, null));
	}
}
