/*
 * Drives playback through one MediaPlayerController, created on the first play and reused after
 * that. Control calls are passed to that player and do nothing while it is absent. The controller
 * listens to the player and copies each reported state into a Preference2, which getStateTask
 * hands out. getState instead asks the player directly.
 */
package unnamed;

public final class PlaybackController implements PlaybackControl, MediaPlayerController.StateListener {
    private final GsContext2 context;
    private final Preference2<PlaybackStatus.State> state;
    private String link;

    private MediaPlayerController player;

    public PlaybackController(GsContext2 context) {
        this.context = context;
        // The stored state reads Stopped until the player reports its first change.
        this.state = new Preference2<>("apiss", PlaybackStatus.State.Stopped);
        this.link = "";
    }

    /**
     * Stops and detaches the player, so later player callbacks no longer reach this object, then
     * disposes the state store.
     */
    @Override public void release() {
        if (player != null) player.stop();
        if (player != null) player.setListener(null);
        player = null;
        state.dispose();
    }

    @Override public String getLink() { return link; }
    @Override public void play(String link) {
        if (player == null) {
            player = new MediaPlayerController(context);
            player.setListener(this);
        }
        player.play(link);
        // The link is stored only after player.play returns, so a throwing play leaves the
        // previous link.
        setLink(link);
    }

    /**
     * Falls back to Stopped when there is no player yet or it reports null.
     */
    @Override public PlaybackStatus.State getState() {
        if (player != null) {
            PlaybackStatus.State current = player.getState();
            if (current != null) return current;
        }
        return PlaybackStatus.State.Stopped;
    }

    @Override public Task<PlaybackStatus.State> getStateTask() {
        return state;
    }

    @Override public void pause() {
        if (player != null) player.pause();
    }

    @Override public void stop() {
        if (player != null) player.stop();
    }

    /**
     * The state is pushed by the player, so getStateTask can lag behind getState.
     */
    @Override public void onStateChanged(MediaPlayerController controller, PlaybackStatus.State state) {
        this.state.setValue2(state);
    }

    @Override public void seekForward() {
        if (player != null) player.seekForward();
    }

    @Override public void seekBackward() {
        if (player != null) player.seekBackward();
    }

    public void setLink(String c) {
        link = c;
    }
}
