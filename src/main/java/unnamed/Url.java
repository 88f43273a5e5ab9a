/*
 * Mutable record of a link attached to a song guid, holding an id, a modification time, a title, a
 * URL and a deleted flag. equals, hashCode and toString use all six fields. The mask constructor
 * swaps a default in for each argument whose bit is set. Because every field is mutable and part
 * of the hash, changing a field after the object is placed in a hash-based collection stops
 * lookups from finding it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Url {
    private int id;
    private long modified;
    private boolean deleted;
    private Guid songGuid;
    private String title;
    private String url;

    public Url() {
        // Mask 63 sets all six bits, so this gives id -1, a null guid, modified 0, an empty title,
        // an empty URL and deleted false.
        this(0, null, 0L, null, null, false, 63, null);
    }

    public Url(int id, Guid songGuid, long modified, String title, String url, boolean deleted) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.id = id;
        this.songGuid = songGuid;
        this.modified = modified;
        this.title = title;
        this.url = url;
        this.deleted = deleted;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkParameterIsNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public String toString() {
        return "GsUrl(id=" + this.id + ", songGuid=" + this.songGuid + ", modified=" + this.modified + ", title=" + this.title + ", url=" + this.url + ", isDeleted=" + this.deleted + ')';
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Url)) {
                return false;
            }
            Url other = (Url) obj;
            if (!(this.id == other.id && Intrinsics.areEqual(this.songGuid, other.songGuid) && this.modified == other.modified && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.url, other.url) && this.deleted == other.deleted)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // A null guid adds 0, so the hash stays defined without one.
        int result = this.id * 31;
        Guid songGuid = this.songGuid;
        if (songGuid != null) {
            result += songGuid.hashCode();
        }
        // The long modified time is folded to an int by XORing its high and low 32 bits; then
        // title, URL and the deleted flag are mixed in, each after a multiply by 31.
        int hash = ((((((result * 31) + (int) (this.modified ^ (this.modified >>> 32))) * 31) + this.title.hashCode()) * 31) + this.url.hashCode()) * 31;
        return hash + (this.deleted ? 1 : 0);
    }

    public Url(int id, Guid songGuid, long modified, String title, String url, boolean deleted, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, 2 songGuid, 4 modified, 8 title, 16 url and 32 deleted. For example, mask 5
        // replaces only id with -1 and modified with 0.
        this((mask & 1) != 0 ? -1 : id, (mask & 2) != 0 ? null : songGuid, (mask & 4) != 0 ? 0 : modified, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : url, (mask & 32) != 0 ? false : deleted);
    }

    public final long getModified() {
        return this.modified;
    }

    public final Guid getSongGuid() {
        return this.songGuid;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final void setModified(long modified) {
        this.modified = modified;
    }

    public final void setSongGuid(Guid songGuid) {
        this.songGuid = songGuid;
    }
}
