/*
 * An interface for a container that accepts items and returns them as a collection.
 */
package unnamed;

import java.util.Collection;

public interface Batch<T> {
	void add(T item);

	boolean isEmpty();

	Collection<T> getItems();
}
