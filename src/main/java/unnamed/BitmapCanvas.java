/*
 * Drawing surface for text, bitmaps and shapes that reports its size, plus a helper that fills in
 * default bitmap dimensions.
 */
package unnamed;

public interface BitmapCanvas {
    void drawText(String text, float x, float y, TextMeasurer measurer);

    void drawBitmap(DrawableBitmap img, int x, int y, int width, int height);

    void drawShape(DrawableBitmap img, Layout layout, TextMeasurer measurer);

    int getHeight();

    int getWidth();

    public static final class DefaultImpls {
        /**
         * Flag bit 8 replaces width and bit 16 replaces height with the image's own size; flags 24
         * draws a 64x32 image at 64x32. A non-null superMarker throws.
         */
        public static void drawBitmapDefaults(BitmapCanvas $this, DrawableBitmap img, int x, int y, int width, int height, int flags, Object superMarker) {
            if (superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drawBitmap");
            }

            if (((flags & 8) != 0)) {
                width = img.getWidth();
            }

            if (((flags & 16) != 0)) {
                height = img.getHeight();
            }

            $this.drawBitmap(img, x, y, width, height);
        }
    }
}
