package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Interface representing factory that invokes layered connection creation.
 */
@Deprecated
public interface TunnelSocketFactory extends SocketConnector {

    /**
     * Creates a layered socket using the given arguments.
     *
     * @param socket   the underlying socket
     * @param target   the target host
     * @param port     the target host's port
     *
     * @return the layered socket
     *
     * @throws java.io.IOException in case of an I/O error
     */
    Socket createSocket(Socket socket, String target, int port, HttpRequest context) throws IOException;
}
