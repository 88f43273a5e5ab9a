package unnamed

/**
 * The size is only a hint. The iterator decides the real length, so a collection that grows or
 * shrinks during iteration still yields exactly its elements.
 */
fun Collection<*>.toArray(): Array<Any?> {
    if (size == 0) {
        return EMPTY_ARRAY
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        return EMPTY_ARRAY
    }

    var result = arrayOfNulls<Any>(size)
    var i = 0
    while(true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // May have been modified while iterating
            if (!iterator.hasNext()) {
                return result
            }
            // Grow capacity by about half
            var newCapacity = i * 3 + 1 ushr 1
            if (newCapacity <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newCapacity = 2147483645
            }
            result = result.copyOf(newCapacity)
        } else {
            // May be shortening if size() has reduced, but not increased, since start of iteration
            if (!iterator.hasNext()) {
                return result.copyOf(i)
            }
        }
    }
}

/**
 * When the given array is large enough it is filled in place. A slot after the last element is set
 * to null to mark the end.
 */
fun Collection<*>.toArray(array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }

    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }

    // note: initial array doesn't have to have enough capacity
    var result: Array<Any?> = if (size <= array.size) array
    else @Suppress("UNCHECKED_CAST")
    // A new array is created with the same component type as the given one when that array is too
    // small.
    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // May have been modified while iterating
            if (!iterator.hasNext()) {
                return result
            }
            // Grow capacity by about half
            var newCapacity = i * 3 + 1 ushr 1
            if (newCapacity <= i) {
                if (i >= 2147483645) throw OutOfMemoryError()
                newCapacity = 2147483645
            }
            result = result.copyOf(newCapacity)
        } else {
            // May be shortening if size() has reduced, but not increased, since start of iteration
            if (!iterator.hasNext()) {
                if (result !== array) {
                    return result.copyOf(i)
                }
                array[i] = null // Make all capacity observably null-terminated
                return array
            }
        }
    }
}

private val EMPTY_ARRAY = arrayOfNulls<Any>(0)
