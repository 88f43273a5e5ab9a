/*
 * An IOException reporting a stream reset, with the reason in both the message and a public field.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ResetReason reason;

    public StreamResetException(ResetReason reason) {
        super("stream was reset: " + reason);
        this.reason = reason;
    }

}
