/*
 * Maps listed constants of four enums from their ordinals to case numbers starting at 1, so a
 * switch can branch on a plain int. Each table is sized by values().length, so any constant not
 * listed keeps 0, which matches no case and falls through to default. All tables are filled once,
 * when the class is first loaded.
 */
package unnamed;

// Ordinal lookup tables used by switches over these enums
public final class EnumSwitchMaps2
{
    public static final int[] $SwitchMap$unnamed$Theme = new int[Theme.values().length];
    public static final int[] $SwitchMap$unnamed$DiagramPosition;
    public static final int[] $SwitchMap$unnamed$Instrument;
    public static final int[] $SwitchMap$unnamed$Notation;

    static {
        // The Theme array already exists here because its field initializer appears earlier in the
        // class and so runs before this block. The other three arrays are created in this block
        // just before they are filled.
        $SwitchMap$unnamed$Theme[Theme.Wood.ordinal()] = 1;
        $SwitchMap$unnamed$Theme[Theme.Black.ordinal()] = 2;
        $SwitchMap$unnamed$Theme[Theme.White.ordinal()] = 3;
        $SwitchMap$unnamed$DiagramPosition = new int[DiagramPosition.values().length];
        $SwitchMap$unnamed$DiagramPosition[DiagramPosition.EHide.ordinal()] = 1;
        $SwitchMap$unnamed$DiagramPosition[DiagramPosition.EAboveText.ordinal()] = 2;
        $SwitchMap$unnamed$DiagramPosition[DiagramPosition.EBelowText.ordinal()] = 3;
        $SwitchMap$unnamed$Instrument = new int[Instrument.values().length];
        $SwitchMap$unnamed$Instrument[Instrument.EAcousticGuitar.ordinal()] = 1;
        $SwitchMap$unnamed$Instrument[Instrument.EUkulele.ordinal()] = 2;
        $SwitchMap$unnamed$Instrument[Instrument.EBalalaikaEEA.ordinal()] = 3;
        $SwitchMap$unnamed$Instrument[Instrument.EBalalaikaCEG.ordinal()] = 4;
        $SwitchMap$unnamed$Instrument[Instrument.EBalalaikaDFdA.ordinal()] = 5;
        $SwitchMap$unnamed$Notation = new int[Notation.values().length];
        $SwitchMap$unnamed$Notation[Notation.EUnknown.ordinal()] = 1;
        $SwitchMap$unnamed$Notation[Notation.EDefault.ordinal()] = 2;
        $SwitchMap$unnamed$Notation[Notation.EGerman.ordinal()] = 3;
        $SwitchMap$unnamed$Notation[Notation.ESpanish.ordinal()] = 4;
        $SwitchMap$unnamed$Notation[Notation.EPolish.ordinal()] = 5;
        $SwitchMap$unnamed$Notation[Notation.EPro.ordinal()] = 6;
    }
}
