/*
 * Describes a connection scheme as a lowercase name, a default port from 1 to 65535 and a socket
 * factory, with a flag telling whether that factory is layered. Both constructors validate their
 * arguments and adapt the given factory to SocketConnector, wrapping the older factory types.
 * equals and hashCode use the name, port and layered flag but not the factory, and toString caches
 * "name:port".
 */
package unnamed;

import java.util.Locale;

@Deprecated
public final class Scheme {

   private final String  schemeName;
   private final SocketConnector socketFactory;
   private final int     port;
   private final boolean layered;

   private String  stringRep;

   public Scheme(final String name, final int port, final SocketConnector factory) {
      super();
      Args.notNull(name, "Scheme name");
      Args.check(port > 0 && port <= 0xffff, "Port is invalid");
      Args.notNull(factory, "Socket factory");
      // Locale.ENGLISH keeps lowercasing independent of the default locale, so "HTTP" becomes
      // "http" everywhere.
      this.schemeName = name.toLowerCase(Locale.ENGLISH);
      this.port = port;
      // The order of checks decides the outcome. A TunnelSocketFactory is stored unwrapped and
      // marked layered, and only other LayeredSocketFactory instances get the adapter.
      if (factory instanceof TunnelSocketFactory) {
         this.layered = true;
      } else if (factory instanceof LayeredSocketFactory) {
         this.layered = true;
         this.socketFactory = new LayeredSocketFactoryAdapter((LayeredSocketFactory) factory);
         // Returns early because the final socketFactory is already assigned; the shared
         // assignment below would otherwise assign it a second time.
         return;
      } else {
         this.layered = false;
      }
      this.socketFactory = factory;
   }

   @Deprecated
   public Scheme(final String name, final SocketFactoryCompat factory, final int port) {
      super();
      Args.notNull(name, "Scheme name");
      Args.notNull(factory, "Socket factory");
      Args.check(port > 0 && port <= 0xffff, "Port is invalid");
      this.schemeName = name.toLowerCase(Locale.ENGLISH);
      // Compat factories are wrapped in every case. The layered compat type gets the layered
      // wrapper and sets the flag.
      if (factory instanceof LayeredSocketFactoryCompat) {
         this.socketFactory = new LayeredSocketFactory2((LayeredSocketFactoryCompat) factory);
         this.layered = true;
      } else {
         this.socketFactory = new SocketFactoryAdapter(factory);
         this.layered = false;
      }
      this.port = port;
   }

   public final int getDefaultPort() {
      return this.port;
   }

   /**
    * Zero or a negative port means none was given. For example, resolvePort(-1) on a scheme with
    * port 443 gives 443, while resolvePort(8443) gives 8443.
    */
   public final int resolvePort(int port) {
      return port <= 0 ? this.port : port;
   }

   public final String getName() {
      return this.schemeName;
   }

   public final SocketConnector getSocketFactory() {
      return this.socketFactory;
   }

   public final boolean isLayered() {
      return this.layered;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) return true;
      if (obj instanceof Scheme) {
         final Scheme that = (Scheme) obj;
         // Two schemes with different factories are still equal when the name, port and layered
         // flag match.
         return this.schemeName.equals(that.schemeName)
               && this.port == that.port
               && this.layered == that.layered;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Combines the same three fields that equals compares, starting from 17, so equal schemes
      // hash alike.
      int hash = 17;
      hash = HashCodes.hashInt(hash, this.port);
      hash = HashCodes.hashObject(hash, this.schemeName);
      hash = HashCodes.hashBoolean(hash, this.layered);
      return hash;
   }

   @Override
   public final String toString() {
      // Built on first use and then reused. For example, name "https" with port 443 gives
      // "https:443".
      if (this.stringRep == null) {
         final StringBuilder buf = new StringBuilder();
         buf.append(this.schemeName);
         buf.append(':');
         buf.append(Integer.toString(this.port));
         this.stringRep = buf.toString();
      }
      return this.stringRep;
   }

}
