/*
 * Extends HttpConnection with the remote peer's InetAddress and port number.
 */
package unnamed;

import java.net.InetAddress;

public interface Observable3 extends HttpConnection {

    InetAddress getRemoteAddress();

    int getRemotePort();
}
