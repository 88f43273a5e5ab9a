/*
 * Wraps one GoogleDriveEntry, which is the root when its name is empty, and answers the file
 * queries from that entry. The root lists whatever store.listFiles returns for an empty argument,
 * and it resolves names to new entries not yet known to the store. copyTo uploads through the
 * store and swaps in the entry the store returns, so later openChannel and readBytes calls read
 * that stored file.
 */
package unnamed

/**
 * A file on Google Drive, or the root "gdrive://", read and written through the app's FileStore.
 * Drive keeps the app's files in one flat list, so only the root has children.
 */
class GoogleDriveFileSystem(private val store: FileStore, private var entry: GoogleDriveEntry) : VirtualFile {
    /**
     * Fixed at construction: copyTo replaces entry but never changes whether this object is the
     * root.
     */
    private val root = entry.name.isEmpty()

    override fun getName(): String = entry.name

    override fun getMimeType(): String? = getMimeTypeForExtension(name)

    override fun getPath(): String = PREFIX + entry.name

    /**
     * Every call builds a new root object; no parent is cached.
     */
    override fun getParentFile(): VirtualFile? = if (root) null else GoogleDriveFileSystem(store, GoogleDriveEntry("", "", -1L))

    override fun compareWith(other: VirtualFile): Int = entry.name.compareTo(other.name)

    override fun getExtension(): String = getExtension(name)

    override fun delete(): Boolean {
        store.deleteFile(entry)
        return true
    }

    override fun canWrite(): Boolean = store.isReady()

    override fun mkdirs(): Boolean = false

    override fun isDirectory(): Boolean = root

    override fun canRead(): Boolean = store.isReady()

    override fun exists(): Boolean = true

    override fun isHidden(): Boolean = false

    override fun deleteRecursively(): Boolean = delete()

    override fun isFile(): Boolean = !root

    /**
     * Null for a file or while the store is not ready. Each child keeps the id and size the store
     * returned.
     */
    override fun listFiles(): List<VirtualFile>? =
        if (root && store.isReady()) store.listFiles("").map { GoogleDriveFileSystem(store, it) } else null

    /**
     * The new entry has an empty id and size -1 and does not depend on this file, so every name
     * resolves at the top level.
     */
    override fun resolve(filename: String): VirtualFile? = GoogleDriveFileSystem(store, GoogleDriveEntry("", filename, -1L))

    override fun length(): Long = entry.size

    override fun hasFreeSpaceFor(bytes: Long): Boolean = false

    override fun canCreateFolders(): Boolean = false

    /**
     * Uploads input as this file's content; input is always closed.
     */
    override fun copyTo(input: AssetStream): Boolean {
        try {
            // Keeping the returned entry gives later openChannel and length calls the uploaded
            // file's id and size.
            entry = store.createFile(entry.name, input)
        } finally {
            input.close()
        }
        return true
    }

    override fun openChannel(): StreamSource = store.openFile(entry)

    override fun openStream(append: Boolean): OutputFile {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Loops because read may return fewer bytes than asked. At end of stream only the bytes read
     * are returned, so count 10 on a 4-byte file gives a 4-byte array.
     */
    override fun readBytes(count: Int): ByteArray {
        val bytes = ByteArray(count)
        val stream = openChannel().stream
        try {
            var read = 0
            while (read < count) {
                val n = stream.read(bytes, read, count - read)
                if (n < 0) return bytes.copyOf(read)
                read += n
            }
        } finally {
            stream.close()
        }
        return bytes
    }

    companion object {
        private const val PREFIX = "gdrive://"

        fun create(store: FileStore, path: String): VirtualFile =
            GoogleDriveFileSystem(store, GoogleDriveEntry("", path.removePrefix(PREFIX), -1L))
    }
}
