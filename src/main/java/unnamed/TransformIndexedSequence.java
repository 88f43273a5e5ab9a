/*
 * Lazy sequence that maps each element of another sequence, together with its zero-based position,
 * through a transformer. Each call to iterator pulls a fresh iterator from the source and keeps
 * its own index, so nothing is computed until next is called and separate iterations count
 * independently. For a source a, b the iterator yields transformer(0, a) and then transformer(1,
 * b). The result is read-only: remove throws.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class TransformIndexedSequence<T,R> implements Traversable<R> {
    private final Traversable<T> sequence;
    private final Function2<Integer, T, R> transformer;

    public TransformIndexedSequence(Traversable<? extends T> sequence,
                                    Function2<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkParameterIsNotNull(sequence, "sequence");
        Intrinsics.checkParameterIsNotNull(transformer, "transformer");
        this.sequence = (Traversable<T>) sequence;
        this.transformer = (Function2<Integer, T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            private int index;
            /**
             * Taken when the iterator is created, so the source is traversed once per
             * TransformingIterator.
             */
            private final Iterator<T> iterator = sequence.iterator();

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                Function2 transformer = TransformIndexedSequence.getTransformer(TransformIndexedSequence.this);
                int index = this.index;

                // The index advances before the overflow check and before the source element is
                // fetched, so each successful next consumes exactly one index and one element.
                this.index = index + 1;
                // the counter has wrapped past Integer.MAX_VALUE
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                return (R)(transformer.invoke(index, iterator.next()));
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new TransformingIterator();
    }

    public static final Traversable getSequence(TransformIndexedSequence transformIndexedSequence) {
        return transformIndexedSequence.sequence;
    }

    public static final Function2 getTransformer(TransformIndexedSequence transformIndexedSequence) {
        return transformIndexedSequence.transformer;
    }
}
