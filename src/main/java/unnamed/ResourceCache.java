package unnamed;

/**
 * The blank chord diagrams of the instruments and the colours their fingerings are drawn in.
 */
public interface ResourceCache {
    DrawableBitmap getGuitarBitmap();

    DrawableBitmap getUkuleleBitmap();

    DrawableBitmap getBalalaikaBitmap();

    ColorValue getTextColor();

    ColorValue getAccentColor();
}
