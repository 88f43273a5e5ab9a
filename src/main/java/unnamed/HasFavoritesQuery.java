/*
 * Returns dao.isInitStarted(), the flag that ListStateQuery sets to true before it counts songs.
 * observeHasFavorites runs this on mainDbThread under key "fd". The Unit argument carries nothing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class HasFavoritesQuery extends Lambda implements Function2 {
	public static final HasFavoritesQuery INSTANCE = new HasFavoritesQuery();

	HasFavoritesQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object unit, Object dao) {
		return invoke((Unit) unit, (SongDao) dao);
	}

	public final boolean invoke(Unit unit, SongDao dao) {
		Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.isInitStarted();
	}
}
