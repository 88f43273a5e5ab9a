/*
 * Keeps one reusable Android Matrix and fills it with setRectToRect to map a source rectangle onto
 * a destination one. The project's FloatRect and Anchor types are first turned into RectF and
 * Matrix.ScaleToFit. getMatrix returns the same instance every time, so holders of it see each
 * later setRect.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.RectF;
import kotlin.NoWhenBranchMatchedException;

public final class MatrixScaler {
    private final Matrix matrix = new Matrix();

    private final ScaleToFit toScaleToFit(Anchor receiver) {
        switch (receiver) {
            case START:
                return ScaleToFit.START;
            case CENTER:
                return ScaleToFit.CENTER;
            case END:
                return ScaleToFit.END;
            case FILL:
                return ScaleToFit.FILL;
            default:
                // Cannot be reached for the four declared constants; it covers a constant added
                // later.
                throw new NoWhenBranchMatchedException();
        }
    }

    private final RectF toRectF(FloatRect receiver) {
        return new RectF(receiver.getLeft(), receiver.getTop(), receiver.getRight(), receiver.getBottom());
    }

    public final Matrix getMatrix() {
        return this.matrix;
    }

    public final void setRect(FloatRect srcRect, FloatRect dstRect, Anchor stf) {
        Intrinsics.b(srcRect, "srcRect");
        Intrinsics.b(dstRect, "dstRect");
        Intrinsics.b(stf, "stf");
        this.matrix.setRectToRect(toRectF(srcRect), toRectF(dstRect), toScaleToFit(stf));
    }
}
