/*
 * Closed integer range with step 1, where any range whose first value exceeds its last is empty.
 * All empty ranges act as one value: they compare equal and all hash to -1, so 5..3 equals EMPTY
 * (1..0).
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression implements ClosedRange<Integer> {
	public static final Companion Companion = new Companion(null);
       /** An empty range of values of type Int. */
	private static final IntRange EMPTY = new IntRange(1, 0);

	public IntRange(int start, int endInclusive) {
		super(start, endInclusive, 1);
	}

	public Integer getEndInclusive() {
		return getLast();
	}

	public Integer getStart() {
		return getFirst();
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof IntRange) {
			// Bounds are compared only when at least one side is non-empty.
			if (!isEmpty() || !((IntRange)other).isEmpty()) {
				IntRange intRange = (IntRange) other;

				if (getFirst() != intRange.getFirst() || getLast() != intRange.getLast()) {
					return false;
				}
			}

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		if (isEmpty())
			return -1;

		// Example: 2..5 hashes to 31*2+5 = 67.
		return 31 * getFirst() + getLast();
	}

	@Override
	public boolean isEmpty() {
		return getFirst() > getLast();
	}

	@Override
	public String toString() {
		return getFirst() + ".." + getLast();
	}

	public static final IntRange getEmpty() {
		return EMPTY;
	}

	public static final class Companion {

		private Companion() {}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final IntRange getEmpty() {
			return IntRange.getEmpty();
		}
	}
}
