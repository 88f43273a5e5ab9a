package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Collection helpers that return unmodifiable or Object-typed results.
 */
class CollectionUtilsKt {

	/**
	 * Returns an immutable list containing only the given element.
	 */
	public static <T> List<T> singletonList(T element) {
		List<T> list = Collections.singletonList(element);
		Intrinsics.a(list, "java.util.Collections.singletonList(element)");
		return list;
	}

	/**
	 * Returns the array itself when {@code isVarargs} is set and it is exactly an {@code Object[]};
	 * otherwise returns a copy of it typed as {@code Object[]}.
	 */
	public static final <T> Object[] toObjectArray(T[] $this$copyToArrayOfAny, boolean isVarargs) {
		Intrinsics.b($this$copyToArrayOfAny, "$this$copyToArrayOfAny");
		Object[] result = $this$copyToArrayOfAny;
		// Arrays of a subtype such as String[] are copied, because storing a non-String into them
		// would throw ArrayStoreException.
		if (!isVarargs || !Intrinsics.areEqual($this$copyToArrayOfAny.getClass(), Object[].class)) {
			result = Arrays.copyOf($this$copyToArrayOfAny, $this$copyToArrayOfAny.length, Object[].class);
			Intrinsics.a(result, "java.util.Arrays.copyOf(\u2026 Array<Any?>::class.java)");
		}
		return result;
	}

}
