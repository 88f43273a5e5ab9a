/*
 * One Matrix is kept and fully replaced by each place call, so it must be read after place and
 * before the next call.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.RectF

/** Places a source rectangle of a bitmap into a target rectangle of the canvas. */
class Layout {
    val matrix = Matrix()

    fun place(source: FloatRect, target: FloatRect, anchor: Anchor) {
        // Anchor's ordinal indexes ScaleToFit by position (FILL, START, CENTER, END), so Anchor's
        // constants must stay in that order; an ordinal past 3 throws.
        matrix.setRectToRect(
            RectF(source.left, source.top, source.right, source.bottom),
            RectF(target.left, target.top, target.right, target.bottom),
            Matrix.ScaleToFit.values()[anchor.ordinal]
        )
    }
}
