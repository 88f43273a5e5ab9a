/*
 * Is filled while a song is drawn, with tap areas through addHit and one row per drawn line
 * through setSize, and is cleared before the next draw. findHit turns a sequence of touch events
 * into at most one tap. It remembers the area pressed on DOWN, forgets it once a MOVE leaves that
 * area, and returns the area only on an UP inside it. Where areas overlap, the one added first
 * wins, because hitAt returns the first match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The areas of a drawn song that answer a tap (chords and action icons) and the rows of its text
 * lines. A tap is a touch that goes down and up on the same area.
 */
public final class TouchTracker {

	public abstract static class Hit {
		final int left;
		final int top;
		final int right;
		final int bottom;

		Hit(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}

		final boolean contains(float x, float y) {
			// Edges are half-open: left and top count as inside, right and bottom do not, so two
			// areas that share an edge never both match.
			return x >= left && x < right && y >= top && y < bottom;
		}

		/** A touch that is taken but asks for nothing, such as the press before a tap ends. */
		public static final class Empty extends Hit {
			public static final Empty INSTANCE = new Empty();

			private Empty() {
				// A zero-size area never contains a point, so Empty matches no touch.
				super(0, 0, 0, 0);
			}
		}

		public static final class ChordHit extends Hit {
			private final Chord chord;

			public ChordHit(int left, int top, int right, int bottom, Chord chord) {
				super(left, top, right, bottom);
				this.chord = chord;
			}

			public final Chord getChord() {
				return chord;
			}
		}

		public static final class Button extends Hit {
			private final MenuAction action;

			public Button(int left, int top, int right, int bottom, MenuAction action) {
				super(left, top, right, bottom);
				this.action = action;
			}

			public final MenuAction getAction() {
				return action;
			}
		}
	}

	private final List<Hit> hits = new ArrayList<>();
	/** Tops and heights of the drawn lines, in line order. */
	private final List<int[]> rows = new ArrayList<>();
	private Hit pressed;

	public final void addHit(Hit hit) {
		hits.add(hit);
	}

	public final void clear() {
		hits.clear();
		rows.clear();
	}

	/** Adds the row of the next drawn line. */
	public final void setSize(int top, int height) {
		rows.add(new int[]{top, height});
	}

	/** The index of the line at the content position, or -1 above the first line. */
	public final int findIndex(int position) {
		// Keeps the last row whose top is at or above the position, so rows must be added
		// top-down. With tops 0, 40 and 80, position 50 gives 1 and -5 gives -1. Heights are not
		// checked, so position 500 gives 2.
		int index = -1;
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i)[0] <= position) {
				index = i;
			}
		}
		return index;
	}

	private Hit hitAt(float x, float y) {
		for (Hit hit : hits) {
			if (hit.contains(x, y)) {
				return hit;
			}
		}
		return null;
	}

	/**
	 * Null when the touch is on no area (and none is pressed); Empty while an area is pressed; the
	 * area itself when the touch goes up on the area it went down on.
	 */
	public final Hit findHit(Item2 event) {
		float x = event.getX();
		float y = event.getY();
		Hit hit = hitAt(x, y);
		switch (event.getAction()) {
			case DOWN:
				pressed = hit;
				// DOWN on an area only takes the touch; the tap itself is reported at UP.
				return hit != null ? Hit.Empty.INSTANCE : null;
			case MOVE:
				if (pressed == null) {
					return null;
				}
				// Moving off the pressed area drops the press; later MOVE and UP events then
				// return null.
				if (hit != pressed) {
					pressed = null;
				}
				return Hit.Empty.INSTANCE;
			case UP:
				Hit down = pressed;
				pressed = null;
				if (down == null) {
					return null;
				}
				// An UP on another area or on no area still takes the event, as Empty.
				return hit == down ? down : Hit.Empty.INSTANCE;
			default:
				// Any other action, such as a cancel, drops the press.
				Hit cancelled = pressed;
				pressed = null;
				return cancelled != null ? Hit.Empty.INSTANCE : null;
		}
	}
}
