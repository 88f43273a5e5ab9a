/*
 * Stands for one Drive file known only by its name, never by a Drive id. Writes go through copyTo,
 * which uploads a stream with store.createFile, and reads go through openChannel, which asks
 * store.openFile for an entry built from the name alone. Read, write and directory answers follow
 * the store's readiness. Every other query returns a fixed value, and writing by stream, deleting,
 * folders and byte reads are refused.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * A backup file in Google Drive, named by a "gdrive://" path: the backup uploads into it and the
 * restore reads from it, through the app's {@link FileStore}.
 */
public final class GdriveFile implements VirtualFile {
    /**
     * Java callers reach fromPath as GdriveFile.Companion.fromPath.
     */
    public static final Companion Companion = new Companion();
    private final FileStore store;
    private final String name;

    public GdriveFile(FileStore store, String name) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(name, "name");
        this.store = store;
        this.name = name;
    }

    public static final class Companion {
        private Companion() {
        }

        public final VirtualFile fromPath(FileStore store, String path) {
            return new GdriveFile(store, FileUtilsKt.getFileName(path));
        }
    }

    /** Uploads the stream as a Drive file of this name, and closes the stream. */
    @Override
    public boolean copyTo(AssetStream stream) throws IOException {
        try {
            // Success means only that createFile gave back a non-null entry, and that entry is
            // then dropped. The finally also runs when createFile throws, and the IOException
            // still reaches the caller.
            return store.createFile(name, stream) != null;
        } finally {
            stream.close();
        }
    }

    @Override
    public StreamSource openChannel() throws FileNotFoundException {
        try {
            // The entry has an empty id and size -1 because this class keeps nothing but the name.
            return store.openFile(new GoogleDriveEntry("", name, -1L));
        } catch (IOException e) {
            // The IOException is rethrown as FileNotFoundException to fit the method's throws
            // clause. Only the cause's text survives in the message, not the cause itself.
            throw new FileNotFoundException("gdrive://" + name + ": " + e);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMimeType() {
        return FileUtilsKt.getMimeTypeForExtension(name);
    }

    @Override
    public String getPath() {
        return "gdrive://" + name;
    }

    @Override
    public String getExtension() {
        return FileUtilsKt.getExtension(name);
    }

    @Override
    public int compareWith(VirtualFile other) {
        // Compares names only, case-sensitively, so a file of another kind with the same name
        // compares as 0.
        return name.compareTo(other.getName());
    }

    @Override
    public OutputFile openStream(boolean append) throws FileNotFoundException {
        throw new FileNotFoundException("gdrive://" + name);
    }

    @Override
    public VirtualFile resolve(String name) {
        return null;
    }

    @Override
    public boolean hasFreeSpaceFor(long bytes) {
        return true;
    }

    @Override
    public byte[] readBytes(int count) throws IOException {
        throw new IOException("gdrive://" + name);
    }

    @Override
    public boolean isDirectory() {
        // Like canRead and canWrite, this follows the store's readiness, so all three change
        // together.
        return store.isReady();
    }

    @Override
    public boolean canRead() {
        return store.isReady();
    }

    @Override
    public boolean mkdirs() {
        return false;
    }

    @Override
    public boolean delete() {
        return false;
    }

    @Override
    public boolean canWrite() {
        return store.isReady();
    }

    @Override
    public boolean exists() {
        return true;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean deleteRecursively() {
        return false;
    }

    @Override
    public boolean isFile() {
        return false;
    }

    @Override
    public boolean canCreateFolders() {
        return false;
    }

    @Override
    public List<VirtualFile> listFiles() {
        return null;
    }

    @Override
    public long length() {
        // Nothing is fetched from Drive to learn the size.
        return -1L;
    }

    @Override
    public VirtualFile getParentFile() {
        return null;
    }
}
