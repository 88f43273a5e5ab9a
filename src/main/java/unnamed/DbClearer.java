/*
 * Empties the database through dao.clearAll(); getBroadcaster2 runs it on mainDbThread after
 * blanking the sync e-mail and user guid preferences. The Unit argument carries nothing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class DbClearer extends Lambda implements Function2 {
	public static final DbClearer INSTANCE = new DbClearer();

	DbClearer() {
		super(2);
	}

	@Override
	public Object invoke(Object unit, Object dao) {
		invoke((Unit) unit, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(Unit unit, SongDao dao) {
		Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(dao, "dao");
		dao.clearAll();
	}
}
