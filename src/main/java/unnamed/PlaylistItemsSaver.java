/*
 * Calls updatePlaylistItem once per item, with the single folder id from the Pair and the item's
 * song guid. removePlaylistItems builds that Pair from its folder.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PlaylistItemsSaver extends Lambda implements Function2 {
	public static final PlaylistItemsSaver INSTANCE = new PlaylistItemsSaver();

	PlaylistItemsSaver() {
		super(2);
	}

	@Override
	public Object invoke(Object arg, Object dao) {
		invoke((Pair) arg, (SongDao) dao);
		return Unit.INSTANCE;
	}

	public final void invoke(Pair<Integer, ? extends List<Playlist>> arg, SongDao dao) {
		Intrinsics.checkNotNullParameter(arg, "arg");
		Intrinsics.checkNotNullParameter(dao, "dao");
		for (Playlist item : arg.getSecond()) {
			// Only the Pair's folder id is used here; the item's own getFolderId() is not read.
			dao.updatePlaylistItem(((Number) arg.getFirst()).intValue(), item.getGuidSong());
		}
	}
}
