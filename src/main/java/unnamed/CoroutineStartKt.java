/*
 * Starts a coroutine and reports start-up failures to its completion callback. The first form
 * builds the coroutine from a block and receiver, and the second takes an existing continuation.
 * Either one goes through CoroutineIntrinsicsKt.intercepted and is then handed, with Unit, to
 * kotlinx.coroutines.q0.a. A throwable from any of these steps is wrapped by
 * ResultUtils.createFailure and passed to the completion's resume rather than leaving the method.
 */
package unnamed;

public final class CoroutineStartKt {
  public static final <R,T> void startCoroutineCancellable(
      Function2<? super R,? super ResultCallback3<? super T>,?> block,
      R receiver,
      ResultCallback3<? super T> completion)
  {
    Intrinsics.b(block, "$this$startCoroutineCancellable");
    Intrinsics.b(completion, "completion");
    try {
      ResultCallback3 coroutine =
          CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutine(
          block, receiver, completion ));
      Result.Companion companion = Result.Companion;
      Unit value = Unit.INSTANCE;
      Result.a(value);
      kotlinx.coroutines.q0.a(coroutine, value);
    } catch (Throwable throwable) {
      Result.Companion companion = Result.Companion;
      Object result = ResultUtils.createFailure(throwable);
      Result.a(result);
      completion.resume(result);
    }
  }

  /**
   * The continuation already exists here, so only interception and the first resume are guarded.
   */
  public static final void startCoroutineCancellable(
      ResultCallback3<? super Unit> block,
      ResultCallback3<?> fatalCompletion)
  {
    Intrinsics.b(block, "$this$startCoroutineCancellable");
    Intrinsics.b(fatalCompletion, "fatalCompletion");
    try {
      ResultCallback3 coroutine =
          CoroutineIntrinsicsKt.intercepted(block);
      Result.Companion companion = Result.Companion;
      Unit value = Unit.INSTANCE;
      Result.a(value);
      kotlinx.coroutines.q0.a(coroutine, value);
    } catch (Throwable throwable) {
      Result.Companion companion = Result.Companion;
      Object result = ResultUtils.createFailure(throwable);
      Result.a(result);
      fatalCompletion.resume(result);
    }
  }
}
