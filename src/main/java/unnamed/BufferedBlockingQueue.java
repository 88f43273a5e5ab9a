/*
 * Extends a priority blocking queue so take, poll and peek return only items whose canRun() is
 * true. takeItem pulls from the heap and parks each not-ready item in the pending list until a
 * ready item or null appears. Parked items go back to the heap only through promotePending, so
 * callers must invoke it once readiness changes. Size, membership, removal, draining, clearing and
 * array views cover both the heap and pending, holding the lock while pending is touched.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class BufferedBlockingQueue<E extends Batch & Callback & Prioritized> extends PriorityBlockingQueue<E> {

    /**
     * FIFO of items set aside as not ready; guarded by lock.
     */
    final Queue<E> pending = new LinkedList<>();
    private final ReentrantLock lock = new ReentrantLock();

    // Items that are not ready yet are moved to the pending queue until one ready item (or null) comes out.
    E takeItem(final int action, final Long timeout, final TimeUnit unit) throws InterruptedException {
        E item = dispatchPoll(action, timeout, unit);

        // With take, if no heap item is ready they all move to pending, and the call then blocks
        // until a new offer or promotePending refills the heap.
        while (item != null && !isReady(item)) {
            requeue(action, item);
            item = dispatchPoll(action, timeout, unit);
        }

        return item;
    }

    /**
     * Offers ready items back via super.offer in pending order, removing them through the iterator
     * so the walk stays valid.
     */
    public void promotePending() {
        try {
            lock.lock();

            final Iterator<E> iterator = pending.iterator();
            while (iterator.hasNext()) {
                E item = iterator.next();

                if (isReady(item)) {
                    super.offer(item);
                    iterator.remove();
                }
            }
        } finally {
            lock.unlock();
        }
    }

    boolean requeue(final int action, final E item) {
        try {
            lock.lock();

            // A peek leaves the item in the heap, so it is removed first; if another thread
            // already took it, it is not parked and false is returned.
            if (action == 1 && !super.remove(item)) return false;
            return pending.offer(item);
        } finally {
            lock.unlock();
        }
    }

    boolean isReady(E batch) {
        return batch.canRun();
    }

    // Concatenates two arrays into a new array with the component type of the first one.
    @SuppressWarnings("unchecked")
    <T> T[] concatArrays(T[] a1, T[] a2) {
        final int a1Len = a1.length;
        final int a2Len = a2.length;
        // Example: lengths 2 and 3 give a new length-5 array, with a1 at 0-1 and a2 at 2-4; a2's
        // elements must fit a1's component type.
        final T[] a = (T[]) Array.newInstance(a1.getClass().getComponentType(), a1Len + a2Len);
        System.arraycopy(a1, 0, a, 0, a1Len);
        System.arraycopy(a2, 0, a, a1Len, a2Len);
        return a;
    }

    // action: 0 = take, 1 = peek, 2 = poll, 3 = poll with timeout
    E dispatchPoll(final int action, final Long timeout, final TimeUnit unit) throws InterruptedException {
        E item = null;
        switch (action) {
            case 0:
                item = super.take();
                break;
            case 1:
                item = super.peek();
                break;
            case 2:
                item = super.poll();
                break;
            case 3:
                // The timeout is unboxed here, so action 3 needs it non-null; unknown actions
                // return null.
                item = super.poll(timeout, unit);
                break;
            default:
        }
        return item;
    }

    @Override
    public void clear() {
        try {
            lock.lock();
            pending.clear();
            super.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean contains(Object o) {
        try {
            lock.lock();
            return super.contains(o) || pending.contains(o);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public int drainTo(Collection<? super E> c) {
        final int drained;
        try {
            lock.lock();
            // Pending items are counted, then drained after the heap's items, whether ready or
            // not.
            drained = super.drainTo(c) + pending.size();
            while (!pending.isEmpty()) {
                c.add(pending.poll());
            }
        } finally {
            lock.unlock();
        }
        return drained;
    }

    @Override
    public int drainTo(Collection<? super E> c, int maxElements) {
        int toDrain;
        try {
            lock.lock();
            toDrain = super.drainTo(c, maxElements);
            // Example: maxElements 5, the heap gives 3 and pending holds 4, so two pending items
            // are added and 5 is returned.
            while (!pending.isEmpty() && toDrain < maxElements) {
                c.add(pending.poll());
                toDrain++;
            }
        } finally {
            lock.unlock();
        }
        return toDrain;
    }

    @Override
    public E peek() {
        E element = null;
        try {
            // May park not-ready head items in pending; an interrupt yields null.
            element = takeItem(1, null, null);
        } catch (InterruptedException ignore) {
        }
        return element;
    }

    @Override
    public E poll() {
        E element = null;
        try {
            element = takeItem(2, null, null);
        } catch (InterruptedException ignore) {
        }
        return element;
    }

    @Override
    public E poll(final long timeout, final TimeUnit unit) throws InterruptedException {
        return takeItem(3, timeout, unit);
    }

    @Override
    public boolean remove(final Object o) {
        try {
            lock.lock();
            return super.remove(o) || pending.remove(o);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean removeAll(final Collection<?> c) {
        boolean removed;
        try {
            lock.lock();
            removed = super.removeAll(c);
            removed |= pending.removeAll(c);
        } finally {
            lock.unlock();
        }
        return removed;
    }

    @Override
    public int size() {
        int size;
        try {
            lock.lock();
            size = pending.size() + super.size();
        } finally {
            lock.unlock();
        }
        return size;
    }

    @Override
    public E take() throws InterruptedException {
        return takeItem(0, null, null);
    }

    @Override
    public Object[] toArray() {
        try {
            lock.lock();
            return concatArrays(super.toArray(), pending.toArray());
        } finally {
            lock.unlock();
        }
    }

    @Override
    public <T> T[] toArray(T[] array) {
        try {
            lock.lock();
            // The zero-length copies only carry the element type, so a new array is always
            // returned and the caller's array is never filled.
            return concatArrays(super.toArray(Arrays.copyOf(array, 0)), pending.toArray(Arrays.copyOf(array, 0)));
        } finally {
            lock.unlock();
        }
    }

}
