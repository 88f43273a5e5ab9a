package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class FolderListQuery extends Lambda<List<? extends GsFolder>> implements Function2<Unit, SongDao, List<? extends GsFolder>> {
	public static final FolderListQuery INSTANCE = new FolderListQuery();

	FolderListQuery() {
		super(2);
	}

	/**
	 * The playlists a song can be added to (loadAllFolders, reloaded on the playlists' signal).
	 */
	@Override
	public final List<GsFolder> invoke(Unit unit, SongDao dao) {
		Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getFolders();
	}
}
