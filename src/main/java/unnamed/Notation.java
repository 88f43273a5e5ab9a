/*
 * Maps notation codes to the Notation constants. Each constant stores its code, and the shared
 * Companion's fromCode finds a constant by scanning values() for a matching code.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Notation {

    /**
     * Codes here equal ordinals, and 5 to 8 are reserved. fromCode maps codes to constants, not
     * ordinals.
     */
    EUnknown(0),
    EGerman(1),
    EDefault(2),
    ESpanish(3),
    EPolish(4),
    Reserved5(5),
    Reserved6(6),
    Reserved7(7),
    Reserved8(8),
    EPro(9);

    /**
     * fromCode compares against this value, read through getCode.
     */
    private final int code;

    public final int getCode() {
        return this.code;
    }

    private Notation(int code) {
        this.code = code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The Companion field below is built by calling this with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Falls back to EUnknown when no style has the given code.
        public final Notation fromCode(int code) {
            Notation found;
            search: {
                // values() returns a new array on each call.
                Notation[] styles = Notation.values();
                // A byte index limits this scan to 127 constants.
                byte index = 0;
                int length = styles.length;

                boolean matches;
                while (true) {
                    // When the scan reaches the end of the array without a match, break search
                    // leaves found null.
                    if (index >= length) {
                        found = null;
                        break search;
                    }

                    Notation style = styles[index];
                    if (style.getCode() == code) {
                        matches = true;
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        found = style;
                        // The loop ends at the first match, and since the codes are distinct, that
                        // match is also the only one.
                        break;
                    }

                    ++index;
                }
            }

            // fromCode(9) gives EPro; fromCode(42) matches nothing and gives EUnknown.
            Notation result = found;
            if (found == null) {
                result = Notation.EUnknown;
            }

            return result;
        }
    }

    /**
     * This shared instance is what callers use for fromCode.
     */
    public static final Companion Companion = new Companion(null);
}
