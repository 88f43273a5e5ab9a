package unnamed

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
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext.INSTANCE -> element
            else -> CombinedContext(newLeft, element)
        }
    }
}
