/*
 * Returns the playlist rows for one folder id; loadPlaylistItems reruns it on mainDbThread
 * whenever playlistSignal fires, reading the id from FolderIdSupplier.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PlaylistsQuery extends Lambda implements Function2 {
	public static final PlaylistsQuery INSTANCE = new PlaylistsQuery();

	PlaylistsQuery() {
		super(2);
	}

	@Override
	public Object invoke(Object folderId, Object dao) {
		return invoke(((Number) folderId).intValue(), (SongDao) dao);
	}

	public final List<Playlist> invoke(int folderId, SongDao dao) {
		Intrinsics.checkNotNullParameter(dao, "dao");
		return dao.getPlaylists(folderId);
	}
}
