/*
 * Describes a connection route: target host, hops indexed by number, proxy host, local address,
 * and whether the route is secure, tunnelled or layered.
 */
package unnamed;

import java.net.InetAddress;

public interface RouteInfo {

    enum TunnelType { PLAIN, TUNNELLED }

    enum LayerType { PLAIN, LAYERED }

    HttpHost getTargetHost();

    InetAddress getLocalAddress();

    int getHopCount();

    HttpHost getHopTarget(int hop);

    HttpHost getProxyHost();

    boolean isSecure();

    boolean isTunnelled();

    boolean isLayered();

}
