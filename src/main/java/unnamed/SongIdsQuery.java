/*
 * Returns the ids from dao.getFolderIds for one song guid; loadSongFolderIds runs it once per call
 * on a worker thread, with no reload signal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SongIdsQuery extends Lambda<List<? extends Integer>> implements Function2<Guid, SongDao, List<? extends Integer>> {
	public static final SongIdsQuery INSTANCE = new SongIdsQuery();

	SongIdsQuery() {
		super(2);
	}

	@Override
	public final List<Integer> invoke(Guid arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getFolderIds(arg);
	}
}
