/*
 * Opens unencrypted TCP connections. createLayeredSocket reuses a supplied socket or makes a new
 * one, binds it when a local address is given, and connects it to the remote address within the
 * connect timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Plain (unencrypted) socket factory.
 */
public class PlainSocketFactory2 implements HttpSocketFactory {

    public static final PlainSocketFactory2 INSTANCE = new PlainSocketFactory2();

    public PlainSocketFactory2() {
        super();
    }

    public static PlainSocketFactory2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Socket createLayeredSocket(final int connectTimeout, final Socket socket, final HttpHost target,
                                      final InetSocketAddress remoteAddress, final InetSocketAddress localAddress,
                                      final Document tcpStreamTimeout) throws IOException {
        Socket sock;
        if (socket != null) {
            sock = socket;
        } else {
            sock = createSocket(tcpStreamTimeout);
        }
        if (localAddress != null) {
            sock.bind(localAddress);
        }
        // When the connect fails, the socket is closed before the error is rethrown, so a socket
        // supplied by the caller is closed too. An error from the close is dropped in favor of the
        // connect error.
        try {
            sock.connect(remoteAddress, connectTimeout);
        } catch (final IOException ex) {
            try {
                sock.close();
            } catch (final IOException ignore) {}
            throw ex;
        }
        return sock;
    }

    @Override
    public Socket createSocket(final Document tcpStreamTimeout) {
        return new Socket();
    }
}
