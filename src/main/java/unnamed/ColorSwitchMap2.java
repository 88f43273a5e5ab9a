/*
 * Gives each ThemeColor's ordinal a switch case number from 1 to 4; any unlisted constant stays 0.
 */
package unnamed;

public final class ColorSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ThemeColor = new int[ThemeColor.values().length];

    static {
        $SwitchMap$unnamed$ThemeColor[ThemeColor.White.ordinal()] = 1;
        $SwitchMap$unnamed$ThemeColor[ThemeColor.Black.ordinal()] = 2;
        $SwitchMap$unnamed$ThemeColor[ThemeColor.Blue.ordinal()] = 3;
        $SwitchMap$unnamed$ThemeColor[ThemeColor.Yellow.ordinal()] = 4;
    }
}
