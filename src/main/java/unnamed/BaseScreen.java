/*
 * Supplies lists of artists, genres, playlists and songs, and reports whether a given song is
 * contained.
 */
package unnamed;

import java.util.List;

public interface BaseScreen {
    boolean containsSong(ProgressTracker progressTracker);

    List<Playlist> getArtists();

    List<GsFolder> getGenres();

    List<SongAuthorEntry> getPlaylists();

    List<SongAuthorEntry> getSongs();
}
