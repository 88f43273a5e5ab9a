/*
 * Delay sequence that grows geometrically: the value at each index is the initial delay times the
 * multiplier raised to that index.
 */
package unnamed;

public class ExponentialBackoff implements IndexedLongSource {
    private final long initialDelay;
    private final int multiplier;

    public ExponentialBackoff(long initialDelay, int multiplier) {
        this.initialDelay = initialDelay;
        this.multiplier = multiplier;
    }

    @Override
    public long valueAt(int index) {
        // Computed in double and truncated to long; for example, initial 100 and multiplier 2 give
        // 100, 200, 400, 800 for indices 0 to 3.
        return (long) (this.initialDelay * Math.pow(this.multiplier, index));
    }
}
