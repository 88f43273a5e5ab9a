/*
 * Gives ListAction.DeleteItems's ordinal switch case number 1; every other constant stays 0.
 */
package unnamed;

public final class DeleteItemsSwitchMap {
    public static final int[] $SwitchMap$unnamed$ListAction = new int[ListAction.values().length];

    static {
        $SwitchMap$unnamed$ListAction[ListAction.DeleteItems.ordinal()] = 1;
    }
}
