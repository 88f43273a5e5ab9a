/*
 * Translates each listed MenuAction, indexed by its ordinal, to a case number from 1 to 6.
 */
package unnamed;

public final class ActionSwitchMap6 {
    /**
     * Sized from MenuAction.values() so every ordinal has a slot; actions not assigned below keep
     * the array default of 0.
     */
    public static final int[] $SwitchMap$unnamed$MenuAction = new int[MenuAction.values().length];

    static {
        $SwitchMap$unnamed$MenuAction[MenuAction.ChooseLanguage.ordinal()] = 1;
        $SwitchMap$unnamed$MenuAction[MenuAction.ChooseDesign.ordinal()] = 2;
        $SwitchMap$unnamed$MenuAction[MenuAction.SongSize.ordinal()] = 3;
        $SwitchMap$unnamed$MenuAction[MenuAction.ShowAccordsLayouts.ordinal()] = 4;
        $SwitchMap$unnamed$MenuAction[MenuAction.ChooseInstrument.ordinal()] = 5;
        $SwitchMap$unnamed$MenuAction[MenuAction.ChooseNotation.ordinal()] = 6;
    }
}
