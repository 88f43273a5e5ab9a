package unnamed;

import java.util.Random;

/**
 * Jitters the values from the backoff provided in the constructor by a given percentage.
 */
class JitteredBackoff implements IndexedLongSource {

    final IndexedLongSource backoff;
    final double jitterPercent;
    final Random random;

    /**
     * Takes the backoff and jitters it by jitterPercent using an instance of Random
     *
     * @param backoff       the backoff to base values off of
     * @param jitterPercent the percentage to change the base by (0.2 will change the base of 100 to a
     *                      minimum of 80 and a maximum of 120)
     * @throws IllegalArgumentException see: {@link #JitteredBackoff(IndexedLongSource, double, Random)}
     * @throws NullPointerException     see: {@link #JitteredBackoff(IndexedLongSource, double, Random)}
     */
    public JitteredBackoff(IndexedLongSource backoff, double jitterPercent) {
        this(backoff, jitterPercent, new Random());
    }

    /**
     * Takes the backoff and jitters it by jitterPercent
     *
     * @param backoff       The backoff to jitter values for
     * @param jitterPercent The percent to jitter (0.2 will change the value by 20%)
     * @param random        The source of randomness
     * @throws IllegalArgumentException If the jitterPercent isn't between {@code 0.0} and {@code 1.0}
     * @throws NullPointerException     If {@code backoff} or {@code random} is {@code null}
     */
    public JitteredBackoff(IndexedLongSource backoff, double jitterPercent, Random random) {
        // The percent is checked before the null arguments, so a bad percent throws first.
        if (jitterPercent < 0D || jitterPercent > 1D) {
            throw new IllegalArgumentException("jitterPercent must be between 0.0 and 1.0");
        }
        if (backoff == null) {
            throw new NullPointerException("backoff must not be null");
        }
        if (random == null) {
            throw new NullPointerException("random must not be null");
        }
        this.backoff = backoff;
        this.jitterPercent = jitterPercent;
        this.random = random;
    }

    /**
     * Returns a factor spread evenly over [1 - jitterPercent, 1 + jitterPercent); with 0.2 that is
     * 0.8 up to just under 1.2.
     */
    double nextJitterFactor() {
        double jitterMin = 1D - jitterPercent;
        double jitterMax = 1D + jitterPercent;
        double factor = random.nextDouble() * (jitterMax - jitterMin) + jitterMin;
        return factor;
    }

    @Override
    public long valueAt(int iteration) {
        // Each call draws a new factor, so the same iteration can return different values.
        double jitterFactor = nextJitterFactor();
        long baseValue = backoff.valueAt(iteration);
        // The cast truncates toward zero: a base of 100 with factor 1.199 gives 119.
        long jitteredValue = (long) (baseValue * jitterFactor);
        return jitteredValue;
    }
}
