/*
 * Static guard helpers that throw NullPointerException, IllegalArgumentException or
 * IllegalStateException with String.valueOf(message), so a null message becomes "null".
 */
package unnamed;

public final class Checks {
	public static <T> T requireNonNull(T object, Object message) {
		if (object == null) {
			throw new NullPointerException(String.valueOf(message));
		}
		return object;
	}

	public static void checkArgument(boolean expression, Object message) {
		if (!expression) {
			throw new IllegalArgumentException(String.valueOf(message));
		}
	}

	public static void checkState(boolean expression, Object message) {
		if (!expression) {
			throw new IllegalStateException(String.valueOf(message));
		}
	}

	/**
	 * Null-safe equality: two nulls are equal; otherwise a.equals(b) decides.
	 */
	public static boolean equal(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
