package unnamed

interface Context2 {
    operator fun <E : Element> get(key: Key<E>): E?
    fun <R> fold(initial: R, operation: Function2<in R, in Element, out R>): R
    fun minusKey(key: Key<*>): Context2

    operator fun plus(context: Context2): Context2 =
        if (context !== EmptyContext.INSTANCE) {
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                // When nothing else is left, the element stands alone and no combined node is
                // built.
                if (removed === EmptyContext.INSTANCE) element else {
                    // The interceptor is always kept as the outermost element.
                    val interceptor = removed[CoroutineContextElement]
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(CoroutineContextElement)
                        // For example, with a left context holding A and the interceptor I, adding
                        // B gives ((A, B), I).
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
