package unnamed;

/**
 * The methods in this class are similar to the ones in {@link android.text.TextUtils} class.
 */
final class TextUtils2 {
    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
