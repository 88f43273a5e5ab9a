/*
 * Pool entry that keeps a route and a connection state, casting that state to HttpConnection to
 * close it, shut it down or test whether it is open, and logging through the given logger. The
 * terminated flag is volatile, so a mark set by one thread is seen by others.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

class PooledConnection extends AbstractPoolEntry<HostRoute, ConnectionState> {

   private final Logger2 connectionLog;
   private volatile boolean terminated;

   public PooledConnection(final Logger2 connectionLog,
         final String id,
         final HostRoute httpRoute,
         final ConnectionState conn,
         final long timeToLive, final TimeUnit timeUnit) {
      super(id, httpRoute, conn, timeToLive, timeUnit);
      this.connectionLog = connectionLog;
   }

   @Override
   public void closeConnection(){
      try {
         // close2() declares no checked exception; this keeps the IOException handler valid
         if (false) {
            throw (IOException) null;
         }
         // Any IOException from closing is logged at verbose level and not rethrown.
         close2();
      } catch (final IOException ex) {
         this.connectionLog.verbose("I/O error closing connection", ex);
      }
   }

   @Override
   public boolean checkExpired(final long now) {
      final boolean expired = super.checkExpired(now);
      // The debug check avoids building the message when it would not be logged.
      if (expired && this.connectionLog.isDebugEnabled()) {
         this.connectionLog.verbose("Connection " + this + " expired @ "
               + new Date(getExpiry()));
      }
      return expired;
   }

   @Override
   public boolean isClosed() {
      // Throws ClassCastException if the held state is not an HttpConnection.
      final HttpConnection conn = (HttpConnection) getConnection();
      return !conn.isOpen();
   }

   public void close2() {
      final HttpConnection conn = (HttpConnection) getConnection();
      conn.close();
   }

   public boolean isTerminated() {
      return terminated;
   }

   public void markTerminated() {
      this.terminated = true;
   }

   public void shutdown2() throws IOException {
      final HttpConnection conn = (HttpConnection) getConnection();
      conn.shutdown();
   }
}
