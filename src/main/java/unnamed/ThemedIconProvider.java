/*
 * Turns theme attributes into bitmaps and colours for an IconProvider. Each bitmap getter resolves
 * a theme attribute to a drawable resource id through the shared TypedValue, loads that drawable
 * with the theme, and converts it to a DrawableBitmap. The colour getters pass the same TypedValue
 * to ArgumentsHelper. getEmptyImage loads a fixed drawable id directly and may return null, while
 * the other bitmap getters throw a NullPointerException when nothing loads. Every call reuses
 * typedValue, so calls must not run on several threads at once.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

public final class ThemedIconProvider implements IconProvider {
    private final Resources.Theme theme;
    private final Resources resources;
    /**
     * A reused scratch value. Each resolve overwrites it, so its contents hold only right after
     * the call that filled it.
     */
    private final TypedValue typedValue;

    public ThemedIconProvider(Resources.Theme theme, Resources resources) {
        Intrinsics.checkParameterIsNotNull(theme, "theme");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        this.theme = theme;
        this.resources = resources;
        this.typedValue = new TypedValue();
    }

    /**
     * Returns null when the id yields no drawable and also when loading runs out of memory.
     * Catching OutOfMemoryError turns that failure into the same null result, and the callers
     * decide what null means.
     */
    private final DrawableBitmap loadDrawable(@DrawableRes int resId) {
        DrawableBitmap drawableToBitmap;
        try {
            Drawable drawable = ResourcesCompat.getDrawable(this.resources, resId, this.theme);
            if (drawable != null) {
                Intrinsics.checkExpressionValueIsNotNull(drawable, "it");
                drawableToBitmap = drawableToBitmap(drawable);
            } else {
                drawableToBitmap = null;
            }
            return drawableToBitmap;
        } catch (OutOfMemoryError unused) {
            return null;
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap, marked false; any other drawable is drawn into a
     * new ARGB_8888 bitmap at its intrinsic size (at least one pixel each way), marked true.
     */
    private final DrawableBitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkExpressionValueIsNotNull(bitmap, "drawable.bitmap");
            return new DrawableBitmap(bitmap, false);
        } else {
            // Drawables without an intrinsic size report -1, and createBitmap rejects non-positive
            // sizes, so each side is kept at one pixel or more.
            Bitmap createBitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            Intrinsics.checkExpressionValueIsNotNull(createBitmap, "bitmap");
            return new DrawableBitmap(createBitmap, true);
        }
    }

    /**
     * Two steps: attribute to resource id, then id to bitmap, so an attribute pointing at a
     * missing drawable ends as null.
     */
    private final DrawableBitmap resolveBitmap(@AttrRes int attr) {
        return loadDrawable(resolveResourceId(attr));
    }

    @ColorInt
    private final int resolveColor(@AttrRes int attr) {
        return ArgumentsHelper.resolveColor(this.resources, this.theme, this.typedValue, attr);
    }

    @DrawableRes
    private final int resolveResourceId(@AttrRes int attr) {
        // With resolveRefs set to true, references are followed down to the final resource, so
        // resourceId names the drawable itself rather than another attribute. The value must be
        // read before anything else reuses typedValue.
        this.theme.resolveAttribute(attr, this.typedValue, true);
        return this.typedValue.resourceId;
    }

    @Override
    public DrawableBitmap getBackground() {
        // A null here, whether from a missing drawable or from running out of memory, ends in a
        // thrown NullPointerException; the other bitmap getters below work the same way.
        DrawableBitmap resolveBitmap = resolveBitmap(2130903040);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public DrawableBitmap getIcon() {
        DrawableBitmap resolveBitmap = resolveBitmap(2130903079);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public ColorValue getTextColor() {
        // The colour is resolved through ArgumentsHelper with the shared TypedValue, then wrapped
        // in a ColorValue.
        return new ColorValue(resolveColor(2130903043));
    }

    @Override
    public DrawableBitmap getDivider() {
        DrawableBitmap resolveBitmap = resolveBitmap(2130903090);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public DrawableBitmap getSelector() {
        DrawableBitmap resolveBitmap = resolveBitmap(2130903097);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public DrawableBitmap getPlaceholder() {
        DrawableBitmap resolveBitmap = resolveBitmap(2130903042);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public DrawableBitmap getHighlight() {
        DrawableBitmap resolveBitmap = resolveBitmap(2130903044);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public DrawableBitmap getEmptyImage() {
        // Loads the id as a drawable resource directly, without any attribute lookup, and passes a
        // null result straight on to the caller.
        return loadDrawable(2131165442);
    }

    @Override
    public DrawableBitmap getForeground() {
        DrawableBitmap resolveBitmap = resolveBitmap(2130903096);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public ColorValue getTint() {
        // Same path as getTextColor, only for a different theme attribute.
        return new ColorValue(resolveColor(2130903041));
    }

    @Override
    public DrawableBitmap getOverlay() {
        DrawableBitmap resolveBitmap = resolveBitmap(2130903102);
        if (resolveBitmap != null) {
            return resolveBitmap;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
