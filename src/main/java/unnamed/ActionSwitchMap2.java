/*
 * Maps MenuAction ordinals to switch case numbers: only Back gets 1, and every other action stays
 * 0.
 */
package unnamed;

public final class ActionSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$MenuAction = new int[MenuAction.values().length];

    static {
        $SwitchMap$unnamed$MenuAction[MenuAction.Back.ordinal()] = 1;
    }
}
