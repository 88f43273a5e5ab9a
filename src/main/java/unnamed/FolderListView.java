/*
 * Calls return Observable, Observable2 or Task. A song's folder ids are looked up by its guid, and
 * observeSongs takes a list of entries together with a position.
 */
package unnamed;

import java.util.List;

/**
 * The folders (playlists) a song can be added to: loading them, creating one, and setting the
 * folders of songs.
 */
public interface FolderListView {
    Observable removeFromFolders(SongAuthorEntry csa, int[] folderIds);

    Observable2<GsFolder> observeSongs(List<SongAuthorEntry> csas, int position);

    Observable2<List<Integer>> observeFolderIds(Guid songGuid);

    Observable2<GsFolder> createFolder(String folderName);

    Task<List<GsFolder>> getFolders();
}
