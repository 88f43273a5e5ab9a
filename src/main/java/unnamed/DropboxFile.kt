/*
 * Presents one Dropbox entry as a VirtualFile, forwarding reads, downloads, uploads and deletes to
 * the DropboxSdk it is given. Only the entry whose path is "/" acts as a directory: its children
 * are fetched lazily on first listFiles, and each one is wrapped in a new DropboxFile that shares
 * the same SDK. Every other entry reports itself as a file. copyTo uploads a stream and, on
 * success, replaces the held entry with the one the upload returns, so later name, path and length
 * calls describe the uploaded file.
 */
package unnamed

class DropboxFile(private val dropboxSdk: DropboxSdk, private var entry: DropboxEntry) : VirtualFile {
    private var selected = false
    private var hidden = false
    override fun getParentFile(): VirtualFile? = null

    /**
     * Lazy, so the folder is listed at most once per instance and only when listFiles runs on the
     * root; the root path "/" is sent as an empty string.
     */
    private val children: List<DropboxEntry> by lazy {
        val path = if (entry.path == "/") "" else entry.path
        dropboxSdk.listFolder(path)
    }

    /**
     * Only the "/" entry is root. isDirectory, and so listFiles, succeeds only for the root.
     */
    private val root = entry.path == "/"
    /**
     * The root is never a file and every other entry always is, so isFile and isDirectory are
     * always opposite.
     */
    private val removable = entry.path != "/"

    override fun getMimeType(): String? {
        return getMimeTypeForExtension(name)
    }

    override fun getName(): String = entry.name

    override fun getPath(): String {
        return "dropbox://${entry.path}"
    }

    override fun isHidden(): Boolean = hidden

    override fun isFile(): Boolean = removable

    /**
     * Deletes the entry on the server, then returns true.
     */
    override fun delete(): Boolean {
        dropboxSdk.delete(entry)
        return true
    }

    override fun mkdirs(): Boolean {
        return false
    }

    override fun isDirectory(): Boolean {
        return root
    }

    /**
     * Reading and writing are both allowed exactly when the SDK's isLinked returns true.
     */
    override fun canRead(): Boolean {
        return dropboxSdk.isLinked()
    }

    override fun exists(): Boolean {
        return true
    }

    override fun canWrite(): Boolean {
        return dropboxSdk.isLinked()
    }

    /**
     * Children go before the entry itself; all stops at the first child that returns false, and
     * then delete is never reached.
     */
    override fun deleteRecursively(): Boolean {
        // isDirectory is checked first, so non-root files never list children. An empty listing counts
        // as all deleted.
        return (!isDirectory() || (listFiles()?.all { it.deleteRecursively() } ?: true))
            && delete()
    }

    override fun openChannel(): StreamSource {
        return dropboxSdk.download(entry)
    }

    override fun openStream(append: Boolean): OutputFile {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Compares by name only with String.compareTo, which is case-sensitive, so "B" sorts before
     * "a".
     */
    override fun compareWith(other: VirtualFile): Int {
        return entry.name.compareTo(other.name)
    }

    override fun listFiles(): List<VirtualFile>? {
        return if (isDirectory()) {
            children.map { DropboxFile(dropboxSdk, it) }
        } else {
            null
        }
    }

    override fun resolve(filename: String): VirtualFile? {
        return null
    }

    override fun getExtension(): String {
        return getExtension(name)
    }

    override fun length(): Long {
        return entry.size
    }

    override fun hasFreeSpaceFor(bytes: Long): Boolean {
        return false
    }

    override fun canCreateFolders(): Boolean {
        return selected
    }

    /**
     * The stream is closed whether upload returns a result, returns null or throws; an exception
     * from upload still propagates after the close.
     */
    override fun copyTo(input: AssetStream): Boolean {
        val result = try {
            dropboxSdk.upload(entry.path, input)
        } finally {
            try {
                input.close()
            } catch (err: Throwable) {
                // close errors are ignored
            }
        }
        // A null upload result yields false and leaves the old entry in place.
        return if (result != null) {
            entry = result
            true
        } else {
            false
        }
    }

    override fun readBytes(count: Int): ByteArray {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    companion object {
        private fun stripPrefix(path: String): String {
            return path.substring("dropbox://".length)
        }

        fun fromPath(dropboxSdk: DropboxSdk, path: String): VirtualFile {
            val fileName = stripPrefix(path)
            // Size is unknown here, so -1 is stored and length() returns -1; the name comes from
            // getFileName applied to the full prefixed path.
            val entry = DropboxEntry(getFileName(path), fileName, -1L)
            return DropboxFile(dropboxSdk, entry)
        }
    }
}
