/*
 * Runs a coroutine block at once on the calling thread instead of through a dispatcher.
 * startUndispatched runs the block with a ScopeCoroutine as its continuation and returns either
 * the suspension marker or the finished value, rethrowing a failure. startCoroutineUndispatched
 * runs the block inside the completion's context and passes any result or failure that isn't a
 * suspension straight to completion.resume.
 */
package unnamed;

public final class CoroutineUtilsKt {
    public static final <T, R> Object startUndispatched(kotlinx.coroutines.internal.ScopeCoroutine<? super T> $this$startUndispatchedOrReturn, R receiver, Function2<? super R, ? super ResultCallback2<? super T>, ?> block) {
        try {
            Intrinsics.checkParameterIsNotNull($this$startUndispatchedOrReturn, "$this$startUndispatchedOrReturn");
            Intrinsics.checkParameterIsNotNull(block, "block");
            $this$startUndispatchedOrReturn.p();
            Object result;

            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // A throw from block is wrapped as CompletedExceptionally instead of propagating,
                // so it goes through the same state handling as a normal result.
                result = ((Function2) block).invoke(receiver, $this$startUndispatchedOrReturn);
            } catch (Throwable e) {
                result = new kotlinx.coroutines.CompletedExceptionally(e, false, 2, null);
            }

            // If the block suspended, or d(result) returns JobSupportKt.b, the suspension marker
            // is returned. A CompletedExceptionally state is rethrown with its cause passed
            // through StackTraceRecoveryKt.a, and any other state is returned through
            // JobSupportKt.b.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                Object state = $this$startUndispatchedOrReturn.d(result);
                if (state != kotlinx.coroutines.JobSupportKt.b) {
                    if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
                        throw kotlinx.coroutines.internal.StackTraceRecoveryKt.a(((kotlinx.coroutines.CompletedExceptionally) state).cause, $this$startUndispatchedOrReturn.d);
                    }

                    return kotlinx.coroutines.JobSupportKt.b(state);
                }
            }

            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final <R, T> void startCoroutineUndispatched(Function2<? super R, ? super ResultCallback2<? super T>, ?> $this$startCoroutineUndispatched, R receiver, ResultCallback2<? super T> completion) {
        Intrinsics.checkParameterIsNotNull($this$startCoroutineUndispatched, "$this$startCoroutineUndispatched");
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        FrameCheckKt.passCompletion(completion);

        Object result;
        try {
            Context2 context = completion.getContext();
            // The context's thread state is installed before the call and restored in the finally
            // block, so it is undone even when the block throws.
            Object ref = kotlinx.coroutines.internal.ThreadContextKt.b(context, null);

            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity($this$startCoroutineUndispatched, 2);
                result = ((Function2) $this$startCoroutineUndispatched).invoke(receiver, completion);
            } finally {
                kotlinx.coroutines.internal.ThreadContextKt.a(context, ref);
            }
        } catch (Throwable e) {
            Result.Companion $this$failure$iv = Result.Companion;
            result = ResultKt.createFailure(e);
            Result.a(result);
            completion.resume(result);
            return;
        }

        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            Result.Companion $this$success$iv = Result.Companion;
            Result.a(result);
            completion.resume(result);
        }

    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
