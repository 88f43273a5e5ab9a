/*
 * Adapts drawing calls onto an Android Canvas held in a public field that setCanvas (or direct
 * assignment) must fill before any other call. Each draw method and both size getters read that
 * field first. If it is unset, they pass "canvas" to Intrinsics.c and then execute throw null,
 * which raises a NullPointerException should that call return. Paint objects come from the
 * TextMeasurer arguments through getPaint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class AndroidCanvasPainter implements BitmapCanvas
{
    /**
     * Null until assigned. Every method below checks it before use, so calling a drawing method
     * too early fails instead of drawing nothing.
     */
    public android.graphics.Canvas canvas;
    
    public void drawCircle(final float cx, final float cy, final float radius, final TextMeasurer paint) {
        Intrinsics.b(paint, "paint");
        final android.graphics.Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.c("canvas");
            throw null;
        }
        // Draws with the paint taken from the measurer at call time, so style changes made to that
        // measurer before this call are used.
        canvas.drawCircle(cx, cy, radius, paint.getPaint());
    }
    
    @Override
    public void drawBitmap(final DrawableBitmap image, final int x, final int y, final int width, final int height) {
        Intrinsics.b(image, "bitmap");
        // The source rectangle is always the whole bitmap, so the image is scaled to fit the
        // destination box rather than cropped.
        final Rect src = new Rect(0, 0, image.getWidth(), image.getHeight());
        // Width and height become right and bottom edges. For example, x=10, y=20, width=100,
        // height=50 gives a destination of (10, 20, 110, 70).
        final Rect dst = new Rect(x, y, width + x, height + y);
        final android.graphics.Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.c("canvas");
            throw null;
        }
        // A null Paint makes the canvas draw the bitmap with default settings.
        canvas.drawBitmap(image.getBitmap(), src, dst, (Paint)null);
    }
    
    @Override
    public void drawShape(final DrawableBitmap image, final Layout dimensions, final TextMeasurer textPaint) {
        Intrinsics.b(image, "bitmap");
        Intrinsics.b(dimensions, "matrix");
        final android.graphics.Canvas canvas = this.canvas;
        if (canvas != null) {
            // The paint is optional here, unlike the other draw methods. A null measurer draws the
            // bitmap with default settings, positioned and transformed by the layout's matrix.
            Paint c;
            if (textPaint != null) {
                c = textPaint.getPaint();
            }
            else {
                c = null;
            }
            canvas.drawBitmap(image.getBitmap(), dimensions.getMatrix(), c);
            return;
        }
        Intrinsics.c("canvas");
        throw null;
    }
    
    public final void setCanvas(final android.graphics.Canvas value) {
        // Replaces the target canvas. All later calls draw onto the new one.
        Intrinsics.b(value, "<set-?>");
        this.canvas = value;
    }
    
    @Override
    public void drawText(final String text, final float x, final float y, final TextMeasurer paint) {
        Intrinsics.b(text, "text");
        Intrinsics.b(paint, "paint");
        final android.graphics.Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.c("canvas");
            throw null;
        }
        // x and y are passed unchanged to Canvas.drawText, where y is the text baseline rather
        // than the top edge.
        canvas.drawText(text, x, y, paint.getPaint());
    }
    
    public void drawRoundRect(final FloatRect rect, final float rx, final float ry, final TextMeasurer paint) {
        Intrinsics.b(rect, "rect");
        Intrinsics.b(paint, "paint");
        // Copies the four edges into an Android RectF, because Canvas.drawRoundRect needs that
        // type. rx and ry are the corner radii.
        final RectF bounds = new RectF(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        final android.graphics.Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.c("canvas");
            throw null;
        }
        canvas.drawRoundRect(bounds, rx, ry, paint.getPaint());
    }
    
    @Override
    public int getHeight() {
        final android.graphics.Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.c("canvas");
            throw null;
        }
        // Reports the size of the current canvas, not of any bitmap drawn into it.
        return canvas.getHeight();
    }
    
    @Override
    public int getWidth() {
        final android.graphics.Canvas canvas = this.canvas;
        if (canvas == null) {
            Intrinsics.c("canvas");
            throw null;
        }
        return canvas.getWidth();
    }
}
