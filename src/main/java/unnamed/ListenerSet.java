/*
 * Holds a set of listeners; every method locks on the instance, and the LinkedHashSet keeps
 * insertion order and ignores duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerSet {
    private final Set<Listener> listeners = new LinkedHashSet();

    public synchronized void remove(Listener listener) {
        this.listeners.remove(listener);
    }

    public void add(final Listener listener) {
        synchronized (this) {
            listeners.add(listener);
        }
    }

    public boolean contains(Listener listener) {
        synchronized (this) {
            return this.listeners.contains(listener);
        }
    }
}
