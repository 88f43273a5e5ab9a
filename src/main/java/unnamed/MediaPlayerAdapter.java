/*
 * Adapts a non-null MediaPlayer to AudioPlayer, and release passes straight to that player, which
 * cannot be used afterwards.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * An AudioPlayer over the MediaPlayer that InteractorFactory made.
 */
public final class MediaPlayerAdapter implements AudioPlayer {
    private final MediaPlayer player;

    public MediaPlayerAdapter(MediaPlayer player) {
        Intrinsics.checkParameterIsNotNull(player, "player");
        this.player = player;
    }

    @Override
    public void release() {
        this.player.release();
    }
}
