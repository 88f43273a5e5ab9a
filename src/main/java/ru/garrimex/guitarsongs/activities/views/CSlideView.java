/*
 * Frame layout whose touch interception is handed to a listener set from outside, so another
 * handler can take a gesture away from the child views once the listener returns true.
 */
package ru.garrimex.guitarsongs.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class CSlideView extends FrameLayout {

    /**
     * Null until setOnInterceptTouchEvent is called; while it is null, every touch passes through
     * to the children.
     */
    private OnTouchListener interceptListener;

    public CSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The external listener decides whether touches are taken away from the child views
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return (interceptListener != null && interceptListener.onTouch(this, ev));
    }

    public void setOnInterceptTouchEvent(OnTouchListener listener){
        this.interceptListener = listener;
    }
}
