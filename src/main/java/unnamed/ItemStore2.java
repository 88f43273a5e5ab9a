/*
 * Keeps Items in a TreeSet that EntryComparator sorts and dedupes, guarded by a read-write lock.
 * Reads copy or print the set under the read lock. Adding and purging expired items take the write
 * lock. The lock is transient and is rebuilt in readObject, since only the set is serialized.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ItemStore2 implements ItemStore, Serializable {

    private static final long serialVersionUID = -7581093305228232025L;

    private final TreeSet<Item> items;
    private transient ReadWriteLock lock;

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Without this the transient lock would be null after deserialization, and the first lock
        // call would throw NullPointerException.
        lock = new ReentrantReadWriteLock();
    }

    public ItemStore2() {
        super();
        this.items = new TreeSet<>(new EntryComparator());
        this.lock = new ReentrantReadWriteLock();
    }

    @Override
    public List<Item> getItems() {
        lock.readLock().lock();
        try {
            // Returns a copy in comparator order, so callers can iterate it without holding the
            // lock.
            return new ArrayList<>(items);
        } finally {
            lock.readLock().unlock();
        }
    }

    @Override
    public void addItem(final Item item) {
        // A null item is ignored without taking the lock.
        if (item != null) {
            // The old entry is removed before the expiry check. An expired item therefore still
            // evicts its stored equivalent (same name, comment and path) even though it is not
            // added itself.
            lock.writeLock().lock();
            try {
                // If an equivalent item exists, replace it
                this.items.remove(item);
                // expired items are not added
                if (!item.isExpiredAt(new Date())) {
                    this.items.add(item);
                }
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

    @Override
    public boolean isExpired(final Date date) {
        boolean removed;
        // A null date purges nothing and returns false without locking.
        if (date == null) {
            return false;
        }
        lock.writeLock().lock();
        try {
            removed = false;
            // Removes through the iterator every item expired at the given date. The result is
            // true if at least one was removed.
            for (final Iterator<Item> it = items.iterator(); it.hasNext();)
                if (it.next().isExpiredAt(date)) {
                    it.remove();
                    removed = true;
                }
        } finally {
            lock.writeLock().unlock();
        }
        return removed;
    }

    @Override
    public String toString() {
        lock.readLock().lock();
        try {
            return items.toString();
        } finally {
            lock.readLock().unlock();
        }
    }

}
