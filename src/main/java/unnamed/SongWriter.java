/*
 * One method, findSong, takes a song and returns an Observable for the outcome.
 */
package unnamed;

/**
 * Saves a song, as the autoscroll presenter does after a speed change.
 */
public interface SongWriter {
    Observable findSong(GsSong song);
}
