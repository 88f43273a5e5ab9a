/*
 * Maps each TouchType ordinal to a fixed case number from 1 to 4 for switch statements; any
 * unassigned ordinal stays 0.
 */
package unnamed;

public final class MotionActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$TouchType = new int[TouchType.values().length];

    static {
        $SwitchMap$unnamed$TouchType[TouchType.DOWN.ordinal()] = 1;
        $SwitchMap$unnamed$TouchType[TouchType.MOVE.ordinal()] = 2;
        $SwitchMap$unnamed$TouchType[TouchType.UP.ordinal()] = 3;
        $SwitchMap$unnamed$TouchType[TouchType.CANCEL.ordinal()] = 4;
    }
}
