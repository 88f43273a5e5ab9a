/*
 * Holds a table indexed by MenuAction ordinal in which SaveToFileFavs maps to 1 and every other
 * action stays 0.
 */
package unnamed;

public final class ActionOrdinalMap {
    public static final int[] $SwitchMap$unnamed$MenuAction;

    static {
        int[] mapping = new int[MenuAction.values().length];

        mapping[MenuAction.SaveToFileFavs.ordinal()] = 1;
        $SwitchMap$unnamed$MenuAction = mapping;
    }
}
