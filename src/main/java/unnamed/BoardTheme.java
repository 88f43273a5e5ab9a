/*
 * Maps stored integer values to board themes. Companion.fromValue scans the constants for a
 * matching colorValue and falls back to Wood when none matches.
 */
package unnamed;

public enum BoardTheme {
    Wood(1),
    Black(2),
    White(3),
    Reserved4(4),
    Reserved5(5),
    Reserved6(6),
    Reserved7(7),
    Reserved8(8),
    Reserved9(9);

    public static final Companion Companion = new Companion();
    /**
     * Each constant has a different value from 1 through 9, so the first match in fromValue is the
     * only one.
     */
    private final int colorValue;
    BoardTheme(int colorValue) {
        this.colorValue = colorValue;
     }

    public final int getColorValue() {
        return this.colorValue;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the theme with the given value, or {@link BoardTheme#Wood} if there is none.
         */
        public final BoardTheme fromValue(int color) {
            BoardTheme[] themes = BoardTheme.values();
            int len = themes.length;

            int i;
            BoardTheme e = null;
            for(i = 0; i < len; ++i) {
                if(themes[i].getColorValue() == color) {
                    e = themes[i];
                    break;
                }
            }

            // A value with no match, for example 0 or 10, yields Wood rather than null.
            if(e == null) {
                e = BoardTheme.Wood;
            }

           return e;
        }
    }
}
