/*
 * Immutable value holding a name, path and byte size, with equality and hashing over all three
 * fields. The constructor rejects a null name or path.
 */
package unnamed;

public final class DropboxEntry {
    private final String name;
    private final String path;
    private final long size;

    public DropboxEntry(String name, String path, long size) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DropboxEntry) {
                DropboxEntry dropboxEntry = (DropboxEntry) obj;
                // Equal only when name, path and size all match; comparing an instance with itself
                // returns true at once.
                if (Intrinsics.areEqual((Object) this.name, (Object) dropboxEntry.name) && Intrinsics.areEqual((Object) this.path, (Object) dropboxEntry.path) && this.size == dropboxEntry.size) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.path;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // The hash is (nameHash*31 + pathHash)*31 plus the folded size. The size's high and low 32
        // bits are XORed, so a size of 1L<<32 contributes 1.
        return ((hashCode + i) * 31) + (int) (this.size ^ (this.size >>> 32));
    }

    @Override
    public String toString() {
        return "DropboxEntry(name=" + this.name + ", path=" + this.path + ", size=" + this.size + ")";
    }
}
