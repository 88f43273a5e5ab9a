/*
 * Three static forwards to kotlin.text. Each takes a bit mask telling which optional arguments the
 * caller left out and substitutes Kotlin's defaults for them before calling through.
 */
package unnamed;

import java.util.List;

/**
 * The string helpers with default arguments that the app calls (Kotlin's, handed on to kotlin.text).
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    /**
     * With mask 6, the search starts at 0 and is case-sensitive, whatever startIndex and
     * ignoreCase hold. With mask 0, both are used as given.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // Bits of mask mark the arguments left at their defaults: 2 the start index, 4 ignoreCase.
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /**
     * Under mask 4 the limit becomes 0, which means no limit. So "a,b,c" split on "," gives three
     * parts even if limit was 2.
     */
    public static List<String> split(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // Bits of mask: 2 ignoreCase, 4 limit left at their defaults.
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** Whether text begins with prefix (the callers test for a scheme such as "dropbox://"). */
    public static boolean endsWith2(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        // Bit 2 of mask: ignoreCase left at its default.
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) != 0 ? false : ignoreCase);
    }
}
