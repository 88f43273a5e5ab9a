package unnamed;

// Switch table over the ordinals of OptionsMenuAction
public final class ActionSwitchMap5 {
    /**
     * Ordinals not listed stay 0, so only ShowHiddenAuthors maps to a case.
     */
    public static final int[] $SwitchMap$unnamed$OptionsMenuAction = new int[OptionsMenuAction.values().length];

    static {
        $SwitchMap$unnamed$OptionsMenuAction[OptionsMenuAction.ShowHiddenAuthors.ordinal()] = 1;
    }
}
