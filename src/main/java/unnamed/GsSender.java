/*
 * Holds a mutable name and song count with value equality over both fields. The no-argument
 * constructor yields an empty name and a zero count.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GsSender {

    private String name;
    private int songsCount;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        // The setter rejects null, keeping name non-null after construction.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final int getSongsCount() {
        return this.songsCount;
    }

    public final void setSongsCount(int songsCount) {
        this.songsCount = songsCount;
    }

    public GsSender(String name, int songsCount) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.songsCount = songsCount;
    }

    public GsSender() {
        this(null, 0, 3, null);
    }

    /**
     * Each set bit of mask swaps the matching argument for its default: bit 1 gives an empty name
     * and bit 2 gives a zero count. With mask 3, as the no-argument constructor passes it, the
     * null name is never used.
     */
    public GsSender(String name, int songsCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0 : songsCount);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GsSender) {
                GsSender sender = (GsSender) other;
                if (Intrinsics.areEqual((Object) this.name, (Object) sender.name) && this.songsCount == sender.songsCount) {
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
        // For example, an empty name with a count of 4 hashes to 0 * 31 + 4 = 4.
        return (name != null ? name.hashCode() : 0) * 31 + this.songsCount;
    }

    @Override
    public String toString() {
        return "GsSender(name=" + this.name + ", songsCount=" + this.songsCount + ")";
    }

}
