/*
 * Holds two flags that one thread sets and another reads. volatile makes each write visible to the
 * next read on any thread, though a read followed by a write is not atomic.
 */
package unnamed;

/**
 * State shared by TaskService and its TaskManager: whether a cancel was asked for and whether a
 * sync is running.
 */
public final class SharedData {
    private volatile boolean cancelled;
    private volatile boolean syncing;

    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public final boolean isSyncing() {
        return this.syncing;
    }

    public final void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }
}
