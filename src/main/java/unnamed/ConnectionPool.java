/*
 * Declares connection handling per Repository route: acquiring a request for a route and state
 * object, marking a connection completed with a time and unit, connecting with or without a retry
 * count, preparing, awaiting, pruning and shutting down.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public interface ConnectionPool {
   ConnectionRequest acquire(Repository route, Object state);

   void await(long time, TimeUnit unit);

   void completed(ManagedConnection connection, Object state, long time, TimeUnit unit);

   void connectWithRetry(ManagedConnection connection, Repository route, int retries, Document context);

   void connect(ManagedConnection connection, Repository route, Document context) throws IOException;

   void prepareConnection(ManagedConnection connection, Repository route, Document context);

   void prune();

   void shutdown();
}
