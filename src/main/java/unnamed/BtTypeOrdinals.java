/*
 * Lookup table from ContentState ordinals to the case numbers 1 to 3, used by switches over List,
 * NoDataText and Progress. Any other constant stays 0.
 */
package unnamed;

public final class BtTypeOrdinals {
    public static final int[] $SwitchMap$unnamed$ContentState = new int[ContentState.values().length];

    static {
        $SwitchMap$unnamed$ContentState[ContentState.List.ordinal()] = 1;
        $SwitchMap$unnamed$ContentState[ContentState.NoDataText.ordinal()] = 2;
        $SwitchMap$unnamed$ContentState[ContentState.Progress.ordinal()] = 3;
    }
}
