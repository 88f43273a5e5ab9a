/*
 * Opens a connection to a host, with a local address, timeout and socket settings, and can set up
 * a tunnel over it.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface Connector {
    void connect(ConnectionState connection, HttpHost host, InetSocketAddress localAddress, int connectTimeout, SocketConfig socketConfig, InterceptorContext context);

    void connectTunnel(ConnectionState connection, HttpHost host, InterceptorContext context) throws IOException;
}
