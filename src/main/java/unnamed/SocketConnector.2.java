/*
 * Deprecated contract for creating sockets, connecting them to a target host at a resolved
 * address, and updating an existing connection with a context and request config; connect reports
 * timeouts, socket and unknown host failures through checked exceptions.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

@Deprecated
public interface SocketConnector {

    ManagedSocket createSocket();

    void connect(ManagedSocket socket, TargetHost host, InetAddress inetAddress, ConnectionContext context, RequestConfig config) throws InterruptedIOException, SocketException, UnknownHostException;

    void updateConnection(ManagedSocket socket, TargetHost host, ConnectionContext context, RequestConfig config) throws IOException;
}
