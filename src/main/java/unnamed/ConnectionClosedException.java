/*
 * Signals an I/O failure caused by a closed connection, passing any caller message through
 * EscapedMessageException.escape.
 */
package unnamed;

import java.io.IOException;

public class ConnectionClosedException extends IOException {
    private static final long serialVersionUID = 617550366255636674L;

    public ConnectionClosedException() {
        super("Connection is closed");
    }

    public ConnectionClosedException(String message) {
        super(EscapedMessageException.escape(message));
    }

    public ConnectionClosedException(String message, Object... args) {
        // Formatting happens before escaping, so text taken from args is escaped as well.
        super(EscapedMessageException.escape(String.format(message, args)));
    }
}
