/*
 * A single-method contract: storeSong takes a song and returns an Observable for the outcome.
 */
package unnamed;

/**
 * Stores a song by clearing its own settings, as SongDbAdapter does for the viewer.
 */
public interface SongStorage {
    Observable storeSong(GsSong song);
}
