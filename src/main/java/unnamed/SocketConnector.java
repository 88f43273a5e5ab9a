/*
 * Deprecated contract for socket handling: create a socket for an HttpRequest, connect it between
 * remote and local addresses, and report whether it is connected.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

@Deprecated
public interface SocketConnector {

    public Socket createSocket(final HttpRequest request);
    
    public Socket connect(final Socket socket, final InetSocketAddress remoteAddress,
            final InetSocketAddress localAddress, final HttpRequest request)
                        throws SocketException, UnknownHostException, TransportException;
    
    public boolean isConnected(final Socket socket);
}
