/*
 * Creates plain sockets and connects them, binding a local address first when one is given and
 * taking timeouts from the request parameters. The host-and-port createSocket resolves the host,
 * builds the local and remote addresses, and hands them to connect. connect binds the socket, sets
 * its timeouts and connects it. A connect timeout becomes a TransportException, and every
 * exception, checked or not, leaves through sneakyThrow without being wrapped.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

@Deprecated
public class PlainSocketFactory implements SocketFactoryCompat, SocketConnector {

    public static PlainSocketFactory create() {
        return new PlainSocketFactory();
    }

    /**
     * Always null, so createSocket resolves hosts with InetAddress.getByName.
     */
    private final SingleHostResolver resolver = null;

    @Override
    public Socket createSocket() {
        return new Socket();
    }

    @Override
    public Socket createSocket(final HttpRequest params) {
        return new Socket();
    }

    @Override
    @Deprecated
    public Socket createSocket(final Socket sock, final String host, final int port,
                               final InetAddress localAddress, final int localPort,
                               final HttpRequest params) throws SocketException, UnknownHostException, TransportException {
        // A local address is built only when an address or a positive port is given. A null
        // address means the wildcard address, and a non-positive port becomes 0 so the system
        // picks a port.
        InetSocketAddress local = (localAddress != null || localPort > 0) ? new InetSocketAddress(localAddress,
                (localPort > 0) ? localPort : 0) : null;

        final SingleHostResolver resolver = this.resolver;
        final InetAddress addr = resolver != null ? resolver.resolveHost(host) : InetAddress.getByName(host);
        return connect(sock, new InetSocketAddress(addr, port), local, params);
    }

    @Override
    public Socket connect(final Socket sock,
                          final InetSocketAddress remoteAddress,
                          final InetSocketAddress localAddress,
                          final HttpRequest params) throws SocketException, TransportException {
        try {
            Args.notNull(remoteAddress, "Remote address");
            Args.notNull(params, "HTTP parameters");
            // A socket that is passed in gets used; otherwise a new unconnected socket is created.
            Socket socket = sock != null ? sock : createSocket();
            if (localAddress != null) {
                // Address reuse has to be set before bind for it to take effect.
                socket.setReuseAddress(ConnectionParams.getReuseAddress(params));
                socket.bind(localAddress);
            }
            final int timeout = ConnectionParams.getConnectTimeout(params);
            final int soTimeout = ConnectionParams.getSoTimeout(params);
            try {
                // The read timeout is set before connecting, and the connect timeout limits only
                // the connection attempt.
                socket.setSoTimeout(soTimeout);
                socket.connect(remoteAddress, timeout);
                return socket;
            } catch (final SocketTimeoutException ex) {
                throw new TransportException("Connect to " + remoteAddress + " timed out");
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, including the TransportException raised above and any failure
            // from the argument checks.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean isConnected(final Socket sock) {
        return false;
    }

    // Rethrows any exception, including checked ones the signature does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
