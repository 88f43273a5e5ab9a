/*
 * Draws text and bitmaps on a bitmap canvas with one monospace TextMeasurer. That measurer holds
 * the font size, color and bold state for every drawing and measuring call. Each public text draw
 * chooses the text or highlight color and sets color and bold on the measurer right before
 * drawing, so those settings remain until the next draw. fitTextSize searches for a font size that
 * makes a given line nearly fill a width. fitLength picks how many characters of a line fit,
 * breaking at a space where it can. drawBitmapRows tiles a bitmap vertically over the canvas.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextRenderer {
    static {
        new Companion(null);
    }

    private final TextMeasurer measurer = new TextMeasurer(TypefaceFamily.TF_MONOSPACE);
    /**
     * Working size for fitTextSize. It starts at 0 and is kept between calls, so each search
     * resumes from the last size. It can differ from the applied size because setFontSize clamps.
     */
    private float fontSize;
    private ColorValue textColor = new ColorValue(ColorName.Black);
    private ColorValue highlightColor = new ColorValue(ColorName.Blue);

    /**
     * Mutates the shared measurer, so color and bold persist into later measuring calls.
     */
    private final void drawText(BitmapCanvas bitmapCanvas, String text, int x, int y, ColorValue color, boolean bold) {
        this.measurer.setColor(color);
        this.measurer.setBold(bold);
        bitmapCanvas.drawText(text, x, y, this.measurer);
    }

    public static void drawText$default(TextRenderer renderer, BitmapCanvas bitmapCanvas, String text, int x, int y, boolean bold, int mask, Object marker) {
        // bit 16 marks an omitted "bold" argument
        if ((mask & 16) != 0) {
            bold = false;
        }
        renderer.drawText(bitmapCanvas, text, x, y, bold);
    }

    public final TypefaceFamily getFont() {
        return this.measurer.getFont();
    }

    public final void setFontSize(float f) {
        // Clamps to the range 10 to 80 before applying; for example, 5 becomes 10 and 100 becomes
        // 80.
        this.measurer.setFontSize(Math.min(80, Math.max(f, 10)));
    }

    public final float getTextSize() {
        return this.measurer.getTextSize();
    }

    public final int measureText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        return this.measurer.measure(text);
    }

    public final int measureChar(char ch, int length) {
        // Multiplies one character's width by the count, which gives the run's width only because
        // the face is monospace.
        return this.measurer.measureChar(ch) * length;
    }

    public final int getLineHeight() {
        // Adds 30% spacing to the measurer's line height, truncated to int.
        return (int) (this.measurer.getLineHeight() * 1.3d);
    }

    /**
     * Example: if the measured width plus 10 is 20 per point plus 10 and the target is 500, the
     * size goes 0, 10, 20, 30, 25, 20, 22.5, 25, 23.75 and stops at 23.75 with width 485.
     */
    public final void fitTextSize(int targetWidth, String maxLine) {
        Intrinsics.checkNotNullParameter(maxLine, "maxLine");
        if (targetWidth <= 0 || maxLine.length() == 0) {
            return;
        }
        boolean scaleUp = true;
        float diff = 10.0f;
        // Halves the step on each change of direction until the line fills 95-100% of the target width
        while (true) {
            // The field may be below 10 while the applied size is clamped to 10, so early steps
            // can measure the same size twice.
            setFontSize(this.fontSize);
            // The 10-pixel margin makes the line count as wider than its glyphs alone.
            int fontWidth = measureText(maxLine) + 10;
            // Success means the width is at least 95% of the target and strictly below it.
            if (fontWidth < targetWidth && fontWidth >= targetWidth * 0.95d) {
                return;
            }
            if (fontWidth > targetWidth) {
                // Stops shrinking once the working size falls under 8, since the applied size
                // cannot go below 10.
                if (this.fontSize < 8) {
                    return;
                }
                if (scaleUp) {
                    diff /= 2.0f;
                    scaleUp = false;
                }
                this.fontSize -= diff;
            } else if (this.fontSize >= 50) {
                return;
            } else {
                if (!scaleUp) {
                    diff /= 2.0f;
                    // Stops when the step, halved at each change of direction, falls below 0.01,
                    // ending an oscillation that never lands in the band.
                    if (diff < 0.01d) {
                        return;
                    }
                    scaleUp = true;
                }
                this.fontSize += diff;
            }
        }
    }

    public final void setHighlightColor(ColorValue color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.highlightColor = color;
    }

    public final void setTextColor(ColorValue color) {
        Intrinsics.checkNotNullParameter(color, "<set-?>");
        this.textColor = color;
    }

    public final void drawBitmap(BitmapCanvas canvas, DrawableBitmap bitmap, int x, int y, int width, int height) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        canvas.drawBitmap(bitmap, x, y, width, height);
    }

    /**
     * Tiles the bitmap down the canvas in rows of equal height, each drawn at the start anchor.
     */
    public final void drawBitmapRows(BitmapCanvas canvas, DrawableBitmap bitmap) {
        float height;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();
        FloatRect source = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
        FloatRect target = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
        source.setTop(0.0f);
        target.setTop(0.0f);
        if (canvasWidth > imageWidth) {
            source.setRight(imageWidth);
            source.setBottom(imageHeight);
            target.setRight(canvasWidth);
            // A narrower image is scaled to the canvas width, keeping its aspect ratio; for
            // example, a 400-wide canvas and a 200x100 image give rows 200 high.
            height = (target.getRight() * source.getBottom()) / source.getRight();
        } else {
            // A wider or equal image is cropped to the canvas width and to at most the canvas
            // height, and drawn unscaled.
            source.setRight(canvasWidth);
            source.setBottom(Math.min(canvasHeight, imageHeight));
            target.setRight(canvasWidth);
            height = source.getBottom();
        }
        target.setBottom(height);
        float rowHeight = target.getHeight();
        Layout placement = new Layout();
        // Repeats the bitmap row by row down the whole canvas
        for (int row = 0; row < canvasHeight; row += (int) rowHeight) {
            placement.place(source, target, Anchor.START);
            canvas.drawShape(bitmap, placement, null);
            // Moves the target down one row height for the next tile.
            target.setTop(target.getBottom());
            target.setBottom(target.getBottom() + rowHeight);
        }
    }

    /**
     * Always drawn in the highlight color and never bold.
     */
    public final void drawHighlight(BitmapCanvas canvas, String accord, int left, int top) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(accord, "accord");
        drawText(canvas, accord, left, top, this.highlightColor, false);
    }

    public final void drawText(BitmapCanvas canvas, String text, int left, int top, boolean bold) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        drawText(canvas, text, left, top, this.textColor, bold);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Uses the first character's width for every character, which is valid for the monospace face.
     * The line is capped at 299 characters.
     */
    public final int fitLength(String line, int targetWidth) {
        Intrinsics.checkNotNullParameter(line, "line");
        int l = line.length() >= 300 ? 299 : line.length();
        int length = this.measurer.measureChar(line.charAt(0));
        // Finds the longest prefix that fits, preferring to break after a space
        while (l >= 1) {
            // The first l whose width is below the target is the longest fitting prefix.
            if (length * l < targetWidth) {
                int index = l;
                while (index > 0 && line.charAt(index - 1) != ' ') {
                    index--;
                }
                // Backs up to just after the last space in that prefix. If the result is 2 or
                // less, the full prefix is used instead. For example, with width 10 and target
                // 105, "hello world foo" fits 10 characters and returns 6.
                return index <= 2 ? l : index;
            }
            l--;
        }
        // Zero means not even one character fits the target width.
        return 0;
    }
}
