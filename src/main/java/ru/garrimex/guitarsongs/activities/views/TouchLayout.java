/*
 * Lets a listener see every touch in the frame before the children get it, and claim the gesture
 * by returning true.
 */
package ru.garrimex.guitarsongs.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import unnamed.TouchLayoutListener;

/**
 * A frame that hands every touch on its area to a listener first, so the song viewer sees taps
 * and pinches that its scrolling child would otherwise take.
 */
public class TouchLayout extends FrameLayout {
    private TouchLayoutListener listener;

    public TouchLayout(Context context) {
        super(context);
    }

    public TouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Null stops the handing on. */
    public void setOnInterceptTouchEvent(TouchLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        TouchLayoutListener current = listener;
        // Returning true makes the framework send the rest of the gesture to this view and a
        // cancel to the child, and this method is not called again until the next gesture.
        if (current != null && current.onTouch(this, event)) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
