/*
 * A context element stored under the single key KEY: get returns this only for KEY, and removing
 * KEY leaves EmptyContext.INSTANCE. Implementors wrap result callbacks and release resources per
 * callback.
 */
package unnamed

interface CoroutineContextElement : Context2.Element {
    /**
     * Key of [CoroutineContextElement] in a [Context2].
     */
    companion object KEY : Context2.Key<CoroutineContextElement>

    fun releaseResource(resultCallback: ResultCallback3<*>)

    fun <T> interceptContinuation(resultCallback: ResultCallback3<T>): ResultCallback3<T>

    override fun <E : Context2.Element> get(key: Context2.Key<E>): E? =
            @Suppress("UNCHECKED_CAST")
            if (key == KEY) this as E else null

    override fun minusKey(key: Context2.Key<*>): Context2 = if (key == KEY) EmptyContext.INSTANCE else this
}
