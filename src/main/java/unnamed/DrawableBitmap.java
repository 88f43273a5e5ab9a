/*
 * Wraps an Android Bitmap with a flag saying whether this wrapper owns it, so that recycle frees
 * only owned bitmaps. A copy is always owned, and getCanvas returns a painter that draws straight
 * into the wrapped pixels.
 */
package unnamed;

import kotlin.NotImplementedError;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class DrawableBitmap {
    private final Bitmap bitmap;
    private final boolean ownsBitmap;

    /**
     * Always throws, so instances come only from the two-argument constructor.
     */
    public DrawableBitmap() {
        throw new NotImplementedError();
    }

    public DrawableBitmap(Bitmap bitmap, boolean ownsBitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.ownsBitmap = ownsBitmap;
    }

    /**
     * A borrowed bitmap is left untouched here.
     */
    public final void recycle() {
        if (this.ownsBitmap) {
            this.bitmap.recycle();
        }
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getWidth() {
        return  this.bitmap.getWidth();
    }

    public final int getHeight() {
        return  this.bitmap.getHeight();
    }

    public final DrawableBitmap copy() {
        // Asks for a mutable ARGB_8888 copy, so the result can be drawn on through getCanvas even
        // when the source bitmap is immutable.
        Bitmap bitmapCopied = this.bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Intrinsics.checkNotNullExpressionValue(bitmapCopied, "bitmap.copy(Bitmap.Config.ARGB_8888, true)");
        return  new DrawableBitmap(bitmapCopied, true);
    }

    public final AndroidCanvasPainter getCanvas() {
        AndroidCanvasPainter canvas1 = new AndroidCanvasPainter();
        // The Canvas constructor rejects immutable bitmaps, so this needs a mutable bitmap, such
        // as one made by copy.
        canvas1.setCanvas(new Canvas(this.bitmap));
        return canvas1;
    }

}
