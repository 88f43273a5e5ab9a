/*
 * Static checks that throw IllegalStateException when a condition fails, a null check included.
 * checkStateFormatted builds its message with String.format only on failure, so ("id %d", 5) gives
 * "id 5".
 */
package unnamed;

/**
 * Static methods which can be used to check various cases.
 */
public class Preconditions2 {
    public static void checkNotNull(Object o, String name) {
        if (o == null) {
            throw new IllegalStateException(name + " is null");
        }
    }

    public static void checkState(boolean predicate, String parameter) {
        if (!predicate) {
            throw new IllegalStateException(parameter);
        }
    }

    public static void checkStateFormatted(boolean predicate, String parameterFormat, Object value) {
        if (!predicate) {
            throw new IllegalStateException(String.format(parameterFormat, value));
        }
    }

}
