/*
 * Runs one background thread that calls prune on a connection pool, sleeping idleTimeMillis before
 * each pass and, when maxIdleMillis is positive, calling the pool's awaitTermination with that
 * bound after each prune. The thread is built in the constructor but does not run until start().
 * stop() interrupts it, and awaitTermination joins it. Any exception ends the loop and is kept in
 * the failure field, including the InterruptedException raised when stop() interrupts the sleep.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class IdleConnectionEvictor {
    private final ThreadFactory threadFactory;
    private final Thread evictorThread;
    private final long idleTimeMillis;
    private final long maxIdleMillis;
    /**
     * Volatile so that a thread other than the evictor sees the exception it recorded.
     */
    private volatile Exception failure;

    /**
     * Used when no factory is given; its threads are daemons, so a running evictor does not keep
     * the JVM alive.
     */
    static class DefaultThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            final Thread t = new Thread(runnable, "Connection evictor");
            t.setDaemon(true);
            return t;
        }
    }

    public IdleConnectionEvictor(final ConnectionPool connectionManager, final long idleTime, final TimeUnit idleTimeUnit,
                                 final long maxIdleTime, final TimeUnit maxIdleTimeUnit) {
        this(connectionManager, null, idleTime, idleTimeUnit, maxIdleTime, maxIdleTimeUnit);
    }

    public IdleConnectionEvictor(final ConnectionPool connectionManager, final ThreadFactory threadFactory, final long idleTime,
                                 final TimeUnit idleTimeUnit, final long maxIdleTime, final TimeUnit maxIdleTimeUnit) {
        Args.notNull(connectionManager, "Connection manager");
        final ConnectionPool connectionManager2 = (ConnectionPool) connectionManager;
        this.threadFactory = threadFactory != null ? threadFactory : new DefaultThreadFactory();
        // A null unit means the given number is already in milliseconds; the same holds for
        // maxIdleTime below.
        this.idleTimeMillis = idleTimeUnit != null ? idleTimeUnit.toMillis(idleTime) : idleTime;
        this.maxIdleMillis = maxIdleTimeUnit != null ? maxIdleTimeUnit.toMillis(maxIdleTime) : maxIdleTime;
        this.evictorThread = this.threadFactory.newThread(new Runnable() {

            @Override
            public void run() {
                try {
                    while (!Thread.currentThread().isInterrupted()) {
                        // Thread.sleep throws InterruptedException once stop() has interrupted the
                        // thread, so the loop ends through the catch below rather than through the
                        // while test.
                        Thread.sleep(idleTimeMillis);
                        connectionManager2.prune();
                        if (maxIdleMillis > 0L) {
                            connectionManager2.awaitTermination(maxIdleMillis, TimeUnit.MILLISECONDS);
                        }
                    }
                } catch (Exception ex) {
                    failure = ex;
                }
            }
        });
    }

    public void stop() {
        this.evictorThread.interrupt();
    }

    public void awaitTermination(final long time, final TimeUnit tu) throws InterruptedException {
        // A null unit is read as milliseconds; a resulting 0 makes join wait with no time limit.
        this.evictorThread.join((tu != null ? tu : TimeUnit.MILLISECONDS).toMillis(time));
    }

    public void start() {
        this.evictorThread.start();
    }
}
