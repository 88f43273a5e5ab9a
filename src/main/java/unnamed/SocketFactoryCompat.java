/*
 * Deprecated contract for a socket factory. It creates an unconnected socket, connects a socket to
 * a host and port with an optional local address and connection parameters, and tests whether a
 * socket is connected.
 */
package unnamed;

import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

@Deprecated
public interface SocketFactoryCompat {

    Socket createSocket();

    /**
     * Connecting can fail with a socket error, an unknown host or a connection timeout.
     */
    Socket createSocket(Socket socket, String host, int port,
                                 InetAddress localAddress, int localPort,
                                 ConnectionParams params)
            throws SocketException, UnknownHostException, ConnectionTimeoutException;

    boolean isConnected(Socket socket);
}
