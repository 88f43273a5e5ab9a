/*
 * Gives Java callers static entry points, many sharing one short name and told apart by parameter
 * types. In each masked overload, a set bit makes the method ignore that argument and pass a
 * default: 0, false, the receiver string itself, or the last index. The trailing Object parameter
 * is never read. Several methods reach the same library call: b(CharSequence, int) and getOrNull,
 * c and reversed, d and toList.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.List;

/**
 * Static facade over string helpers; each method hands on to kotlin.text.StringsKt. The short names
 * and the $default ones take a mask of the arguments left at their defaults, as Kotlin's callers pass it.
 */
public final class StringsKt {
	/**
	 * Bit 2 makes the start index 0 and bit 4 makes the search case-sensitive; mask 6 therefore
	 * ignores both i and z.
	 */
	public static int a(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
		return kotlin.text.StringsKt.indexOf(charSequence, c, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? false : z);
	}

	public static int a(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
		return kotlin.text.StringsKt.indexOf(charSequence, str, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? false : z);
	}

	public static Integer toIntOrNull(String str) {
		return kotlin.text.StringsKt.toIntOrNull(str);
	}

	/**
	 * Kotlin's repeat rejects a negative count with an IllegalArgumentException; a count of 0
	 * gives an empty string.
	 */
	public static String a(CharSequence charSequence, int i) {
		return kotlin.text.StringsKt.repeat(charSequence, i);
	}

	public static String a(String str, char c, char c2, boolean z, int i, Object obj) {
		return kotlin.text.StringsKt.replace(str, c, c2, (i & 4) != 0 ? false : z);
	}

	/**
	 * Bit 2 makes the missing-delimiter result the input itself. For example, "a:b" with ':' gives
	 * "a", while "ab" gives "ab".
	 */
	public static String a(String str, char c, String str2, int i, Object obj) {
		return kotlin.text.StringsKt.substringBefore(str, c, (i & 2) != 0 ? str : str2);
	}

	public static String a(String str, String str2, String str3, int i, Object obj) {
		return kotlin.text.StringsKt.substringBefore(str, str2, (i & 2) != 0 ? str : str3);
	}

	public static String a(String str, String str2, String str3, boolean z, int i, Object obj) {
		return kotlin.text.StringsKt.replace(str, str2, str3, (i & 4) != 0 ? false : z);
	}

	/**
	 * Bit 2 defaults ignoreCase to false and bit 4 defaults the limit to 0, which Kotlin treats as
	 * no limit.
	 */
	public static List a(CharSequence charSequence, String[] delimiters, boolean z, int i, int i2, Object obj) {
		return kotlin.text.StringsKt.split(charSequence, delimiters, (i2 & 2) != 0 ? false : z, (i2 & 4) != 0 ? 0 : i);
	}

	public static <T> void a(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
		kotlin.text.StringsKt.appendElement(appendable, element, transform);
	}

	public static boolean a(CharSequence charSequence, char c, boolean z, int i, Object obj) {
		return kotlin.text.StringsKt.contains(charSequence, c, (i & 2) != 0 ? false : z);
	}

	public static boolean a(CharSequence charSequence, CharSequence other, boolean z, int i, Object obj) {
		return kotlin.text.StringsKt.contains(charSequence, other, (i & 2) != 0 ? false : z);
	}

	/**
	 * The start index is always taken from the argument; only bit 4 applies, and it affects
	 * ignoreCase.
	 */
	public static boolean a(String str, String str2, int i, boolean z, int i2, Object obj) {
		return kotlin.text.StringsKt.startsWith(str, str2, i, (i2 & 4) != 0 ? false : z);
	}

	public static boolean a(String str, String str2, boolean z, int i, Object obj) {
		return kotlin.text.StringsKt.startsWith(str, str2, (i & 2) != 0 ? false : z);
	}

	public static int b(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
		// Bit 2 starts the backward search at the last index. For example, "abc" gives 2, so the
		// whole text is searched, and an empty text gives -1.
		return kotlin.text.StringsKt.lastIndexOf(charSequence, c, (i2 & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(charSequence) : i, (i2 & 4) != 0 ? false : z);
	}

	public static int b(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
		return kotlin.text.StringsKt.lastIndexOf(charSequence, str, (i2 & 2) != 0 ? kotlin.text.StringsKt.getLastIndex(charSequence) : i, (i2 & 4) != 0 ? false : z);
	}

	public static CharSequence b(CharSequence charSequence) {
		return kotlin.text.StringsKt.trim(charSequence);
	}

	/**
	 * Gives null rather than throwing for an index outside the text, for example index 5 in "abc".
	 */
	public static Character b(CharSequence charSequence, int i) {
		return kotlin.text.StringsKt.getOrNull(charSequence, i);
	}

	/**
	 * Gives null for text that is not a number or that overflows a long, for example "12a".
	 */
	public static Long toLongOrNull(String str) {
		return kotlin.text.StringsKt.toLongOrNull(str);
	}

	/**
	 * Bit 2 makes the missing-delimiter result the input itself, so "ab" with ":" gives "ab".
	 */
	public static String b(String str, String str2, String str3, int i, Object obj) {
		return kotlin.text.StringsKt.substringAfter(str, str2, (i & 2) != 0 ? str : str3);
	}

	public static boolean b(CharSequence charSequence, char c, boolean z, int i, Object obj) {
		return kotlin.text.StringsKt.endsWith(charSequence, c, (i & 2) != 0 ? false : z);
	}

	/**
	 * Takes no mask and passes ignoreCase through unchanged.
	 */
	public static boolean b(String str, String str2, boolean z) {
		return kotlin.text.StringsKt.endsWith(str, str2, z);
	}

	public static boolean b(String str, String str2, boolean z, int i, Object obj) {
		return kotlin.text.StringsKt.endsWith(str, str2, (i & 2) != 0 ? false : z);
	}

	public static CharSequence c(CharSequence charSequence) {
		return kotlin.text.StringsKt.reversed(charSequence);
	}

	public static List<Character> d(CharSequence charSequence) {
		return kotlin.text.StringsKt.toList(charSequence);
	}

	public static Character getOrNull(CharSequence charSequence, int index) {
		return kotlin.text.StringsKt.getOrNull(charSequence, index);
	}

	public static int getLastIndex(CharSequence charSequence) {
		return kotlin.text.StringsKt.getLastIndex(charSequence);
	}

	public static CharSequence reversed(CharSequence charSequence) {
		return kotlin.text.StringsKt.reversed(charSequence);
	}

	public static List<Character> toList(CharSequence charSequence) {
		return kotlin.text.StringsKt.toList(charSequence);
	}

	public static boolean startsWith(String str, String prefix, boolean ignoreCase) {
		return kotlin.text.StringsKt.startsWith(str, prefix, ignoreCase);
	}

	/**
	 * Behaves like a(String, String, boolean, int, Object): only bit 2 is read.
	 */
	public static boolean startsWith$default(String str, String prefix, boolean ignoreCase, int mask, Object marker) {
		return kotlin.text.StringsKt.startsWith(str, prefix, (mask & 2) != 0 ? false : ignoreCase);
	}

	public static boolean endsWith2(String str, String suffix, boolean ignoreCase, int mask, Object marker) {
		return kotlin.text.StringsKt.endsWith(str, suffix, (mask & 2) != 0 ? false : ignoreCase);
	}

	public static boolean endsWith$default(String str, String suffix, boolean ignoreCase, int mask, Object marker) {
		// Forwards the same mask to endsWith2, so both names apply bit 2 identically.
		return endsWith2(str, suffix, ignoreCase, mask, marker);
	}

	public static String replace$default(String str, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
		return kotlin.text.StringsKt.replace(str, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
	}

	public static boolean contains(CharSequence charSequence, CharSequence other, boolean ignoreCase) {
		return kotlin.text.StringsKt.contains(charSequence, other, ignoreCase);
	}

	public static boolean contains$default(CharSequence charSequence, CharSequence other, boolean ignoreCase, int mask, Object marker) {
		return kotlin.text.StringsKt.contains(charSequence, other, (mask & 2) != 0 ? false : ignoreCase);
	}

	public static List<String> split(CharSequence charSequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
		// Forwards to split$default, so both names apply the same mask bits.
		return split$default(charSequence, delimiters, ignoreCase, limit, mask, marker);
	}

	public static List<String> split$default(CharSequence charSequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
		return kotlin.text.StringsKt.split(charSequence, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
	}
}
