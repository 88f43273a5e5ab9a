/*
 * Maps each Instrument ordinal to a case number from 1 to 5 for switch dispatch; instruments not
 * listed keep the array default of 0.
 */
package unnamed;

public final class InstrumentSwitchMap {

    public static final int[] $SwitchMap$unnamed$Instrument = new int[Instrument.values().length];

    static {
        $SwitchMap$unnamed$Instrument[Instrument.EAcousticGuitar.ordinal()] = 1;
        $SwitchMap$unnamed$Instrument[Instrument.EUkulele.ordinal()] = 2;
        $SwitchMap$unnamed$Instrument[Instrument.EBalalaikaEEA.ordinal()] = 3;
        $SwitchMap$unnamed$Instrument[Instrument.EBalalaikaCEG.ordinal()] = 4;
        $SwitchMap$unnamed$Instrument[Instrument.EBalalaikaDFdA.ordinal()] = 5;
    }
}
