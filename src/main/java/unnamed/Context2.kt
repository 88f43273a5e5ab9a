/*
 * Keeps an immutable set of elements that are looked up by key. A single Element is its own
 * one-item context, and CombinedContext chains a left context with one more element, so a context
 * forms a list that leans left. get searches from the newest element back to the oldest, and fold
 * visits the elements from oldest to newest. plus builds the chain by removing any element with
 * the same key before adding the new one.
 */
package unnamed

interface Context2 {
    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: Function2<in R, in Element, out R>): R
    fun minusKey(key: Key<*>): Context2

    operator fun plus(context: Context2): Context2 =
        if (context !== EmptyContext.INSTANCE) {
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyContext.INSTANCE) element else {
                    // The interceptor is always kept as the outermost element.
                    val interceptor = removed[CoroutineContextElement]
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(CoroutineContextElement)
                        if (left === EmptyContext.INSTANCE) CombinedContext(element, interceptor) else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
        } else this

    interface Element : Context2 {
        val key: Key<*>

        override fun <E : Element> get(key: Key<E>): E? = if (this.key == key) this as E else null

        override fun <R> fold(initial: R, operation: Function2<in R, in Element, out R>): R = operation.invoke(initial, this)

        override fun minusKey(key: Key<*>): Context2 = if (this.key == key) EmptyContext.INSTANCE else this
    }

    interface Key<E : Element>
}

/**
 * A context of several elements, built by [Context2.plus]: the elements of [left], then [element].
 */
internal class CombinedContext(
    private val left: Context2,
    private val element: Context2.Element
) : Context2 {

    override fun <E : Context2.Element> get(key: Context2.Key<E>): E? =
        element[key] ?: left[key]

    override fun <R> fold(initial: R, operation: Function2<in R, in Context2.Element, out R>): R =
        operation.invoke(left.fold(initial, operation), element)

    override fun minusKey(key: Context2.Key<*>): Context2 {
        // plus keeps keys unique in a chain, so finding the key here means left holds no copy of
        // it.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // This returns the same instance when nothing was removed, so identity checks like
            // those in plus still hold.
            newLeft === left -> this
            newLeft === EmptyContext.INSTANCE -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
