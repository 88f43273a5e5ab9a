/*
 * observeSongs gives a task that pairs a loaded song with an Integer, and onDestroy ends the
 * interactor's use.
 */
package unnamed;

/**
 * Loads a song file picked from the device into the database.
 */
public interface LoadSongInteractor {
    void onDestroy();

    Task<Pair<SongAuthorEntry, Integer>> observeSongs();
}
