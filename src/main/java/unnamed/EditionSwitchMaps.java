package unnamed;

// Ordinal lookup tables for switches over NotationStyle.
public final class EditionSwitchMaps {
    /**
     * Each table maps a NotationStyle ordinal to a case number from 1; ordinals left at 0 fall to
     * the default branch.
     */
    public static final int[] $SwitchMap$unnamed$NotationStyle = new int[NotationStyle.values().length];
    /**
     * Second table covers a different switch, with its own case numbering.
     */
    public static final int[] $SwitchMap$unnamed$NotationStyle$;
    /**
     * Third table; EUnknown appears only here.
     */
    public static final int[] $SwitchMap$unnamed$NotationStyle$$;

    static {
        $SwitchMap$unnamed$NotationStyle[NotationStyle.EGerman.ordinal()] = 1;
        $SwitchMap$unnamed$NotationStyle[NotationStyle.ESpanish.ordinal()] = 2;
        $SwitchMap$unnamed$NotationStyle[NotationStyle.EPolish.ordinal()] = 3;
        $SwitchMap$unnamed$NotationStyle$ = new int[NotationStyle.values().length];
        $SwitchMap$unnamed$NotationStyle$[NotationStyle.EDefault.ordinal()] = 1;
        $SwitchMap$unnamed$NotationStyle$[NotationStyle.ESpanish.ordinal()] = 2;
        $SwitchMap$unnamed$NotationStyle$[NotationStyle.EPolish.ordinal()] = 3;
        $SwitchMap$unnamed$NotationStyle$[NotationStyle.EPro.ordinal()] = 4;
        $SwitchMap$unnamed$NotationStyle$$ = new int[NotationStyle.values().length];
        $SwitchMap$unnamed$NotationStyle$$[NotationStyle.ESpanish.ordinal()] = 1;
        $SwitchMap$unnamed$NotationStyle$$[NotationStyle.EPolish.ordinal()] = 2;
        $SwitchMap$unnamed$NotationStyle$$[NotationStyle.EDefault.ordinal()] = 3;
        $SwitchMap$unnamed$NotationStyle$$[NotationStyle.EUnknown.ordinal()] = 4;
    }
}
