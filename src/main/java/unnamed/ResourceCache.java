/*
 * Holds one lazily fetched value per getter. The first call asks the icon provider and stores the
 * answer in a field; later calls return that field until clear. clear recycles the non-null
 * bitmaps and then nulls every field, so the next getter call fetches afresh. Bitmaps handed out
 * before clear must not be used after it, because they have been recycled.
 */
package unnamed;

/**
 * The blank chord diagrams of the instruments and the colours their fingerings are drawn in; the
 * song viewer's action icons and its background. Each is taken from the theme's icon provider on
 * first use and kept until clear.
 */
public final class ResourceCache {
    /**
     * The only source of the cached values; the constructor requires it to be non-null.
     */
    private final IconProvider iconProvider;
    private DrawableBitmap balalaikaBitmap;
    private ColorValue accentColor;
    private DrawableBitmap guitarBitmap;
    private ColorValue textColor;
    private DrawableBitmap ukuleleBitmap;
    private DrawableBitmap addToFavsIcon;
    private DrawableBitmap hideChordsIcon;
    private DrawableBitmap rateSongIcon;
    private DrawableBitmap removeFromFavsIcon;
    private DrawableBitmap showChordsIcon;
    private DrawableBitmap backgroundBitmap;

    public ResourceCache(IconProvider iconProvider) {
        Intrinsics.checkParameterIsNotNull(iconProvider, "iconProvider");
        this.iconProvider = iconProvider;
    }

    public DrawableBitmap getGuitarBitmap() {
        if (guitarBitmap == null) guitarBitmap = iconProvider.getPlaceholder();
        return guitarBitmap;
    }

    public DrawableBitmap getUkuleleBitmap() {
        if (ukuleleBitmap == null) ukuleleBitmap = iconProvider.getHighlight();
        return ukuleleBitmap;
    }

    public DrawableBitmap getBalalaikaBitmap() {
        if (balalaikaBitmap == null) balalaikaBitmap = iconProvider.getBackground();
        return balalaikaBitmap;
    }

    public ColorValue getTextColor() {
        if (textColor == null) textColor = iconProvider.getTextColor();
        return textColor;
    }

    public ColorValue getAccentColor() {
        if (accentColor == null) accentColor = iconProvider.getTint();
        return accentColor;
    }

    public DrawableBitmap getAddToFavsIcon() {
        if (addToFavsIcon == null) addToFavsIcon = iconProvider.getIcon();
        return addToFavsIcon;
    }

    public DrawableBitmap getRemoveFromFavsIcon() {
        if (removeFromFavsIcon == null) removeFromFavsIcon = iconProvider.getSelector();
        return removeFromFavsIcon;
    }

    public DrawableBitmap getRateSongIcon() {
        if (rateSongIcon == null) rateSongIcon = iconProvider.getForeground();
        return rateSongIcon;
    }

    public DrawableBitmap getShowChordsIcon() {
        if (showChordsIcon == null) showChordsIcon = iconProvider.getOverlay();
        return showChordsIcon;
    }

    public DrawableBitmap getHideChordsIcon() {
        if (hideChordsIcon == null) hideChordsIcon = iconProvider.getDivider();
        return hideChordsIcon;
    }

    /** Null when the theme has no background picture. */
    public DrawableBitmap getBackgroundBitmap() {
        // When the provider returns null, the field stays null, so every call asks the provider
        // again.
        if (backgroundBitmap == null) backgroundBitmap = iconProvider.getEmptyImage();
        return backgroundBitmap;
    }

    /** Recycles the bitmaps made so far (those the provider drew itself) and forgets all values. */
    public void clear() {
        // The two colours are not in this array, because only bitmaps are recycled.
        for (DrawableBitmap bitmap : new DrawableBitmap[]{balalaikaBitmap, guitarBitmap, ukuleleBitmap, addToFavsIcon,
                hideChordsIcon, rateSongIcon, removeFromFavsIcon, showChordsIcon, backgroundBitmap}) {
            if (bitmap != null) bitmap.recycle();
        }
        // The fields are nulled after recycling, so no getter can return a recycled bitmap.
        balalaikaBitmap = guitarBitmap = ukuleleBitmap = addToFavsIcon = hideChordsIcon = null;
        rateSongIcon = removeFromFavsIcon = showChordsIcon = backgroundBitmap = null;
        // The colours are only forgotten; nothing is released for them.
        accentColor = textColor = null;
    }
}
