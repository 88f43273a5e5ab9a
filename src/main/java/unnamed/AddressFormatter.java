/*
 * Appends a socket address to a StringBuilder. IP socket addresses are written as host address,
 * colon and port, and any other address is written through its own string form.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class AddressFormatter {

    public static void appendAddress(final StringBuilder buffer, final SocketAddress socketAddress) {
        ArgumentChecks.notNull((Object) buffer, "Buffer");
        ArgumentChecks.notNull(socketAddress, "Socket address");
        if (socketAddress instanceof InetSocketAddress) {
            final InetSocketAddress remoteAddress = (InetSocketAddress) socketAddress;
            final InetAddress address = remoteAddress.getAddress();
            // An unresolved InetSocketAddress has a null InetAddress, so the null is appended and
            // StringBuilder writes the text "null", giving e.g. "null:8080".
            buffer.append(address != null ? address.getHostAddress() : address);
            buffer.append(':');
            buffer.append(remoteAddress.getPort());
        } else {
            buffer.append(socketAddress);
        }
    }

}
