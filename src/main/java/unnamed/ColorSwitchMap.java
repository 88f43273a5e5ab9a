package unnamed;

/**
 * Switch table that maps {@link ThemeColor} ordinals to case numbers.
 */
public final class ColorSwitchMap {

    /**
     * Sized by the enum's value count; ordinals without an entry stay 0, which no case number
     * uses.
     */
    public static final int[] $SwitchMap$unnamed$ThemeColor = new int[ThemeColor.values().length];

    static {
        $SwitchMap$unnamed$ThemeColor[ThemeColor.Black.ordinal()] = 1;
        $SwitchMap$unnamed$ThemeColor[ThemeColor.White.ordinal()] = 2;
    }
}
