/*
 * Pairs a SyncSetting id with a value kept as text. The int and long accessors parse that text on
 * each call and turn parse failures into DbException code 3025 with a "Bad value" message. equals
 * and hashCode use both fields.
 */
package unnamed;

public final class GsSetting {
    /**
     * Fixed at construction. Only the value can change afterwards.
     */
    private final SyncSetting settingId;
    /**
     * Kept as text, so the numeric getters can fail if the stored string is not a number.
     */
    private String value;
    
    public GsSetting(SyncSetting id, String valStr) {
        Intrinsics.b(id, "id");
        Intrinsics.b(valStr, "valStr");
        this.settingId = id;
        this.value = valStr;
    }
    
    public final SyncSetting getId() {
        return this.settingId;
    }
    
    /**
     * Stores decimal text, so 42 becomes "42". A long outside int range, such as 3000000000,
     * stores fine but makes getIntValue throw later.
     */
    public final void setValue(final long value) {
        this.value = String.valueOf(value);
    }
    
    /**
     * Parses on every call. "12" returns 12, while "abc" or "3000000000" throw DbException 3025,
     * for example with the message "Bad value abc".
     */
    public final int getIntValue() throws DbException {
        try {
            return Integer.parseInt(this.value);
        }
        catch (final NumberFormatException ex) {
            throw new DbException(3025, null, "Bad value " + this.value, 2, null);
        }
    }
    
    /**
     * Callers that catch by type should expect DbException here, as with getIntValue, even though
     * this signature declares nothing.
     */
    public final long getLongValue() {
        try {
            return Long.parseLong(this.value);
        }
        catch (final NumberFormatException ex) {
            // DbException is thrown here without being declared
            throw GsSetting.<RuntimeException>sneakyThrow(new DbException(3025, null, "Bad value " + this.value, 2, null));
        }
    }
    
    public final String getValue() {
        return this.value;
    }
    
    @Override
    public boolean equals(final Object other) {
        // An identical reference returns true at once. Otherwise the other object must be a
        // GsSetting with an equal id and an equal value string.
        if (this != other) {
            if (other instanceof GsSetting) {
                final GsSetting other2 = (GsSetting)other;
                if (Intrinsics.areEqual(this.settingId, other2.settingId) && Intrinsics.areEqual(this.value, other2.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final SyncSetting settingId = this.settingId;
        // Computes 31 * idHash + valueHash, counting a null field as 0. This keeps equal objects,
        // as defined by equals, on equal hashes.
        int n = 0;
        int hashCode;
        if (settingId != null) {
            hashCode = settingId.hashCode();
        }
        else {
            hashCode = 0;
        }
        final String value = this.value;
        if (value != null) {
            n = value.hashCode();
        }
        return hashCode * 31 + n;
    }
    
    @Override
    public String toString() {
        return "GsSetting(id=" + this.settingId + ", valStr=" + this.value + ")";
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
