/*
 * Callers pair enter and exit with the same readOnly flag around each access. A mismatched pair
 * changes the permit count for every later caller.
 */
package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Lets up to maxReaders database threads read at once and a writer run alone: a reader takes one
 * permit, a writer takes them all.
 */
public final class DbThreadDispatcher {
    private final int maxReaders;
    private final Semaphore permits;

    public DbThreadDispatcher(int maxReaders) {
        this.maxReaders = maxReaders;
        // Fair ordering makes readers that arrive after a waiting writer queue behind it.
        this.permits = new Semaphore(maxReaders, true);
    }

    public final void enter(boolean readOnly) {
        this.permits.acquireUninterruptibly(readOnly ? 1 : this.maxReaders);
    }

    public final void exit(boolean readOnly) {
        this.permits.release(readOnly ? 1 : this.maxReaders);
    }
}
