/*
 * Returns every folder from dao.getFolders(); loadFolders(true) reruns it on a worker thread
 * whenever favoriteSongsSignal fires. The Unit argument carries nothing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class FoldersQuery extends Lambda<List<? extends GsFolder>> implements Function2<Unit, SongDao, List<? extends GsFolder>> {
	public static final FoldersQuery INSTANCE = new FoldersQuery();

	FoldersQuery() {
		super(2);
	}

	@Override
	public final List<GsFolder> invoke(Unit unit, SongDao dao) {
		Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getFolders();
	}
}
