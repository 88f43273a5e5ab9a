/*
 * Controls one player. The state can be read at once through getState or taken as a Task through
 * getStateTask.
 */
package unnamed;

/**
 * Playback of a song's audio file: play, pause, seek and its state.
 */
public interface PlaybackControl {
    void release();

    String getLink();

    void play(String link);

    PlaybackStatus.State getState();

    Task<PlaybackStatus.State> getStateTask();

    void pause();

    void stop();

    void seekForward();

    void seekBackward();
}
