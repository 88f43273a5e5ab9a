/*
 * Adapts Dropbox file operations to the app's DropboxSdk interface. Each call builds a new client
 * from the token stored in AppSettings, runs one files() request and maps the results into
 * DropboxEntry values. When the stored token is empty, createDropboxClient copies a non-null
 * result of com.dropbox.core.android.a.a() into settings before building the client. isLinked
 * checks those same two sources.
 */
package unnamed

import java.util.Locale

class DropboxFileStore(
    private val appPreferences: AppSettings
) : DropboxSdk {

    private fun createDropboxClient(): DropboxService {
        // Uses whichever locale comes last in the platform's available list, so the locale sent
        // can differ between devices.
        val locale = Locale.getAvailableLocales().last()
        val config = DbxRequestConfig.newBuilder(DROPBOX_CLIENT_IDENTIFIER).withUserLocale(locale).build()
        // The value is persisted, so later calls skip this lookup. If the call returns null, the
        // token stays empty and the client is built with an empty string.
        if (appPreferences.dropboxToken.isEmpty()) {
            com.dropbox.core.android.a.a()?.apply {
                appPreferences.dropboxToken = this
            }
        }
        return DropboxService(config, appPreferences.dropboxToken)
    }

    override fun listFolder(path: String): List<DropboxEntry> {
        val dropboxService = createDropboxClient()
        var listFolderResult: ListFolderResult
        val files = mutableListOf<DropboxEntry>()
        listFolderResult = dropboxService.files().listFolder(path)
        // Pages through the listing by appending every entry of a page, then fetching the next
        // page with its cursor until hasMore is false.
        while (true) {
            for (md in listFolderResult.entries) {
                val metadata: DropboxEntry
                // Entries that are not files, such as folders, get size -1.
                val size = if (md is FileMetadata) md.size else -1L
                metadata = DropboxEntry(md.name, md.pathLower, size)
                files.add(metadata)
            }
            if (listFolderResult.hasMore.not()) {
                break
            }
            dropboxService.files().listFolderContinue(listFolderResult.cursor).also {
                listFolderResult = it
            }
        }
        return files
    }

    override fun upload(filepath: String, inputStream: AssetStream): DropboxEntry {
        val dropboxService = createDropboxClient()
        // Unchecked cast: an AssetStream that is not a StreamSource throws ClassCastException
        // here.
        val stream = (inputStream as StreamSource).stream
        val metadata = dropboxService.files().upload(filepath).uploadAndFinish(stream) as FileMetadata
        return DropboxEntry(metadata.name,
            metadata.pathLower,
            metadata.size)
    }

    fun startDropboxAuth(screen: ActivityHolder) {
        com.dropbox.core.android.a.a(screen.activity, DROPBOX_APP_KEY)
    }

    override fun delete(entry: DropboxEntry) {
        createDropboxClient().also { dropboxService ->
            dropboxService.files().delete(entry.path)
        }
    }

    override fun createFolder(folder: DropboxEntry) {
        createDropboxClient().files().createFolder(folder.path)
    }

    /**
     * True if a token is stored, or if the same lookup used in createDropboxClient returns a
     * non-empty value. That lookup's result is not saved here.
     */
    override fun isLinked(): Boolean =
        appPreferences.dropboxToken.isNotEmpty() ||
            com.dropbox.core.android.a.a().isNullOrEmpty().not()

    override fun download(entry: DropboxEntry): StreamSource = createDropboxClient().let { dropboxService ->
            dropboxService.files().download(entry.path).inputStream.let { inputStream -> StreamSource(inputStream) }
        }

    companion object {
        private const val DROPBOX_CLIENT_IDENTIFIER = "GuitarSongs"
        private const val DROPBOX_APP_KEY = "YOUR_DROPBOX_APP_KEY"
    }
}
