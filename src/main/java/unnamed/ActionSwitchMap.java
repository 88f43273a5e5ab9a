package unnamed;

// Case indices for switching over menu actions.
public final class ActionSwitchMap {
    /**
     * Indexed by ordinal; any action not listed maps to 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$MenuAction = new int[MenuAction.values().length];

    static {
        // Case numbers start at 1 so that 0 stays free for unmapped actions.
        $SwitchMap$unnamed$MenuAction[MenuAction.ShowDbInfo.ordinal()] = 1;
        $SwitchMap$unnamed$MenuAction[MenuAction.InviteFriend.ordinal()] = 2;
    }
}
