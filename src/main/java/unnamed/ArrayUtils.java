/*
 * Static helpers that build and change sets by calling the Kotlin standard library's set
 * functions, except setOf, which calls AudienceSets. plusElement and minusElement return a new set
 * and leave the argument set unchanged.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class ArrayUtils {
	public static <T> HashSet<T> hashSetOf(T... os) {
		return SetsKt.hashSetOf(os);
	}

	public static <T> Set<T> emptySet() {
		return SetsKt.emptySet();
	}

	public static <T> Set<T> setOf(T o) {
		return AudienceSets.singletonSet(o);
	}

	public static <T> Set<T> plusElement(Set<? extends T> set, T o) {
		return SetsKt.plus(set, o);
	}

	public static <T> Set<T> minusElement(Set<? extends T> set, T o) {
		return SetsKt.minus(set, o);
	}

	public static <T> Set<T> linkedSetOf(T... os) {
		return SetsKt.linkedSetOf(os);
	}

	public static <T> Set<T> orderedSetOf(T... os) {
		return SetsKt.setOf(os);
	}
}
