/*
 * Iterates ints from start toward end in steps of step, and the sign of step picks the direction.
 * Iteration stops only when the current value equals limit, so end is expected to be reachable
 * from start in whole steps.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IndexIterator {

    private int next;

    private final int step;

    private boolean hasRemaining;

    private final int limit;


    public IntRangeIterator(final int start, final int end, final int step) {
        this.step = step;
        this.limit = end;
        boolean ascending = this.step > 0;
        boolean hasElements;
        if (ascending) {
            hasElements = start <= end;
        } else {
            hasElements = start >= end;
        }

        this.hasRemaining = hasElements;
        // An empty range parks next at limit with hasRemaining false, so nextInt throws at once;
        // for example start 5, end 1, step 1.
        this.next = this.hasRemaining ? start : this.limit;
    }

    @Override
    public boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // Reaching limit returns it once and clears hasRemaining instead of stepping, so 1..3 with
        // step 1 yields 1, 2, 3 and then throws.
        if (value == this.limit) {
            if (!this.hasRemaining) {
                throw new NoSuchElementException();
            }

            this.hasRemaining = false;
        } else {
            this.next = value + this.step;
        }

        return value;
    }
}
