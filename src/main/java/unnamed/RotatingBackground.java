/*
 * Supplies a full-screen background drawable that matches the current display rotation, using one
 * portrait and one landscape bitmap. Each bitmap is decoded on first use and kept behind a static
 * weak reference, so callers share it while it is in use and it is decoded again once the garbage
 * collector has cleared it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class RotatingBackground {
    public static final RotatingBackground INSTANCE = new RotatingBackground();
    /**
     * Weak references let the large bitmaps be reclaimed under memory pressure instead of being
     * held for the whole process.
     */
    private static WeakReference<BitmapDrawable> portraitBitmapRef = new WeakReference<>(null);
    private static WeakReference<BitmapDrawable> landscapeBitmapRef = new WeakReference<>(null);

    private final Drawable loadLandscapeDrawable(Context context) {
        BitmapDrawable bitmapDrawable = landscapeBitmapRef.get();
        // Reuses the cached drawable while it has not been collected.
        if (bitmapDrawable != null) {
            return bitmapDrawable;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131165277);
            BitmapDrawable it = new BitmapDrawable(context.getResources(), bitmap);
            landscapeBitmapRef = new WeakReference<>(it);
            return it;
        } catch (OutOfMemoryError ignore) {
            return null;
        }
    }

    private final Drawable loadPortraitDrawable(Context context) {
        BitmapDrawable bitmapDrawable = portraitBitmapRef.get();
        if (bitmapDrawable != null) {
            return bitmapDrawable;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), 2131165278);
            BitmapDrawable it = new BitmapDrawable(context.getResources(), bitmap);
            portraitBitmapRef = new WeakReference<>(it);
            return it;
        } catch (OutOfMemoryError ignore) {
            return null;
        }
    }

    public final Drawable getBackgroundDrawable(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // A missing window manager raises a NullPointerException rather than returning null.
        if (windowManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Display display = windowManager.getDefaultDisplay();
        Intrinsics.checkExpressionValueIsNotNull(display, "display");
        // Rotation values 1 and 3 pick the landscape drawable; 0, 2 and any other value fall back
        // to the portrait one.
        switch (display.getRotation()) {
            case 0:
                return loadPortraitDrawable(context);
            case 1:
            case 3:
                return loadLandscapeDrawable(context);
            case 2:
                return loadPortraitDrawable(context);
            default:
                return loadPortraitDrawable(context);
        }
    }

    private RotatingBackground(){
    }
}
