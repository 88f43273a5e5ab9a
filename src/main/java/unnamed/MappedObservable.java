package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Represents an observable value (see [ValueObservable]) mapped from an origin task.
 *
 * @param <T> the original task result type
 * @param <R> mapped task result type
 */
public final class MappedObservable<T, R> extends ValueObservable<R> {
    private Subscription subscription;

    /**
     * Constructs a new instance of the [MappedObservable].
     *
     * @param observable the original observable to be mapped
     * @param mapBlock the mapping function
     */
    @SuppressWarnings("unchecked")
    public MappedObservable(final Task<T> observable,
                            final Converter2<? super T, ? extends R> mapBlock) {
        super();

        Intrinsics.b(observable, "observable");
        Intrinsics.b(mapBlock, "mapBlock");

        // The mapping function runs on each success value of the origin task; an exception it
        // throws is emitted as this observable's failure instead of a value.
        final class ValueConsumer extends Lambda implements Converter2 {
            ValueConsumer() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                map((T) o);
                return Unit.INSTANCE;
            }

            public final void map(T data) {
                final R value;
                try {
                    value = mapBlock.apply(data);
                } catch (final Exception e) {
                    emitError(MappedObservable.this, e);
                    // Return here so that no value is emitted after the failure.
                    return;
                }

                emitValue(MappedObservable.this, value);
            }
        }
        // Failures of the origin task pass through to this observable unchanged.
        final class ErrorConsumer extends Lambda implements Converter2 {

            ErrorConsumer() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                onError((Exception) o);
                return Unit.INSTANCE;
            }

            public final void onError(Exception error) {
                Intrinsics.b(error, "e");
                emitError(MappedObservable.this, error);
            }
        }
        // The subscription is made in the constructor, so a task that has already completed may
        // call these consumers before construction finishes.
        subscription = observable.onSuccessOrFailure(new ValueConsumer(), new ErrorConsumer());
    }

    /**
     * Clears the observable and cancels the subscription to the original observable.
     */
    @Override
    public void dispose() {
        super.dispose();

        // Cancelling keeps later results of the origin task from being emitted into this cleared
        // observable.
        subscription.dispose();
    }

    public static final void emitError(MappedObservable target, Exception error) {
        target.fail(error);
    }

    public static final void emitValue(MappedObservable target, Object value) {
        target.emit(value);
    }
}
