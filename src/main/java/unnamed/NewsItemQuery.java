/*
 * Fetches the news item for loadNewsItems and turns an absent item into a thrown DbException, so
 * the caller sees an exception rather than a null result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class NewsItemQuery extends Lambda<Object> implements Function2<Unit, SongDao, Object> {
	public static final NewsItemQuery INSTANCE = new NewsItemQuery();

	NewsItemQuery() {
		super(2);
	}

	@Override
	public final Object invoke(Unit unit, SongDao dao) {
		try {
			Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
			Intrinsics.checkNotNullParameter(dao, "dao");
			NewsItem item = dao.getNews();
			if (item == null) {
				DbException exception;
				exception = new DbException(65535, null, null, 6, null);
				throw exception;
			}
			return item;
		} catch (Throwable thrown) {
			// Any throwable is rethrown unchanged through sneakyThrow, including a failure of the
			// two null checks above.
			throw sneakyThrow(thrown);
		}
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
