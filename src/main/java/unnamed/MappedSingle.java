/*
 * Turns an Observable2 into a ResultSource that reports mapped values. The constructor subscribes
 * at once, with one handler for values and one for errors. A value is passed through mapBlock and
 * the result goes to onSuccess. An exception thrown by mapBlock, or an error from the source, goes
 * to onError instead. dispose() clears the base state first and then the upstream subscription
 * kept from the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class MappedSingle<T, R> extends ResultSource<R> {
    private Subscription subscription;

    public MappedSingle(
            Observable2<T> single,
            final Converter2<? super T, ? extends R> mapBlock
    ) {
        super();
        Intrinsics.checkParameterIsNotNull(single, "single");
        Intrinsics.checkParameterIsNotNull(mapBlock, "mapBlock");

        // Both handlers are Lambda subclasses of arity 1, fitting the one-argument Converter2 that
        // subscribe expects, and each apply returns Unit.
        final class OnSuccess extends Lambda implements Converter2 {
            OnSuccess() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                handle((T) o);
                return Unit.INSTANCE;
            }

            public final void handle(T value) {
                Object mapped;
                // Catching here keeps a failing mapBlock from escaping into the source's callback.
                // The early return makes sure onSuccess is not also called for that value.
                try {
                    mapped = mapBlock.apply(value);
                } catch (Exception e) {
                    MappedSingle.notifyError(MappedSingle.this, e);
                    return;
                }
                MappedSingle.notifySuccess(MappedSingle.this, mapped);
            }
        }

        final class OnError extends Lambda implements Converter2 {
            OnError() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                handle((Exception) o);
                return Unit.INSTANCE;
            }

            public final void handle(Exception e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                MappedSingle.notifyError(MappedSingle.this, e);
            }
        }

        this.subscription = single.subscribe(new OnSuccess(), new OnError());
    }

    public static final void notifyError(MappedSingle target, Exception e) {
        target.onError(e);
    }

    public static final void notifySuccess(MappedSingle target, Object o) {
        target.onSuccess(o);
    }

    @Override
    public void dispose() {
        super.dispose();
        this.subscription.dispose();
    }
}
