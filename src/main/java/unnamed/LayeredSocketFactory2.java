/*
 * Socket factory adapter that forwards layered socket creation to its delegate, ignoring the
 * connection params and always passing true.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

@Deprecated
class LayeredSocketFactory2 extends SocketFactoryAdapter implements TunnelSocketFactory {
   private final LayeringSocketFactory delegate;

   LayeredSocketFactory2(LayeringSocketFactory delegate) {
      super(delegate);
      this.delegate = delegate;
   }

   @Override
   public Socket createSocket(Socket socket, String target, int port, ConnectionParams params) throws IOException {
      return this.delegate.createSocket(socket, target, port, true);
   }
}
