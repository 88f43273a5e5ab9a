/*
 * Turns one JSON entry into a new Playlist and leaves rating, guidAuthor, song and author unset.
 */
package unnamed;

/**
 * Reads one playlist entry of the sync_playlists answer: "si" song guid, "ss" folder id, "sr" 1
 * when removed and "nu" the song's position in the folder (absent for a removed entry).
 */
public final class PlaylistParser {
    public static final PlaylistParser INSTANCE = new PlaylistParser();

    private PlaylistParser() {
    }

    public final Playlist parse(JsonObject json) {
        Intrinsics.checkNotNullParameter(json, "json");
        Playlist playlist = new Playlist();
        playlist.setGuidSong(new Guid(json.getString("si")));
        playlist.setFolderId(json.getInt("ss"));
        // Only "nu" has a fallback: when it is missing the position is 0. "si", "ss" and "sr" are
        // read without a has check.
        playlist.setNum(json.has("nu") ? json.getInt("nu") : 0);
        playlist.setRemoved(json.getInt("sr") != 0);
        return playlist;
    }
}
