/*
 * Saves the position of each playlist entry for updateSongsStatus, which then emits
 * playlistSignal.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PlaylistEntriesSaver extends Lambda implements Function2 {
	public static final PlaylistEntriesSaver INSTANCE = new PlaylistEntriesSaver();

	PlaylistEntriesSaver() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((List) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(List<Playlist> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		// Positions start at 1 and follow list order, so three items get 1, 2 and 3, each written
		// with its own folder id and song guid.
		int pos = 1;
		for (Playlist item : arg) {
			dao.updatePlaylistEntry(item.getFolderId(), item.getGuidSong(), pos);
			pos++;
		}
	}
}
