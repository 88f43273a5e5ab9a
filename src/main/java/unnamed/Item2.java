/*
 * A MotionEvent must be given through add before getAction, getX or getY is called, or the cast or
 * the null event throws. The scroll offset is set apart from the event and is added to y only.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * The latest touch on a screen with the content's scroll offset at that moment; presenters read
 * its action and its position on the content.
 */
public class Item2<T> {
    private T event;
    private int scrollOffset;

    public void add(T event) {
        this.event = event;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public TouchAction getAction() {
        switch (((MotionEvent) event).getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return TouchAction.DOWN;
            case MotionEvent.ACTION_UP:
                return TouchAction.UP;
            case MotionEvent.ACTION_MOVE:
                return TouchAction.MOVE;
            default:
                // Pointer actions and every other action report as CANCEL.
                return TouchAction.CANCEL;
        }
    }

    public float getX() {
        return ((MotionEvent) event).getX();
    }

    public float getY() {
        // A touch at y 100 with scroll offset 250 reports 350, while x stays in view coordinates.
        return ((MotionEvent) event).getY() + scrollOffset;
    }
}
