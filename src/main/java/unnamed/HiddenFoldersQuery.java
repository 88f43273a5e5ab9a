/*
 * Returns the folders from dao.getHiddenFolders(); loadFolders(false) reruns it on a worker thread
 * whenever mySongsSignal fires. The Unit argument carries nothing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class HiddenFoldersQuery extends Lambda<List<? extends GsFolder>> implements Function2<Unit, SongDao, List<? extends GsFolder>> {
	public static final HiddenFoldersQuery INSTANCE = new HiddenFoldersQuery();

	HiddenFoldersQuery() {
		super(2);
	}

	@Override
	public final List<GsFolder> invoke(Unit unit, SongDao dao) {
		Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getHiddenFolders();
	}
}
