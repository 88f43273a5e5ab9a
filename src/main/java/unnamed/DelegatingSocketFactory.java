/*
 * Adapts a delegate to TunnelSocketFactory by forwarding each call to it; the only change is that
 * wrapping an existing socket goes to the delegate's createLayeredSocket.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

@Deprecated
class DelegatingSocketFactory implements TunnelSocketFactory {
   private final a00 delegate;

   DelegatingSocketFactory(a00 delegate) {
      this.delegate = delegate;
   }

   @Override
   public Socket connectSocket(Socket socket, InetSocketAddress remoteAddress, InetSocketAddress localAddress, ab0 params) throws SocketException, UnknownHostException, UriException {
      return this.delegate.connectSocket(socket, remoteAddress, localAddress, params);
   }

   @Override
   public Socket createSocket(ab0 params) {
      return this.delegate.createSocket(params);
   }

   @Override
   public boolean isSecure(Socket socket) {
      return this.delegate.isSecure(socket);
   }

   @Override
   public Socket createSocket(Socket socket, String host, int port, ab0 params) throws IOException {
      // params is not forwarded, and createLayeredSocket always receives true as its last
      // argument.
      return this.delegate.createLayeredSocket(socket, host, port, true);
   }
}
