/*
 * Holds one folder's record as plain mutable state: id, name, sync time, virtual and removed
 * flags, and a count. equals, hashCode and toString all cover these same six fields, so two
 * folders are equal exactly when every field matches. The mask constructor substitutes defaults
 * for the arguments whose bits are set, and the no-argument constructor uses it to build a folder
 * with all defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GsFolder {
    private int count;
    private int id;
    private boolean isRemoved;
    private boolean isVirtual;
    private String name;
    private long syncTime;

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setName(String name) {
        // Rejects null, so once set the name is never null.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public final void setRemoved(boolean isRemoved) {
        this.isRemoved = isRemoved;
    }

    public final int getId() {
        return this.id;
    }

    public final void setVirtual(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSyncTime() {
        return this.syncTime;
    }

    public final void setSyncTime(long syncTime) {
        this.syncTime = syncTime;
    }

    public final boolean isRemoved() {
        return this.isRemoved;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final boolean isVirtual() {
        return this.isVirtual;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GsFolder) {
                GsFolder other = (GsFolder) obj;
                // Compares the name by value with null-aware equality and every other field
                // directly.
                if (this.id == other.id && Intrinsics.areEqual((Object) this.name, (Object) other.name)
                        && syncTime == other.syncTime && isVirtual == other.isVirtual
                        && isRemoved == other.isRemoved && count == other.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Combines fields in the order id, name, syncTime, isVirtual, isRemoved, count,
        // multiplying by 31 between steps; a folder with id 1 and every other field at its default
        // hashes to 28629151.
        int result = (this.id * 31 + (name != null ? name.hashCode() : 0)) * 31;
        long syncTime = this.syncTime;
        // The long sync time is folded into an int by XOR-ing its upper and lower 32 bits.
        result = ((result + (int) (syncTime ^ syncTime >>> 32)) * 31 + (isVirtual ? 1 : 0)) * 31;
        return (result + (isRemoved ? 1 : 0)) * 31 + this.count;
    }

    @Override
    public String toString() {
        return "GsFolder(id=" + this.id + ", name=" + this.name + ", syncTime=" + syncTime + ", isVirtual=" + isVirtual + ", isRemoved=" + isRemoved + ", count=" + this.count + ")";
    }

    public GsFolder() {
        // A mask of 63 sets all six default bits, so the null name is swapped for "" before the
        // non-null check in the full constructor runs.
        this(0, null, 0L, false, false, 0, 63, null);
    }

    public GsFolder(int id, String name, long syncTime, boolean isVirtual, boolean isRemoved, int count) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.id = id;
        this.name = name;
        this.syncTime = syncTime;
        this.isVirtual = isVirtual;
        this.isRemoved = isRemoved;
        this.count = count;
    }

    // Uses the default value for each argument whose bit is set in mask.
    public GsFolder(int id, String name, long syncTime, boolean isVirtual, boolean isRemoved, int count, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 16 and 32 select defaults for id, name, syncTime, isVirtual, isRemoved
        // and count in that order; mask 2 alone, for example, keeps every argument except the
        // name, which becomes "".
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0L : syncTime,
                (mask & 8) != 0 ? false : isVirtual, (mask & 16) != 0 ? false : isRemoved, (mask & 32) != 0 ? 0 : count);
    }
}
