/*
 * Maps MenuAction ordinals to switch case numbers; only AddAuthor gets 1, all others 0.
 */
package unnamed;

public final class ActionSwitchMap4 {
    public static final int[] $SwitchMap$unnamed$MenuAction = new int[MenuAction.values().length];

    static {
        $SwitchMap$unnamed$MenuAction[MenuAction.AddAuthor.ordinal()] = 1;
    }
}
