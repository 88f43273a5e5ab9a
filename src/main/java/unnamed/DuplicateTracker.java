/*
 * Tracks the string ids seen for one owner and reports repeats. The first two ids live in plain
 * fields, and a HashSet is allocated only when a third distinct id arrives. reset and copy both
 * start with nothing seen.
 */
package unnamed;

import java.util.HashSet;

public class DuplicateTracker {
    protected final Object owner;

    protected String firstId;
    protected String secondId;

    // And only use full Set once we get beyond 2 entries
    protected HashSet<String> seenIds;

    private DuplicateTracker(Object owner) {
        this.owner = owner;
    }

    public static DuplicateTracker of(JsonWriter owner) {
        return new DuplicateTracker(owner);
    }

    public static DuplicateTracker of(y8 owner) {
        return new DuplicateTracker(owner);
    }

    /**
     * The copy keeps the owner but none of the ids seen so far.
     */
    public DuplicateTracker copy() {
        return new DuplicateTracker(owner);
    }

    public boolean isRepeat(String symbol) {
        // First entry?
        if (firstId == null) {
            firstId = symbol;
            return false;
        }
        if (symbol.equals(firstId)) {
            return true;
        }
        if (secondId == null) {
            secondId = symbol;
            return false;
        }
        if (symbol.equals(secondId)) {
            return true;
        }
        if (seenIds == null) {
            seenIds = new HashSet<>(16);
            seenIds.add(firstId);
            seenIds.add(secondId);
        }
        // Example: after a, b and c the set holds all three, so a later a fails to add and the
        // method returns true.
        return !seenIds.add(symbol);
    }

    public Object getOwner() {
        return owner;
    }

    public void reset() {
        firstId = null;
        secondId = null;
        seenIds = null;
    }
}
