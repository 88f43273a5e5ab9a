/*
 * ConnectException whose message names the remote host, any local addresses and the cause's
 * message, with the cause attached through initCause.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.util.Arrays;

public class RemoteConnectException extends ConnectException {
    private static final long serialVersionUID = -3194482710275220224L;

    public RemoteConnectException(IOException cause, HttpHost remoteHost, InetAddress... localAddresses) {
        // Example: a null host, no local addresses and a cause whose message is "timeout" give
        // "Connect to remote host failed: timeout"; a null cause or null message ends the text
        // with " refused" instead.
        super("Connect to " + (remoteHost != null ? remoteHost.e() : "remote host") + (localAddresses != null && localAddresses.length > 0 ? " " + Arrays.asList(localAddresses) : "") + ((cause != null) && cause.getMessage() != null ? " failed: " + cause.getMessage() : " refused"));
        initCause(cause);
    }
}
