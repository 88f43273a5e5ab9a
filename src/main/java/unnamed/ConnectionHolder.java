/*
 * Wraps a pooled connection so that it is handed back at most once, either kept for reuse or
 * discarded. The released flag is shared by release, shutdown and close, so whichever runs first
 * does the work and later calls do nothing. Callers choose reuse with markReusable or
 * markNotReusable, and can set state and a validity period, before releaseIfReusable passes the
 * connection to the pool's evictIdle. Work on the connection runs under a lock on the connection
 * object, which setValidFor also takes.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of a connection releaser.
 * <p/>
 * Allows you to close connection directly or reuse it.
 */
class ConnectionHolder implements IOAction, Cancellation, Closeable {

    /**
     * compareAndSet on this flag lets only one caller do the release or shutdown work.
     */
    private final AtomicBoolean released = new AtomicBoolean(false);
    private final ConnectionPool connectionPool;
    private final Response connection;
    private final Logger3 logger;

    /**
     * Starts false, so releaseIfReusable closes the connection unless markReusable was called
     * first.
     */
    private volatile boolean reusable;

    private volatile Object state;

    private volatile long validDuration;

    private volatile TimeUnit timeUnit;

    public ConnectionHolder(final Logger3 logger, final ConnectionPool connectionPool,
            final Response connection) {
        this.logger = logger;
        this.connectionPool = connectionPool;
        this.connection = connection;
    }

    private void release(boolean reusable) {
        if (released.compareAndSet(false, true)) {
            synchronized (connection) {
                if (reusable) {
                    this.connectionPool.evictIdle(connection, state, validDuration, timeUnit);
                } else {
                    try {
                        connection.close();
                        logger.verbose("Connection discarded");
                    } catch (IOException ex) {
                        if (logger.isDebugEnabled()) {
                            logger.verbose(ex.getMessage(), ex);
                        }
                    } finally {
                        // In finally so the pool is told about the connection even when close
                        // throws an IOException.
                        this.connectionPool.evictIdle(connection, null, 0, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }

    @Override
    public void releaseIfReusable() {
        release(reusable);
    }

    public void setState(final Object state) {
        this.state = state;
    }

    @Override
    public void shutdown() {
        if (released.compareAndSet(false, true)) {
            synchronized (connection) {
                try {
                    connection.shutdown();
                    logger.verbose("Connection discarded");
                } catch (IOException ex) {
                    if (logger.isDebugEnabled()) {
                        logger.verbose(ex.getMessage(), ex);
                    }
                } finally {
                    connectionPool.evictIdle(connection, null, 0, TimeUnit.MILLISECONDS);
                }
            }
        }
    }


    public void setValidFor(final long duration, final TimeUnit timeUnit) {
        synchronized (connection) {
            validDuration = duration;
            this.timeUnit = timeUnit;
        }
    }

    public boolean isReleased() {
        return released.get();
    }

    @Override
    public boolean cancel() {
        // Read before shutdown, so cancel returns true only if the holder was not already released
        // when it began.
        final boolean alreadyReleased = released.get();
        logger.verbose("Cancelling request execution");
        shutdown();
        return !alreadyReleased;
    }


    @Override
    public void close() {
       release(false);
    }

    public boolean isReusable() {
        return reusable;
    }

    public void markNotReusable() {
        this.reusable = false;
    }

    public void markReusable() {
        this.reusable = true;
    }
}
