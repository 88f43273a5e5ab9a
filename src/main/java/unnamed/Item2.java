package unnamed;

import android.view.MotionEvent;

/**
 * The latest touch of a view as the presenters read it: its action, its place on the screen and
 * how far the view under it was scrolled, so that the place in the content is y + scrollOffset.
 */
public final class Item2<T> {
	private TouchAction action = TouchAction.CANCEL;
	private float x;
	private float y;
	private int scrollOffset;

	/** Takes the action and place of an Android touch; other events leave it as it was. */
	public final void add(T event) {
		if (!(event instanceof MotionEvent)) {
			return;
		}
		MotionEvent motionEvent = (MotionEvent) event;
		set(motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN ? TouchAction.DOWN
				: motionEvent.getActionMasked() == MotionEvent.ACTION_UP ? TouchAction.UP
				: motionEvent.getActionMasked() == MotionEvent.ACTION_CANCEL ? TouchAction.CANCEL
				: TouchAction.MOVE, motionEvent.getX(), motionEvent.getY());
	}

	public final void set(TouchAction action, float x, float y) {
		this.action = action;
		this.x = x;
		this.y = y;
	}

	public final TouchAction getAction() {
		return action;
	}

	public final float getX() {
		return x;
	}

	public final float getY() {
		return y;
	}

	public final int getScrollOffset() {
		return scrollOffset;
	}

	public final void setScrollOffset(int scrollOffset) {
		this.scrollOffset = scrollOffset;
	}
}
