/*
 * Holds three ordinal-indexed tables that turn a Notation constant into a small case number for
 * switch statements, each filled once in the static initializer.
 */
package unnamed;

// Ordinal lookup tables for switches over Notation.
public final class EditionSwitchMaps {
    /**
     * Each table maps a Notation ordinal to a case number from 1; ordinals left at 0 fall to
     * the default branch.
     */
    public static final int[] $SwitchMap$unnamed$NotationStyle = new int[Notation.values().length];
    public static final int[] $SwitchMap$unnamed$NotationStyle$;
    public static final int[] $SwitchMap$unnamed$NotationStyle$$;

    static {
        $SwitchMap$unnamed$NotationStyle[Notation.EGerman.ordinal()] = 1;
        $SwitchMap$unnamed$NotationStyle[Notation.ESpanish.ordinal()] = 2;
        $SwitchMap$unnamed$NotationStyle[Notation.EPolish.ordinal()] = 3;
        // The second table is also sized to every Notation constant, so any ordinal can index it;
        // EGerman gets no entry here and reads 0.
        $SwitchMap$unnamed$NotationStyle$ = new int[Notation.values().length];
        $SwitchMap$unnamed$NotationStyle$[Notation.EDefault.ordinal()] = 1;
        $SwitchMap$unnamed$NotationStyle$[Notation.ESpanish.ordinal()] = 2;
        $SwitchMap$unnamed$NotationStyle$[Notation.EPolish.ordinal()] = 3;
        $SwitchMap$unnamed$NotationStyle$[Notation.EPro.ordinal()] = 4;
        // The third table lists ESpanish first, so that one constant maps to 2, 2 and 1 across the
        // three tables.
        $SwitchMap$unnamed$NotationStyle$$ = new int[Notation.values().length];
        $SwitchMap$unnamed$NotationStyle$$[Notation.ESpanish.ordinal()] = 1;
        $SwitchMap$unnamed$NotationStyle$$[Notation.EPolish.ordinal()] = 2;
        $SwitchMap$unnamed$NotationStyle$$[Notation.EDefault.ordinal()] = 3;
        $SwitchMap$unnamed$NotationStyle$$[Notation.EUnknown.ordinal()] = 4;
    }
}
