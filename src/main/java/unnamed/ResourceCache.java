package unnamed;

/**
 * The blank chord diagrams of the instruments and the colours their fingerings are drawn in; the
 * song viewer's action icons and its background.
 */
public interface ResourceCache {
    DrawableBitmap getGuitarBitmap();

    DrawableBitmap getUkuleleBitmap();

    DrawableBitmap getBalalaikaBitmap();

    ColorValue getTextColor();

    ColorValue getAccentColor();

    DrawableBitmap getAddToFavsIcon();

    DrawableBitmap getRemoveFromFavsIcon();

    DrawableBitmap getRateSongIcon();

    DrawableBitmap getShowChordsIcon();

    DrawableBitmap getHideChordsIcon();

    /** Null when the theme has no background picture. */
    DrawableBitmap getBackgroundBitmap();
}
