package unnamed;

public final class ColorMapper {
    /**
     * Any ordinal above 3 throws NoWhenBranchMatchedException.
     */
    public static final int toColor(ColorName color) {
        return mapColor(color);
    }

    // Maps the colour name to an ARGB colour value.
    private static final int mapColor(ColorName colorName) {
        int ordinal = colorName.ordinal();
        if (ordinal == 0) {
            return -1; // white
        }
        if (ordinal == 1) {
            return -16777216; // black
        }
        if (ordinal == 2) {
            return -16776961; // blue
        }
        if (ordinal == 3) {
            return -256; // yellow
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
