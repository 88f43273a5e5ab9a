/*
 * One static check built on Character.isLetterOrDigit. It accepts any Unicode letter or digit,
 * such as 'é' or '٣', but not '-' or a space.
 */
package unnamed;

/**
 * Character and clock helpers of the list screens.
 */
public final class SystemClock {
    private SystemClock() {
    }

    /** A character that heads its own group in a name index: a letter or a digit. */
    public static boolean isIndexChar(char c) {
        return Character.isLetterOrDigit(c);
    }
}
