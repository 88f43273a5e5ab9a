/*
 * Draws a filled, anti-aliased circle whose size is set in dp through setSize. The icon itself is
 * never drawn; it only decides whether anything is drawn at all. Colour, alpha and filter all go
 * to one shared Paint, and each setter calls invalidateSelf so the drawable is redrawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;

/**
 * The icon of a side panel row: the icon's placeholder, a solid circle in the given colour, of the
 * size set in dp.
 */
public final class NoteDrawable extends Drawable {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private FontAwesome.Icon icon;
    /**
     * The size is -1 until setSize runs, and Drawable reads -1 as having no intrinsic size.
     */
    private int sizePx = -1;

    public NoteDrawable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    public FontAwesome.Icon getIcon() {
        return icon;
    }

    public void setIcon(FontAwesome.Icon icon) {
        this.icon = icon;
        invalidateSelf();
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void setSize(int dp) {
        // Converts dp to pixels with the screen density and rounds the result. For example, 24 dp
        // at density 2.75 gives 66 px, so the bounds become a 66 by 66 square at the origin.
        sizePx = Math.round(dp * context.getResources().getDisplayMetrics().density);
        setBounds(0, 0, sizePx, sizePx);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no icon set, nothing is drawn.
        if (icon == null) return;
        // The radius is half the shorter side, so the circle also fits non-square bounds.
        float radius = Math.min(getBounds().width(), getBounds().height()) / 2f;
        canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The opacity is reported as translucent whatever the colour, because the corners outside
        // the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
