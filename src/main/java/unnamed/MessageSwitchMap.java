/*
 * Gives MessageAction.ShowMessage switch case 1 and MessageAction.HideMessage case 2; any other
 * constant stays 0.
 */
package unnamed;

public final class MessageSwitchMap {
    public static final int[] $SwitchMap$unnamed$MessageAction = new int[MessageAction.values().length];

    static {
        $SwitchMap$unnamed$MessageAction[MessageAction.ShowMessage.ordinal()] = 1;
        $SwitchMap$unnamed$MessageAction[MessageAction.HideMessage.ordinal()] = 2;
    }
}
