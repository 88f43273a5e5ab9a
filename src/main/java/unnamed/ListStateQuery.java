/*
 * Decides the view model's load state on mainDbThread: it first sets the init-started flag, then
 * counts songs, and commits before returning the state.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

final class ListStateQuery extends Lambda<SongListViewModel.LoadState> implements Function2<Unit, SongDao, SongListViewModel.LoadState> {
	public static final ListStateQuery INSTANCE = new ListStateQuery();

	ListStateQuery() {
		super(2);
	}

	@Override
	public final SongListViewModel.LoadState invoke(Unit unit, SongDao dao) {
		Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(dao, "dao");
		dao.setInitStarted(true);
		SongListViewModel.LoadState state;
		// The checks run in order and stop at the first nonzero count: countSongs(1) above zero
		// gives InitComplete, otherwise countSongs(0) above zero gives MySongsOnly, and both zero
		// gives DbIsEmpty.
		if (dao.countSongs(1) > 0) {
			state = SongListViewModel.LoadState.InitComplete;
		} else if (dao.countSongs(0) > 0) {
			state = SongListViewModel.LoadState.MySongsOnly;
		} else {
			state = SongListViewModel.LoadState.DbIsEmpty;
		}

		dao.commit();
		return state;
	}
}
