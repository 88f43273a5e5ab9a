/*
 * Adapts a SocketFactoryCompat to the SocketConnector interface, forwarding socket creation,
 * connection and connection checks to the wrapped factory.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

@Deprecated
class SocketFactoryAdapter implements SocketConnector {

    private final SocketFactoryCompat socketFactory;

    SocketFactoryAdapter(final SocketFactoryCompat socketFactory) {
        super();
        this.socketFactory = socketFactory;
    }

    /**
     * The parameters are not passed on; the factory's no-argument createSocket is used.
     */
    @Override
    public Socket createSocket(final HttpParams params) {
        return this.socketFactory.createSocket();
    }

    @Override
    public Socket connect(
            final Socket sock,
            final InetSocketAddress remoteAddress,
            final InetSocketAddress localAddress,
            final HttpParams params) throws SocketException, UnknownHostException, TransportException {
        // InetSocketAddress.getHostName may do a reverse lookup when the address was given as an
        // IP.
        String host = remoteAddress.getHostName();
        int port = remoteAddress.getPort();
        InetAddress local = null;
        int localPort = 0;
        // Without a local address, null and port 0 are passed on.
        if (localAddress != null) {
            local = localAddress.getAddress();
            localPort = localAddress.getPort();
        }
        return this.socketFactory.createSocket(sock, host, port, local, localPort, params);
    }

    @Override
    public boolean isConnected(final Socket socket) {
        return this.socketFactory.isConnected(socket);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) return false;

        if (this == obj) return true;

        // An adapter equals another adapter over an equal factory, and also any object the wrapped
        // factory itself equals. hashCode stays consistent by returning the factory's hash.
        if (obj instanceof SocketFactoryAdapter) {
            return this.socketFactory.equals(((SocketFactoryAdapter) obj).socketFactory);
        } else {
            return this.socketFactory.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        return this.socketFactory.hashCode();
    }

}
