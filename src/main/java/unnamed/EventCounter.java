/*
 * Keeps two counters, hits and misses. Both start at zero and each matching increment call raises
 * its counter by one.
 */
package unnamed;

public class EventCounter implements ConnectionMetrics {

    private long hits;
    private long misses;

    public EventCounter(final StreamMetadata metrics, final StreamMetadata tmp) {
        super();
        this.hits = 0;
        this.misses = 0;
    }

    public void incrementHits() {
        this.hits++;
    }

    public void incrementMisses() {
        this.misses++;
    }
}
