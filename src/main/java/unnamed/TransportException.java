/*
 * Signals a connect failure or timeout as an InterruptedIOException, building the message from the
 * host, the resolved addresses and the cause.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.util.Arrays;

public class TransportException extends InterruptedIOException {
    private static final long serialVersionUID = -4816682903149535989L;

    public TransportException(String message) {
        super(message);
    }

    public TransportException(IOException cause, HttpHost host, InetAddress... resolvedAddresses) {
        // Example: a null host, no addresses and a null cause give Connect to remote host timed
        // out, while a cause with message refused ends in failed: refused instead.
        super(new StringBuilder().append("Connect to ").append(host != null ? host.toHostString() : "remote host").append(resolvedAddresses != null && resolvedAddresses.length > 0 ? " " + Arrays.asList(resolvedAddresses) : "").append(cause != null && cause.getMessage() != null ? " failed: " + cause.getMessage() : " timed out").toString());
        // Set separately because InterruptedIOException has no constructor that takes a cause.
        initCause(cause);
    }
}
