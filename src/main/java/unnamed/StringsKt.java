package unnamed;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.List;

/**
 * Static facade over string helpers; each method only forwards its arguments unchanged.
 */
public final class StringsKt extends io {
	public static int a(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
		return go.a(charSequence, c, i, z, i2, obj);
	}

	public static int a(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
		return go.a(charSequence, str, i, z, i2, obj);
	}

	/**
	 * Returns null instead of throwing when the text is not an int.
	 */
	public static Integer toIntOrNull(String str) {
		return eo.a(str);
	}

	public static String a(CharSequence charSequence, int i) {
		return fo.a(charSequence, i);
	}

	public static String a(String str, char c, char c2, boolean z, int i, Object obj) {
		return fo.a(str, c, c2, z, i, obj);
	}

	public static String a(String str, char c, String str2, int i, Object obj) {
		return go.a(str, c, str2, i, obj);
	}

	public static String a(String str, String str2, String str3, int i, Object obj) {
		return go.a(str, str2, str3, i, obj);
	}

	public static String a(String str, String str2, String str3, boolean z, int i, Object obj) {
		return fo.a(str, str2, str3, z, i, obj);
	}

	public static List a(CharSequence charSequence, String[] delimiters, boolean z, int i, int i2, Object obj) {
		return go.a(charSequence, delimiters, z, i, i2, obj);
	}

	public static <T> void a(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
		co.a(appendable, element, transform);
	}

	public static boolean a(CharSequence charSequence, char c, boolean z, int i, Object obj) {
		return go.a(charSequence, c, z, i, obj);
	}

	public static boolean a(CharSequence charSequence, CharSequence other, boolean z, int i, Object obj) {
		return go.a(charSequence, other, z, i, obj);
	}

	public static boolean a(String str, String str2, int i, boolean z, int i2, Object obj) {
		return fo.a(str, str2, i, z, i2, obj);
	}

	public static boolean a(String str, String str2, boolean z, int i, Object obj) {
		return fo.a(str, str2, z, i, obj);
	}

	public static int b(CharSequence charSequence, char c, int i, boolean z, int i2, Object obj) {
		return go.b(charSequence, c, i, z, i2, obj);
	}

	public static int b(CharSequence charSequence, String str, int i, boolean z, int i2, Object obj) {
		return go.b(charSequence, str, i, z, i2, obj);
	}

	public static CharSequence b(CharSequence charSequence) {
		return go.b(charSequence);
	}

	public static Character b(CharSequence charSequence, int i) {
		return io.b(charSequence, i);
	}

	/**
	 * Returns null instead of throwing when the text is not a long.
	 */
	public static Long toLongOrNull(String str) {
		return eo.b(str);
	}

	public static String b(String str, String str2, String str3, int i, Object obj) {
		return go.b(str, str2, str3, i, obj);
	}

	public static boolean b(CharSequence charSequence, char c, boolean z, int i, Object obj) {
		return go.b(charSequence, c, z, i, obj);
	}

	public static boolean b(String str, String str2, boolean z) {
		return fo.b(str, str2, z);
	}

	public static boolean b(String str, String str2, boolean z, int i, Object obj) {
		return fo.b(str, str2, z, i, obj);
	}

	public static CharSequence c(CharSequence charSequence) {
		return io.c(charSequence);
	}

	public static List<Character> d(CharSequence charSequence) {
		return io.d(charSequence);
	}
}
