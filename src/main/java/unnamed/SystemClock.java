package unnamed;

/**
 * Character and clock helpers of the list screens.
 */
public final class SystemClock {
    private SystemClock() {
    }

    /** Milliseconds since boot, not counting deep sleep; for measuring intervals. */
    public static long now() {
        return android.os.SystemClock.uptimeMillis();
    }

    /** A character that heads its own group in a name index: a letter or a digit. */
    public static boolean isIndexChar(char c) {
        return Character.isLetterOrDigit(c);
    }
}
