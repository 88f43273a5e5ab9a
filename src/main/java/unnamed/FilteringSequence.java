/*
 * Lazily filters another sequence, keeping each element whose predicate result equals keepWhen, so
 * one class serves both keep-matching and drop-matching filters. Every iterator call builds a
 * fresh FilteredIterator that pulls from a new source iterator on demand. hasNext and next share a
 * three-state lookahead, so the predicate runs once per source element and hasNext can be called
 * repeatedly without advancing. Removal always throws.
 */
package unnamed;

import kotlin.Lazy;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringSequence<T> implements in<T> {
    private final in<T> sequence;

    // predicate result an element needs in order to be kept
    private final boolean keepWhen;

    private final Converter2<T, Boolean> predicate;

    /**
     * The wildcard types are narrowed to T by unchecked casts.
     */
    public FilteringSequence(in<? extends T> sequence, boolean keepWhen, Converter2<? super T, Boolean> predicate) {
        Intrinsics.b(sequence, "sequence");
        Intrinsics.b(predicate, "predicate");
        this.sequence = (in<T>) sequence;
        this.keepWhen = keepWhen;
        this.predicate = (Converter2<T, Boolean>) predicate;
    }

    @Override
    public Iterator<T> iterator() {
        final class FilteredIterator implements Iterator<T>, em {
            private T current;
            private final Iterator<T> iterator;
            // -1: not computed yet, 0: no more elements, 1: next element ready
            private int state;

            FilteredIterator() {
                this.iterator = FilteringSequence.getSequence(FilteringSequence.this).iterator();
                this.state = -1;
            }

            /**
             * Advances the source until a match or the end. With keepWhen false and an is-even
             * predicate over 1, 2, 3, the first call keeps 1, and the next skips 2 and keeps 3.
             */
            private final void computeNext() {
                int result;
                for (;;) {
                    if (!iterator.hasNext()) {
                        result = 0;
                        break;
                    }
                    T item = iterator.next();
                    // The predicate's Boolean is unboxed here, so a null result throws
                    // NullPointerException.
                    if (((Boolean) FilteringSequence.getPredicate(FilteringSequence.this).apply(item)).booleanValue() == FilteringSequence.getKeepWhen(FilteringSequence.this)) {
                        current = item;
                        result = 1;
                        break;
                    }
                }
                state = result;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    computeNext();
                }
                if (state == 1) {
                    return true;
                }
                return false;
            }

            @Override
            public T next() {
                if (state == -1) {
                    computeNext();
                }
                // Right after the lookahead, a state other than 0 can only be 1.
                if (state != 0) {
                    T obj = current;
                    // Clearing current drops the reference to the returned element, and state -1
                    // forces a new lookahead on the next call.
                    current = null;
                    state = -1;
                    return obj;
                }
                throw new NoSuchElementException();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteredIterator();
    }

    public static final Converter2 getPredicate(FilteringSequence filteringSequence) {
        return filteringSequence.predicate;
    }

    public static final boolean getKeepWhen(FilteringSequence filteringSequence) {
        return filteringSequence.keepWhen;
    }

    public static final in getSequence(FilteringSequence filteringSequence) {
        return filteringSequence.sequence;
    }
}
