/*
 * Lookup table from RestoreAction ordinal to switch case number; RestoreItems maps to 1 and every
 * other constant to 0.
 */
package unnamed;

public final class RestoreItemsSwitchMap {
    public static final int[] $SwitchMap$unnamed$RestoreAction = new int[RestoreAction.values().length];

    static {
        $SwitchMap$unnamed$RestoreAction[RestoreAction.RestoreItems.ordinal()] = 1;
    }
}
