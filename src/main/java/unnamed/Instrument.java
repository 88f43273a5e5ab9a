/*
 * Maps integer codes 1 to 10 to instrument constants, and each constant keeps its own code. The
 * companion's fromCode scans values() in declaration order and returns the first constant whose
 * code equals the argument. If no constant matches, it returns EAcousticGuitar instead of null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Instrument {
    EAcousticGuitar(1),
    EUkulele(2),
    EBalalaikaEEA(3),
    EBalalaikaCEG(4),
    EBalalaikaDFdA(5),
    EUnknownInstrument6(6),
    EUnknownInstrument7(7),
    EUnknownInstrument8(8),
    EUnknownInstrument9(9),
    EUnknownInstrument10(10);

    /**
     * Shared companion instance, reached as Instrument.companion, through which callers use
     * fromCode.
     */
    public static final Companion companion = new Companion(null);
    private final int code;

    Instrument(final int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the instrument with the given code, or EAcousticGuitar if none matches.
         */
        public final Instrument fromCode(final int code) {
            Instrument[] values;
            int length = (values = Instrument.values()).length;

            Object found;
            int index;
            for(index = 0; index < length; ++index) {
                Instrument element = values[index];
                found = element;
                boolean matches = ((Instrument)found).getCode() == code;
                if (matches) {
                    found = element;
                    return (Instrument) found;
                }
            }

            // Reached only when no constant matched, so the result here is null and the fallback
            // is always taken; for example, fromCode(0) or fromCode(11) gives EAcousticGuitar.
            found = null;
            Instrument result = (Instrument)found;
            return result != null ? result : Instrument.EAcousticGuitar;
        }

        /**
         * Takes a marker argument and delegates to the private constructor, which lets the static
         * field above build the companion.
         */
        public Companion(
      DefaultConstructorMarker $constructor_marker
      ) {
            this();
        }
    }
}
