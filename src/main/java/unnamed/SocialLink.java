/*
 * Mutable record of a link: an optional source Guid, a name, a timestamp and an enabled flag. The
 * no-argument constructor passes mask 15 to the mask constructor. That sets all four bits, so the
 * result has a null source, an empty name, timestamp 0 and enabled false.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SocialLink {
    private long timestamp;
    private String name;
    private boolean enabled;
    private Guid source;

    public SocialLink() {
        this(null, null, 0L, false, 15, null);
    }

    /**
     * The name must not be null, while the source may be.
     */
    public SocialLink(Guid source, String name, long timestamp, boolean enabled) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.source = source;
        this.name = name;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }

    public final Guid getSource() {
        return this.source;
    }

    public final void setSource(Guid source) {
        this.source = source;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Each mask bit swaps one argument for its default: 1 sets source to null, 2 sets name to
     * empty, 4 sets timestamp to 0 and 8 sets enabled to false. With mask 6, source and enabled
     * are kept, the name becomes empty and the timestamp 0.
     */
    public SocialLink(Guid source, String name, long timestamp, boolean enabled, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : source, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? 0L : timestamp, (mask & 8) != 0 ? false : enabled);
    }
}
