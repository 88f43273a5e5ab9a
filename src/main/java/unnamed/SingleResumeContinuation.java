/*
 * Settles the race between a resume call and an awaitResult call through one volatile result slot.
 * The slot starts UNDECIDED, and whichever call changes it first by compare-and-set decides the
 * path. A resume that wins stores the value for awaitResult to return directly. An awaitResult
 * that wins stores the suspended marker, so the later resume hands its value to the delegate and
 * moves the slot to RESUMED. The context and the parent frame come from the delegate.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SingleResumeContinuation<T> implements ResultCallback3<T>, CallerFrame {
    static {
        new SingleResumeContinuation.Companion((DefaultConstructorMarker) null);
    }

    /**
     * The updater finds the field by the name "result" and requires it to be volatile, so renaming
     * that field or changing it breaks class initialization.
     */
    private static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater((Class) SingleResumeContinuation.class, Object.class, "result");
    private final ResultCallback3<T> delegate;
    private volatile Object result;

    public final Object awaitResult() {
        Object result = this.result;
        if (result == CoroutineSingletons.UNDECIDED) {
            // If this compare-and-set fails, resume stored its value in between, so the slot is
            // read again.
            if (resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, CoroutineIntrinsics.getCOROUTINE_SUSPENDED())) {
                return CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
            }

            result = this.result;
        }

        // RESUMED means the value already went to the delegate, so the caller still gets the
        // suspended marker; a stored Failure is thrown instead of returned.
        if (result == CoroutineSingletons.RESUMED) {
            result = CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        } else if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }

        return result;
    }

    @Override
    public void resume(Object value) {
        // Retries whenever a compare-and-set loses to awaitResult. A slot that is neither
        // UNDECIDED nor the suspended marker means a second resume, which fails.
        while (true) {
            Object result = this.result;
            if (result == CoroutineSingletons.UNDECIDED) {
                if (resultUpdater.compareAndSet(this, CoroutineSingletons.UNDECIDED, value)) {
                    return;
                }
            } else {
                if (result != CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                    throw new IllegalStateException("Already resumed");
                }

                if (resultUpdater.compareAndSet(this, CoroutineIntrinsics.getCOROUTINE_SUSPENDED(), CoroutineSingletons.RESUMED)) {
                    this.delegate.resume(value);
                    return;
                }
            }
        }
    }

    @Override
    public CallerFrame getParent() {
        ResultCallback3<T> delegate = this.delegate;
        return (CallerFrame) (delegate instanceof CallerFrame ? delegate : null);
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public Context2 getContext() {
        return this.delegate.getContext();
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    public SingleResumeContinuation(ResultCallback3<? super T> delegate, Object initialResult) {
        this.delegate = (ResultCallback3<T>) delegate;
        this.result = initialResult;
    }

    public SingleResumeContinuation(ResultCallback3<? super T> delegate) {
        this(delegate, CoroutineSingletons.UNDECIDED);
    }

    // Throws a checked exception without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
