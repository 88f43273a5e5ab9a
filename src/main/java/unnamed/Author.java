/*
 * Mutable record of an author: an identifier, a name, a system flag, a language id, abusive and
 * hidden flags and a modified time. The full constructor, the copy constructor and the copy
 * methods produce new instances, while the setters change one field in place. equals and hashCode
 * use all seven fields, so two authors with the same guid but different flags or times are
 * unequal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Author implements ActivityFlag, Item {
    private Guid guid;
    private String name;
    private boolean system;
    private int langId;
    private boolean abusive;
    private boolean hidden;
    private long modified;

    /**
     * Mask 127 sets all seven bits, so every field gets its default: null guid, empty name, false
     * flags, zero langId and zero modified.
     */
    public Author() {
        this(null, null, false, 0, false,
                false, 0, 127, null);
    }

    /**
     * Starts from all defaults and then copies each field from proto; name and system go through
     * their setters, and setName rejects a null name.
     */
    public Author(Author proto) {
        this(null, null, false, 0, false,
                false, 0, 127, null);
        Intrinsics.checkParameterIsNotNull(proto, "proto");

        guid = proto.guid;

        setName(proto.getName());

        langId = proto.langId;

        setSystem(proto.isSystem());

        abusive = proto.abusive;
        hidden = proto.hidden;
        modified = proto.modified;
    }

    public Author(Guid guid, String name, boolean isSystem, int langId,
                  boolean isAbusive, boolean isHidden, long modified) {
        Intrinsics.checkParameterIsNotNull(name, "name");

        this.guid = guid;
        this.name = name;
        this.system = isSystem;
        this.langId = langId;
        this.abusive = isAbusive;
        this.hidden = isHidden;
        this.modified = modified;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public Author(Guid guid, String name, boolean isSystem, int langId, boolean isAbusive,
                  boolean isHidden, long modified, int mask, DefaultConstructorMarker marker) {
        // Example: mask 3 (bits 1 and 2) yields a null guid and an empty name while keeping the
        // other five arguments as passed.
        this((mask & 1) != 0 ? null : guid, (mask & 2) != 0 ? "" : name,
                (mask & 4) != 0 ? false : isSystem, (mask & 8) != 0 ? 0 : langId,
                (mask & 0x10) != 0 ? false : isAbusive, (mask & 0x20) != 0 ? false : isHidden,
                (mask & 0x40) != 0 ? 0L : modified);
    }

    // Each set bit in mask keeps the matching value of the given author.
    public static Author copy$default(Author author, Guid guid, String name, boolean isSystem, int langId,
                                      boolean isAbusive, boolean isHidden, long modified, int mask, Object marker) {
        // Example: mask 95 sets every bit except 0x20, so the result keeps all of the author's
        // values and takes only isHidden from the argument.
        return author.copy((mask & 1) != 0 ? author.guid : guid, (mask & 2) != 0 ? author.getName() : name,
                (mask & 4) != 0 ? author.isSystem() : isSystem, (mask & 8) != 0 ? author.langId : langId,
                (mask & 0x10) != 0 ? author.abusive : isAbusive, (mask & 0x20) != 0 ? author.hidden : isHidden,
                (mask & 0x40) != 0 ? author.modified : modified);
    }

    /**
     * Returns a new Author and leaves the receiver unchanged.
     */
    public final Author copy(Guid guid, String name, boolean isSystem, int langId,
                             boolean isAbusive, boolean isHidden, long modified) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        return new Author(guid, name, isSystem, langId, isAbusive, isHidden, modified);
    }

    public final void setGuid(Guid guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public final void setLangId(int langId) {
        this.langId = langId;
    }

    public final void setAbusive(boolean abusive) {
        this.abusive = abusive;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setModified(long modified) {
        this.modified = modified;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof Author) {
            Author that = (Author) other;

            // Guid and name are compared with null-aware equality; the flags, langId and modified
            // are compared by value.
            if (Intrinsics.areEqual(guid, that.guid) && Intrinsics.areEqual(getName(), that.getName())
                    && isSystem() == (that.isSystem())  && langId == that.langId
                    && abusive == that.abusive && hidden == that.hidden && modified == that.modified) {
                return true;
            }
        }
        return false;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the same seven fields that equals compares, so equal
        // authors hash alike; a null guid contributes 0.
        int result = (guid != null) ? guid.hashCode() : 0;

        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (isSystem() ? 1 : 0);
        result = 31 * result + Integer.valueOf(langId).hashCode();
        result = 31 * result + (abusive ? 1 : 0);
        result = 31 * result + (hidden ? 1 : 0);
        return 31 * result + Long.valueOf(modified).hashCode();
    }

    @Override
    public String toString() {
        return "GsAuthor(guid=" + guid + ", name=" + getName() + ", isSystem=" + isSystem() + ", langId=" +
               langId + ", isAbusive=" + abusive + ", isHidden=" + hidden + ", modified=" + modified + ')';
    }

    public final Guid getGuid() { return guid; }
    @Override
    public String getName() { return name; }
    @Override
    public boolean isSystem() { return system; }
    /**
     * isActive reads the system field, and setActive below writes it, so active and system are one
     * value: setting either changes both.
     */
    @Override
    public boolean isActive() { return system; }
    public final void setActive(boolean active) { this.system = active; }
    public final int getLangId() {return langId;}
    public final boolean isAbusive() { return abusive; }
    public final boolean isHidden() { return hidden; }
    public final long getModified() { return modified; }

    @Override
    public GsSong getSong() {
        // The song is looked up through Item.Resolver on each call and is not stored in this
        // object.
        return Item.Resolver.resolve(this);
    }

    @Override
    public Author getSecondary() { return this; }

}
