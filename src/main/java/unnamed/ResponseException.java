/*
 * Signals an I/O failure about a response, with the message first passed through
 * EscapedMessageException.escape.
 */
package unnamed;

import java.io.IOException;

public class ResponseException extends IOException {
    private static final long serialVersionUID = -7658940387386078766L;

    public ResponseException(String message) {
        super(EscapedMessageException.escape(message));
    }
}
