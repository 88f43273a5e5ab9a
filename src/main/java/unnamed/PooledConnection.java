/*
 * Pool entry pairing a route with a managed connection and a time to live, leaving expiry
 * bookkeeping to the pool base class. Closing and the closed check both go straight to the wrapped
 * connection, and expiry adds a debug log line. A connection wrapper is built once from the route
 * in the constructor and handed out by accessor.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@Deprecated
class PooledConnection extends AbstractConnPool<PoolRoute, ManagedConnection> {

    private final Logger3 log;
    private final ConnectionWrapper connectionWrapper;

    public PooledConnection(
            final Logger3 log,
            final String id,
            final PoolRoute route,
            final ManagedConnection conn,
            final long timeToLive, final TimeUnit timeUnit) {
        super(id, route, conn, timeToLive, timeUnit);
        this.log = log;
        this.connectionWrapper = new ConnectionWrapper(route);
    }

    @Override
    public void close() {
        final ManagedConnection conn = getConnection();
        // An I/O failure on close is logged, not rethrown, so closing the entry never throws it.
        try {
            conn.close();
        } catch (final IOException ex) {
            this.log.verbose("I/O error closing connection", ex);
        }
    }

    @Override
    public boolean isExpired(final long now) {
        final boolean expired = super.isExpired(now);
        if (expired && this.log.isDebugEnabled()) {
            this.log.verbose("Connection " + this + " expired @ " + new Date(getExpiryTime()));
        }
        return expired;
    }

    @Override
    public boolean isClosed() {
        final ManagedConnection conn = getConnection();
        return !conn.isOpen();
    }

    PoolRoute getPrimaryConnection() {
        // The primary route comes from the wrapper built at construction, the leased one from the
        // base class.
        return this.connectionWrapper.getRoute();
    }

    PoolRoute getLeasedConnection() {
        return getLeased();
    }

    ConnectionWrapper getConnectionWrapper() {
        return this.connectionWrapper;
    }
}
