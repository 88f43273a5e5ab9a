/*
 * Declares the single call that a holder of a player makes: release.
 */
package unnamed;

/**
 * The player that Creator.createMediaPlayer hands out once a MediaPlayer could be made.
 */
public interface AudioPlayer {
    void release();
}
