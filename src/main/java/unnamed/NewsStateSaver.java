/*
 * Saves the state of a news item together with an int that pinNewsItem takes from the context's
 * getVersion(). The Pair holds the int first and the item second, the reverse of updateNewsState's
 * argument order.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class NewsStateSaver extends Lambda implements Function2 {
	public static final NewsStateSaver INSTANCE = new NewsStateSaver();

	NewsStateSaver() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((Pair) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(Pair<Integer, NewsItem> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		int version = ((Number) arg.getFirst()).intValue();
		dao.updateNewsState(arg.getSecond(), version);
	}
}
