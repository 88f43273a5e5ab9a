/*
 * Reports one of three states through getState; the nested State enum defines the three.
 */
package unnamed;

/**
 * A player that reports whether it is stopped, paused or playing.
 */
public interface PlaybackStatus {
    State getState();

    enum State {
        Stopped,
        Paused,
        Playing
    }
}
