/*
 * InetSocketAddress that also carries the HttpHost it was created for, so toString shows the host
 * name and port rather than the resolved address.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;

@Deprecated
public class HttpHostSocketAddress extends InetSocketAddress {
    private static final long serialVersionUID = -6650701828361907957L;

    private final HttpHost host;

    public HttpHostSocketAddress(HttpHost host, InetAddress addr, int port) {
        super(addr, port);
        Args.notNull(host, "HTTP host");
        this.host = host;
    }

    public HttpHost getHost() {
        return this.host;
    }

    @Override
    public String toString() {
        return "" + this.host.getHostName() + ":" + getPort();
    }
}
