/*
 * Imports songs from semicolon-separated locations and returns how many were saved. Content URIs
 * go through importUri and file paths or folders through importFile; both pass the parsed document
 * to importDocument, which writes folders, songs, playlists and song flags to dao in that order.
 * One ProgressTracker built in run carries progress messages and cancellation.
 */
package unnamed

import android.net.Uri
import ru.garrimex.guitarsongs.GsApplication
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException

class SongImporter2(
    manager: TaskController,
    context: GsContext,
    appPreferences: AppSettings,
    dao: SongDao,
    analytics: Analytics2,
    private val authorName: String?,
    private val filepath: String,
    private val delay: Int
) : Task2(manager, context, appPreferences, dao, analytics, false) {

    /**
     * Given to saveFolders and savePlaylists for every document in a run and never cleared, so its
     * contents carry over from one path to the next.
     */
    private val idMap = mutableMapOf<Int, Int>()
    private val encodingDetector by lazy { EncodingDetector(this.context.variant) }

    private fun importUri(uri: Uri, op: ProgressTracker): Int {
        // Any failure while opening or reading, including a null stream from the content resolver,
        // is logged as "ASFS" and counts as zero songs.
        val importer = try {
            val stream = GsApplication.instance.contentResolver.openInputStream(uri)!!
            SongImporter(strings, encodingDetector, dao).apply {
                readStream(stream, "UTF-8")
            }
        } catch (e: Exception) {
            analytics.logException("ASFS", e)
            return 0
        }

        if(!importer.containsSong(op)) {
            return 0
        }

        // With the tracker from run, isReady is the task's cancel flag, so a cancelled task stops
        // here before writing anything.
        if(op.isReady) {
            return 0
        }

        return importDocument(importer, op)
    }

    private fun importDocument(di: BaseScreen, op: ProgressTracker): Int {
        val folders = di.genres

        dao.saveFolders(idMap, folders)

        val authors = di.songs
        // A DbException makes the count 0, yet playlists and flags below are still saved, and
        // entries handled before the failure have already reached dao.
        val songs = try {
            importEntries(authors, op)
        } catch (e: DbException) {
            0
        }

        val playlists = di.artists
        dao.savePlaylists(idMap, playlists)

        val extras = di.playlists
        extras.forEach { dao.updateSongFlag(it.guidSong!!, true) }

        return songs
    }

    private fun importEntries(list: MutableList<SongAuthorEntry>, op: ProgressTracker): Int {
        var count = 0
        list.forEach {
            val cl = it.song
            if(cl != null) {
                val pk = it.author

                // A constructor authorName overrides each entry's own author but takes its active
                // flag from the song; an entry with neither is skipped and not counted.
                val ri = if(authorName != null) {
                    dao.findAuthor(authorName, cl.isActive)
                } else if(pk != null) {
                    dao.findAuthor(pk.name, pk.isActive)
                } else {
                    return@forEach
                }

                // A Guid is assigned before saving, which lets the folder lookup below rely on
                // getGuid()!!.
                if(cl.getGuid() == null) {
                    cl.setGuid(Guid())
                }

                dao.saveSong(cl, ri)

                // delay holds the task's ExtraKey.FolderId: the songs go into that folder (a
                // playlist's import); -1 puts them in none.
                if(delay > 0) {
                    // Appends delay to the song's current folder ids, so folders 2 and 5 with
                    // delay 7 become 2, 5 and 7.
                    dao.updateSongFolders(cl, (dao.getFolderIds(cl.getGuid()!!) + delay).toIntArray())
                }

                op.onEvent(strings.songImportedMessage(cl.name))
                count++
            }
        }

        return count
    }

    private fun importFile(file: DatabaseFile, op: ProgressTracker): Int {
        // Only encoding and missing-file errors count as zero here; other exceptions leave run.
        val di = try {
            if(file.isDirectory()) {
                val d = SongImportScanner(strings, encodingDetector, dao)
                d.setRoot(file)
                d
            } else {
                when (file.extension) {
                    "html" -> HtmlSongImporter(strings, encodingDetector, dao).also { it.importFile(file) }
                    else -> SongImporter(strings, encodingDetector, dao).also { it.importFile(file) }
                }
            }
        } catch (e: UnsupportedEncodingException) {
            return 0
        } catch (e: FileNotFoundException) {
            return 0
        }

        if(!di.containsSong(op)) {
            return 0
        }

        if(op.isReady) {
            return 0
        }

        return importDocument(di, op)
    }

    override fun run(): ScreenData {
        val taskName = strings.importTaskTitle()
        updateProgress(taskName, 0, false)

        val a1 = object : ProgressTracker {
            override fun onEvent(message: String) {
                updateProgress(message, 0, false)
            }

            override fun isReady(): Boolean = isCancelled
        }

        var count = 0
        for(s in filepath.split(";").dropLastWhile { it.isEmpty() }) {
            val f = when {
                s.startsWith("file://") -> DatabaseFile(Uri.parse(s)!!.path!!)
                s.startsWith("content://") -> null
                else -> {
                    DatabaseFile(s)
                }
            }

            count += if (f == null) {
                val uri = Uri.parse(s)
                importUri(uri, a1)
            } else {
                if(!dao.isDatabaseValid(f.path)) {
                    // One invalid database path ends the whole run with result 25, discarding the
                    // count of paths already imported.
                    return createResult(25)
                }
                importFile(f, a1)
            }
        }

        val d = createResult(65535)
        d.put(ExtraKey.Count, count)
        return d
    }

}
