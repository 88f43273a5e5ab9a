/*
 * Walks a directory tree from the root given to setRoot and runs one shared SongImporter on each
 * file. The importer's songs, genres, artists and playlists are appended to four lists, which the
 * getters return. setRoot must come before containsSong, which throws on a null root. The lists
 * only grow, so repeated scans add up.
 */
package unnamed

class SongImportScanner(localizer: Localizer, encodingDetector: EncodingDetector, dao: SongDao) : BaseScreen {
    private var root: DatabaseFile? = null

    private val songs = mutableListOf<SongAuthorEntry>()
    private val tabs = mutableListOf<GsFolder>()
    private val chords = mutableListOf<Playlist>()
    private val bookmarks = mutableListOf<SongAuthorEntry>()

    private val fileImporter = SongImporter(localizer, encodingDetector, dao)

    fun setRoot(root: DatabaseFile) {
        this.root = root
    }

    /**
     * Subdirectories are scanned depth first. For each file the importer is cleared, so its lists
     * hold only that file's results before they are appended.
     */
    private fun scanDirectory(dir: DatabaseFile, tracker: ProgressTracker) {
        dir.listFiles()?.forEach {
            it as DatabaseFile
            if (it.isDirectory())
                scanDirectory(it, tracker)
            else {
                fileImporter.clear()
                try {
                    fileImporter.importFile(it)
                    fileImporter.containsSong(tracker)
                    songs.addAll(fileImporter.getSongs())
                    tabs.addAll(fileImporter.getGenres())
                    chords.addAll(fileImporter.getArtists())
                    bookmarks.addAll(fileImporter.getPlaylists())
                } catch (ignored: Exception) {
                    // A file that fails to import is skipped.
                }
            }
        }
    }

    override fun containsSong(progressTracker: ProgressTracker): Boolean {
        scanDirectory(root!!, progressTracker)
        // True when any of the four lists holds at least one item.
        return songs.size > 0 || chords.size > 0 || bookmarks.size > 0 || tabs.size > 0
    }

    override fun getSongs(): List<SongAuthorEntry> = songs
    override fun getArtists(): List<Playlist> = chords
    override fun getPlaylists(): List<SongAuthorEntry> = bookmarks
    override fun getGenres(): List<GsFolder> = tabs
}
