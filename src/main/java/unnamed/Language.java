/*
 * Holds five mutable fields, and equals, hashCode and toString use all five of them. The
 * mask-taking constructor and copy$default choose, bit by bit, between a passed value and either a
 * default or an existing language's value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A song language as the server lists it (get_langs): id, code, English name, own name, and
 * whether its songs are shown.
 */
public final class Language {
    private int id;
    private String code;
    private String name;
    private String nativeName;
    private boolean enabled;

    public Language(int id, String code, String name, String nativeName, boolean enabled) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nativeName, "nativeName");
        this.id = id;
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
        this.enabled = enabled;
    }

    // Bits 1, 2, 4, 8 and 16 of mask put the defaults 0, "", "", "" and false in place.
    public Language(int id, String code, String name, String nativeName, boolean enabled, int mask, DefaultConstructorMarker marker) {
        // mask 6 sets bits 2 and 4, so code and name become "" whatever was passed. marker is
        // never read.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : code, (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : nativeName, (mask & 16) != 0 ? false : enabled);
    }

    // Each set bit in mask keeps the matching value of the given language.
    public static Language copy$default(Language language, int id, String code, String name, String nativeName,
                                        boolean enabled, int mask, Object marker) {
        // mask 0x1E keeps code, name, nativeName and enabled, so copy$default(l, 5, ..., 0x1E,
        // null) gives a copy of l with only id set to 5.
        return new Language((mask & 1) != 0 ? language.id : id, (mask & 2) != 0 ? language.code : code,
                (mask & 4) != 0 ? language.name : name, (mask & 8) != 0 ? language.nativeName : nativeName,
                (mask & 0x10) != 0 ? language.enabled : enabled);
    }

    public final int getId() {
        return id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNativeName() {
        return nativeName;
    }

    public final void setNativeName(String nativeName) {
        this.nativeName = nativeName;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Language)) return false;
        Language l = (Language) o;
        // Two entries with the same id but a different name or enabled flag are not equal.
        return id == l.id && code.equals(l.code) && name.equals(l.name) && nativeName.equals(l.nativeName) && enabled == l.enabled;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as h * 31 + next, and the last step multiplies by 31 and adds 1
        // or 0 for enabled. Since every field has a setter, changing one after the object is put
        // in a hash set or used as a map key changes its hash.
        return ((((id * 31 + code.hashCode()) * 31 + name.hashCode()) * 31 + nativeName.hashCode()) * 31) + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Language(id=" + id + ", code=" + code + ", name=" + name + ", nativeName=" + nativeName + ", enabled=" + enabled + ")";
    }
}
