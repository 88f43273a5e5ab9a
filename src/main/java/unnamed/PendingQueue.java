/*
 * QueuedTask specialisation of kotlinx.coroutines.internal.l, constructed with false.
 */
package unnamed;

public final class PendingQueue extends kotlinx.coroutines.internal.l<QueuedTask> {
    public PendingQueue() {
        super(false);
    }
}
