/*
 * Drives a chain of suspendable steps: each step's invokeSuspend receives the previous outcome.
 * resume follows the completion links until a step suspends or it reaches a completion that is not
 * a BaseContinuation, which it then resumes directly. getParent and toString expose the completion
 * link and a stack location. Subclasses must implement invokeSuspend and may override create3 and
 * releaseIntercepted.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseContinuation implements ResultCallback3<Object>, CallSite, Serializable {
    private final ResultCallback3<Object> completion;

    /**
     * A subclass that supports fresh creation must override this; the base version only checks
     * completion and throws.
     */
    public ResultCallback3<Unit> create3(Object value, ResultCallback3<?> completion) {
        Intrinsics.b(completion, "completion");
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CallSite getParent() {
        ResultCallback3<Object> resultCallback3 = this.completion;
        // A completion that is not a CallSite yields null, which ends the parent walk.
        if (resultCallback3 instanceof CallSite) {
            return (CallSite) resultCallback3;
        }
        return null;
    }

    public final ResultCallback3<Object> getCompletion() {
        return this.completion;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return StackTraces.getStackTraceElement(this);
    }

    protected abstract Object invokeSuspend(Object result);

    protected void releaseIntercepted() {
    }

    @Override
    public String toString() {
        StackTraceElement stackTraceElement = getStackTraceElement();
        Object location = stackTraceElement;
        // With no known stack element, the text becomes "Continuation at " followed by the class
        // name.
        if (stackTraceElement == null) {
            location = getClass().getName();
        }
        return "Continuation at " + location;
    }

    public BaseContinuation(ResultCallback3<Object> resultCallback) {
        this.completion = resultCallback;
    }

    @Override
    public final void resume(Object result) {
        Object current = result;
        BaseContinuation continuation = this;
        // Resumes the chain of continuations iteratively instead of recursively.
        while (true) {
            FrameCheckKt.checkFrameStart(continuation);
            ResultCallback3<Object> next = continuation.completion;
            // The loop never goes past a missing completion: this branch ends in a throw.
            if (next == null) {
                Intrinsics.a();
                throw null;
            }
            try {
                Object outcome = continuation.invokeSuspend(current);
                // The suspended marker means the step will resume later on its own, so this pass
                // stops without touching the completion.
                if (outcome == CoroutineIntrinsicsKt.getCoroutineSuspended()) {
                    return;
                }
                Result.Companion companion = Result.Companion;
                Result.a(outcome);
                current = outcome;
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                Object failure = ResultKt.createFailure(th);
                Result.a(failure);
                current = failure;
            }
            continuation.releaseIntercepted();
            // A completion of another kind is resumed directly and ends the loop, while a
            // BaseContinuation completion becomes the next step of the same loop.
            if (!(next instanceof BaseContinuation)) {
                next.resume(current);
                return;
            }
            continuation = (BaseContinuation) next;
        }
    }
}
