/*
 * Starts a coroutine from a block that takes a receiver. The block is made into a coroutine tied
 * to completion, passed through its interceptor, and resumed with Unit so that it begins running
 * during this call.
 */
package unnamed;

public final class CoroutinesKt {
        public static final <R, T> void startCoroutine(Function2<? super R, ? super ResultCallback3<? super T>, ? extends Object> block, R r, ResultCallback3<? super T> completion) {
            Intrinsics.checkParameterIsNotNull(block, "$this$startCoroutine");
            Intrinsics.checkParameterIsNotNull(completion, "completion");
            ResultCallback3 intercepted = CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutine(block, r, completion));
            Unit unitValue = Unit.INSTANCE;
            Result.Companion resultCompanion = Result.Companion;
            Result.a(unitValue);
            // Resuming with Unit is what starts the block; before this call the coroutine is only
            // created.
            intercepted.resume(unitValue);
        }
}
