/*
 * Holds an immutable file id, name and size with value equality. Two entries are equal only when
 * all three fields match. The hash mixes the same three fields, so equal entries hash alike.
 */
package unnamed;

public final class GoogleDriveEntry {

    private final String fileId;
    private final String name;
    private final long size;

    public final String getFileId() {
        return this.fileId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    public GoogleDriveEntry(String fileId, String name, long size) {
        super();
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.fileId = fileId;
        this.name = name;
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GoogleDriveEntry) {
                GoogleDriveEntry entry = (GoogleDriveEntry)other;
                if (Intrinsics.areEqual(this.fileId, entry.fileId) && Intrinsics.areEqual(this.name, entry.name) && this.size == entry.size) {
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
        String fileId = this.fileId;
        // The hash is built as (hash(fileId) * 31 + hash(name)) * 31 + the folded size, following
        // the usual multiply-by-31 scheme.
        int result = (fileId != null ? fileId.hashCode() : 0) * 31;
        String name = this.name;
        int combined = (result + (name != null ? name.hashCode() : 0)) * 31;
        // This reuses result for the size. It XORs the high 32 bits of the long into the low ones,
        // so sizes above 2^32 still change the hash. For example, size 5 adds exactly 5.
        result = (int)(this.size ^ this.size >>> 32);

        return combined + result;
    }

    @Override
    public String toString() {
        return "GoogleDriveEntry(fileId=" + this.fileId + ", name=" + this.name + ", size=" + this.size + ")";
    }
}
