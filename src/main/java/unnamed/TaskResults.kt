package unnamed

/**
 * Hands a single result to onSuccess, or its error to onError: the form in which Kotlin callers
 * take a task's result.
 */
fun <T> Observable2<T>.onResult(onSuccess: (T) -> kotlin.Unit, onError: (Exception) -> kotlin.Unit = {}): Subscription =
    subscribe({ onSuccess(it); Unit.INSTANCE }, { onError(it); Unit.INSTANCE })
