package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Static forwarders only. Handling of duplicates, nulls and ordering is whatever the target
 * builders and operations do.
 */
public final class ArrayUtils extends SetOperations {
	public static <T> HashSet<T> hashSetOf(T... os) {
		return SetBuilders.hashSetOf(os);
	}

	public static <T> Set<T> emptySet() {
		return SetBuilders.emptySet();
	}

	public static <T> Set<T> setOf(T o) {
		return AudienceSets.singletonSet(o);
	}

	public static <T> Set<T> plusElement(Set<? extends T> set, T o) {
		return SetOperations.plus(set, o);
	}

	public static <T> Set<T> minusElement(Set<? extends T> set, T o) {
		return SetOperations.minus(set, o);
	}

	public static <T> Set<T> linkedSetOf(T... os) {
		return SetBuilders.linkedSetOf(os);
	}

	public static <T> Set<T> orderedSetOf(T... os) {
		return SetBuilders.orderedSetOf(os);
	}
}
