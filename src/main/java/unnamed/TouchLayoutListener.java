/*
 * A single callback that decides, for each event, whether the layout takes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees the touches of a TouchLayout before its children do; true takes the touch from them.
 */
public interface TouchLayoutListener {
    boolean onTouch(View view, MotionEvent event);
}
