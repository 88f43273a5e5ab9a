/*
 * Drives playback of one audio file at a time with an Android MediaPlayer and reports state
 * changes to one optional listener. Calls from outside (play, pause, the seeks, stop) and the
 * player's own callbacks (prepared, completion, error, seek complete) both move the shared state
 * through setState, which notifies only when the value actually changes. releasePlayer is the
 * single teardown path: it marks the state Stopped, detaches the callbacks, and stops and releases
 * the player before dropping it.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public final class MediaPlayerController implements PlaybackStatus, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener {
    private StateListener listener;
    private MediaPlayer mediaPlayer;
    private final Context appContext;
    /**
     * Starts as Stopped and changes only through setState.
     */
    private State state;
    private final GsContext2 gsContext;

    public interface StateListener {
        void onStateChanged(MediaPlayerController mediaPlayer, State newState);
    }

    private void setState(State state) {
        // Repeated calls with the same state are ignored, so the listener never hears duplicate
        // notifications.
        if (this.state == state) {
            return;
        }
        this.state = state;
        StateListener listener = this.listener;
        if (listener != null) {
            listener.onStateChanged(this, state);
        }
    }

    private final void releasePlayer() {
        setState(State.Stopped);
        MediaPlayer it = this.mediaPlayer;
        if (it != null) {
            // Callbacks are cleared before stop and release so the player cannot call back into
            // this controller while it is being torn down.
            it.setOnPreparedListener(null);
            it.setOnErrorListener(null);
            it.setOnCompletionListener(null);
            it.stop();
            it.release();
            mediaPlayer = null;
        }
    }

    public State getState() {
        return this.state;
    }

    public final void play(String filepath) {
        Intrinsics.checkParameterIsNotNull(filepath, "filepath");
        // When paused, the existing player is resumed and filepath is not used, so a different
        // path does not start a new file from this state.
        if (getState() == State.Paused) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            setState(State.Playing);
            return;
        }
        // Any previous player is released first, which also sets the state to Stopped.
        releasePlayer();
        // MediaPlayer.create returns null when the file cannot be opened or prepared; the state
        // then stays Stopped.
        MediaPlayer it = MediaPlayer.create(this.appContext, Uri.parse(filepath));
        if (it != null) {
            it.setOnPreparedListener(this);
            it.setOnCompletionListener(this);
            it.setOnErrorListener(this);
            it.setOnSeekCompleteListener(this);
            it.start();
        } else {
            it = null;
        }
        this.mediaPlayer = it;
        if (it != null) {
            setState(State.Playing);
        }
    }

    public final void setListener(StateListener listener) {
        this.listener = listener;
        // A newly set listener is told the current state at once, so it does not have to wait for
        // the next change.
        if (listener != null) {
            listener.onStateChanged(this, getState());
        }
    }

    public final void pause() {
        MediaPlayer it = this.mediaPlayer;
        if (it != null) {
            it.pause();
        }
        setState(State.Paused);
    }

    /**
     * Pauses and then seeks 5000 ms ahead of the current position; onSeekComplete restarts
     * playback and sets the state to Playing. The state is not set to Paused in between.
     */
    public final void seekForward() {
        MediaPlayer it = this.mediaPlayer;
        if (it != null) {
            it.pause();
        }
        MediaPlayer it2 = this.mediaPlayer;
        if (it2 != null) {
            int currentPosition = it2.getCurrentPosition();
            MediaPlayer it3 = this.mediaPlayer;
            if (it3 != null) {
                it3.seekTo(currentPosition + 5000);
            }
        }
    }

    /**
     * Same as seekForward but 5000 ms backwards.
     */
    public final void seekBackward() {
        MediaPlayer it = this.mediaPlayer;
        if (it != null) {
            it.pause();
        }
        MediaPlayer it2 = this.mediaPlayer;
        if (it2 != null) {
            int currentPosition = it2.getCurrentPosition();
            MediaPlayer it3 = this.mediaPlayer;
            if (it3 != null) {
                it3.seekTo(currentPosition - 5000);
            }
        }
    }

    public final void stop() {
        releasePlayer();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Intrinsics.checkParameterIsNotNull(mp, "mp");
        releasePlayer();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Intrinsics.checkParameterIsNotNull(mp, "mp");
        // Shows an error toast that includes the player's error code, then marks the controller
        // Stopped.
        UiExtensionsKt.showToastWithUnknownError(this.appContext, this.gsContext.getLocalizer(), what);
        setState(State.Stopped);
        // Returning false means the error is not marked handled, so MediaPlayer then calls
        // onCompletion, which releases the player.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Intrinsics.checkParameterIsNotNull(mp, "mp");
        setState(State.Playing);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        Intrinsics.checkParameterIsNotNull(mp, "mp");
        // Restarts playback after either seek method, since both pause before seeking.
        mp.start();
        setState(State.Playing);
    }

    public MediaPlayerController(GsContext2 gsContext) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        this.gsContext = gsContext;
        // The platform context is fetched once and used for creating players and showing error
        // toasts.
        this.appContext = this.gsContext.getContext();
        this.state = State.Stopped;
    }
}
