/*
 * A static helper that builds and shows a short toast; the context must not be null, while the
 * text is passed on unchecked.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the given text.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static final void showToast(Context context, String text) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
