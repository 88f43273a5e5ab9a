package unnamed;

import java.io.IOException;
import java.net.Socket;

/**
 * Makes a new socket on top of an existing connected one, for example TLS over a plain socket.
 */
@Deprecated
public interface LayeredSocketFactory extends SocketFactory {

    /**
     * Returns a socket connected to the given host that is layered over an
     * existing socket.
     *
     * @param socket   the existing socket
     * @param host     the host name/IP
     * @param port     the port on the host
     * @param autoClose a flag for closing the underling socket when the created
     * socket is closed
     *
     * @return Socket a new socket
     *
     * @throws java.io.IOException if an I/O error occurs while creating the socket
     */
    Socket createLayeredSocket(
            final Socket socket,
            final String host,
            final int port,
            final boolean autoClose
    ) throws IOException;

}
