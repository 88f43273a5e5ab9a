/*
 * Extends HttpSocketFactory with a connect step that takes a socket, target host, port and context
 * and returns a Socket.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public interface SocketFactory extends HttpSocketFactory {

    public Socket connect(
            final Socket socket,
            final String targetHost, final int targetPort,
            final InterceptorContext context) throws IOException;

}
