/*
 * Unchecked playback failure that carries both a message and its cause.
 */
package unnamed;

public class PlaybackException extends IllegalStateException {
    private static final long serialVersionUID = -8243587425648536702L;

    public PlaybackException(String s, Throwable cause) {
        super(s, cause);
    }
}
