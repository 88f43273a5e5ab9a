/*
 * Walks an array from index 0 upward and hands out one element per next call without changing the
 * array. hasNext compares the cursor with the array length, and remove always throws because the
 * view is read-only.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.NoSuchElementException;

final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    private final T[] array;
    private int index;

    public ArrayIterator(T[] array) {
        Intrinsics.b(array, "array");
        this.array = array;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        // The cursor moves forward before the read. If the read falls past the end, the cursor
        // steps back to the length, so every later call fails the same way with
        // NoSuchElementException.
        try {
            T[] items = this.array;
            int i = this.index;
            this.index = i + 1;
            return items[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
