/*
 * Creates sockets for HTTP connections. One method builds a socket from a context. The other
 * builds one for a target host from an existing socket, remote and local addresses and a connect
 * timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public interface HttpSocketFactory {

    Socket createSocket(final Document context) throws IOException;

    Socket createLayeredSocket(final int connectTimeout,
                               final Socket socket,
                               final HttpHost target,
                               final InetSocketAddress remoteAddress,
                               final InetSocketAddress localAddress,
                               final Document context) throws IOException;

}
