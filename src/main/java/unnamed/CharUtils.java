/*
 * Small character helpers that wrap java.lang.Character checks and validate a numeric radix.
 */
package unnamed;

import kotlin.ranges.IntRange;

class CharUtils {
    public static final int digitOf(char ch, int radix) {
        // Returns -1 when the character is not a digit in the given radix, as Character.digit
        // does.
        return Character.digit((int) ch, radix);
    }

    public static int checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; for example 37 throws with a message ending "range
        // 2..36".
        if (2 <= radix && 36 >= radix) {
            return radix;
        }
        throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
    }

    public static final boolean isWhitespaceOrSpace(char ch) {
        // True for either Java whitespace or a Unicode space character, so a no-break space also
        // counts.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
