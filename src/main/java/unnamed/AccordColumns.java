/*
 * Builds the fifteen layout column names once at class load; names() returns that one shared array
 * on every call, not a copy.
 */
package unnamed;

/**
 * The fingering layout columns of GS_ACCORDS, accord_layout1 to accord_layout15.
 */
public final class AccordColumns {
    private static final String[] NAMES = new String[15];

    static {
        for (int i = 0; i < NAMES.length; i++) {
            NAMES[i] = "accord_layout" + (i + 1);
        }
    }

    private AccordColumns() {
    }

    public static String[] names() {
        return NAMES;
    }
}
