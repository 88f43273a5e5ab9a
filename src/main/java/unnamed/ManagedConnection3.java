/*
 * Adds to Response and Observable3 the binding of a java.net.Socket, plus access to that socket
 * and its SSLSession.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSession;

public interface ManagedConnection3 extends Response, Observable3 {

    void bind(Socket socket) throws IOException;

    Socket getSocket();

    SSLSession getSslSession();

}
