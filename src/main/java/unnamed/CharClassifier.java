/*
 * Static helpers only; the private constructor stops instances. Accented and other non-ASCII
 * letters do not count as Latin.
 */
package unnamed;

/**
 * Character classes that the name sorting uses.
 */
public final class CharClassifier {
    private CharClassifier() {
    }

    /** A basic Latin letter, A to Z in either case. */
    public static boolean isLatin(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }
}
