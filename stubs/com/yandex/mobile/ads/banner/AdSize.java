// Stand-in for the Yandex Mobile Ads SDK's banner AdSize.
package com.yandex.mobile.ads.banner;

/**
 * Immutable width-and-height pair; flexibleSize gives width FULL_WIDTH (-1) and height 0.
 */
public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final AdSize BANNER_320x50 = new AdSize(320, 50);
    public static final AdSize BANNER_300x250 = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize flexibleSize() {
        return new AdSize(FULL_WIDTH, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
