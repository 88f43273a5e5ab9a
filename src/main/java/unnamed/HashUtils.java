/*
 * A null object contributes hash 0 and is equal only to another null.
 */
package unnamed;

/**
 * Helpers for building hash codes and comparing objects and arrays.
 */
public final class HashUtils {

	public static int combine(int hash, int value) {
		// Multiplies by 37 (0x25) and adds, and overflow wraps silently; for example, combine(17,
		// 5) = 629 + 5 = 634.
		return (hash * 0x25) + value;
	}

	public static int combineWithObject(int hash, Object obj) {
		return combine(hash, obj != null ? obj.hashCode() : 0);
	}

	public static int combineWithBoolean(int hash, boolean value) {
		return combine(hash, value ? 1 : 0);
	}

	public static boolean objectsEqual(Object obj1, Object obj2) {
		if (obj1 == null) {
			return (obj2 == null);
		}

		return obj1.equals(obj2);
	}

	public static boolean arraysEqual(Object[] obj1, Object[] obj2) {
		if (obj1 == null) {
			return (obj2 == null);
		}
		// Different lengths are unequal; elements compare with equals, so nested arrays compare by
		// identity.
		if ((obj2 == null) || (obj1.length != obj2.length)) {
			return false;
		}

		for (int i = 0; i < obj1.length; ++i) {
			if (!objectsEqual(obj1[i], obj2[i])) {
				return false;
			}
		}
		return true;
	}
}
