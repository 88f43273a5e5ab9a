/*
 * Holds a record keyed by a Guid, with a removed flag and a sync timestamp, and gives it value
 * equality over those three fields. All three fields are mutable through setters, and equality,
 * hash and string form all read them. Changing a field on an instance held in a hash set or map
 * therefore changes its hash while it is stored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Aed {

    private Guid guid;
    private long syncTime;
    private boolean isRemoved;

    public Aed(
            final Guid guid,
            final boolean isRemoved,
            final long syncTime) {
        this.guid = guid;
        this.isRemoved = isRemoved;
        this.syncTime = syncTime;
    }

    public final Guid getGuid() {
        return guid;
    }

    public void setSyncTime(final long syncTime) {
        this.syncTime = syncTime;
    }

    public void setGuid(final Guid guid) {
        this.guid = guid;
    }

    public void setRemoved(final boolean removed) {
        isRemoved = removed;
    }

    public Aed() {
        this(null, false, 0L);
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final boolean isRemovedState() {
        return this.isRemoved;
    }

    /**
     * Each set bit of mask picks a default instead of the passed argument: bit 1 gives a null
     * guid, bit 2 gives false and bit 4 gives a time of zero. For example, mask 5 keeps only the
     * passed isRemoved.
     */
    public Aed(Guid guid, boolean isRemoved, long syncTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : guid,
                (mask & 2) != 0 ? false : isRemoved,
                (mask & 4) != 0 ? 0L : syncTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Aed) {
                Aed that = (Aed) other;
                if (Intrinsics.areEqual(this.guid, that.guid) && this.isRemoved == that.isRemoved && this.syncTime == that.syncTime) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Guid guid = this.guid;
        // Fields combine as ((guidHash*31)+removed)*31+foldedTime, where a null guid counts as 0
        // and true counts as 1.
        int result = (guid != null ? guid.hashCode() : 0) * 31;
        boolean removed = this.isRemoved;
        int removedHash;
        if (removed) {
            removedHash = 1;
        } else {
            removedHash = 0;
        }

        int combined = result + removedHash;
        long syncTime = this.syncTime;
        // Folds the long into an int by XORing its high and low halves, so a syncTime of 1L<<32
        // contributes 1.
        return combined * 31 + (int)(syncTime ^ syncTime >>> 32);
    }

    @Override
    public String toString() {
        return "GsAed(guid=" + this.guid + ", isRemoved=" + this.isRemoved + ", syncTime=" + this.syncTime + ")";
    }
}
