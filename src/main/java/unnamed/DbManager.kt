/*
 * Owns one SQLite-style database handle and exposes its tables as typed properties. open() finds
 * or creates the folder, copies the bundled database from assets when none exists, opens the
 * helper, builds every table object on that one helper and, unless importing, runs migration. On a
 * version error, migration is retried once against a freshly copied asset database. suspendDb()
 * and commitIfDirty() close and reopen the same file. The pendingSave flag lets callers defer the
 * reopen.
 */
package unnamed

import unnamed.LogUtils.debug

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DbManager(private val context: GsContext
    , private val prefManager: PrefManager
    , private val analytics: Analytics2
) {
    private val dbLogger = analytics.logger
    private val dbHelper = Database(analytics)
    /**
     * Despite its name, this holds the database file resolved in open(), not the folder.
     * hasSpaceFor() uses its parent to reach the folder.
     */
    private var currentFolder: DatabaseFile? = null
    private var pendingSave: Boolean = false //если true, то файл БД закрыт, требуется переоткрыть

    /**
     * Each property gets its own delegate instance with its own slot. A read checks that the
     * database is open before anything else, so a read while closed throws
     * DbException(NOT_OPEN_PROPERTY) even when the table was already set. A read before
     * createTables() fails with error().
     */
    private fun <T: ConnectionGuard> newTableDelegate() = object: ReadWriteProperty<DbManager, T> {
        private var table: T? = null

        override fun getValue(thisRef: DbManager, property: KProperty<*>): T {
            checkOpen()
            return table ?: error("Property ${property.name} should be initialized before get.")
        }

        override fun setValue(thisRef: DbManager, property: KProperty<*>, value: T) {
            table = value
        }
    }

    var tableSetting by newTableDelegate<GlobalSettingsStore>()
    var tableLanguage by newTableDelegate<DbTableLanguage>()
    var tableAuthor by newTableDelegate<DbTableAuthor>()
    var tableAuthorExt by newTableDelegate<AuthorExtDao>()
    var tableOwnSongsGuids by newTableDelegate<OwnSongsDao>()
    var tableSong by newTableDelegate<SongStore>()
    var tableSed by newTableDelegate<SongExtDao>()
    var tableComment by newTableDelegate<CommentDao>()
    var tableUrl by newTableDelegate<UrlTable>()
    var tableSA by newTableDelegate<SongAuthorDao>()
    var tablePlaylist by newTableDelegate<DbTablePlaylist>()
    var tableFolder by newTableDelegate<FolderDao>()
    var tableAccord by newTableDelegate<AccordDao>()
    var tableNickname by newTableDelegate<NicknameDao>()
    var tableNews by newTableDelegate<DbTableNews>()
    var tableHistory by newTableDelegate<GsHistoryDao>()

    private fun checkOpen() {
        if (!isOpen) throw DbException(NOT_OPEN_PROPERTY)
    }

    /**
     * Called only from open(), after createTables(), because migrate() is passed tableSetting
     * through the delegate, which needs the table set and the database open.
     */
    private fun checkVersion() {
        val migrator = DbMigrator(prefManager, analytics)
        try {
            migrator.migrate(context.localizer, dbHelper, tableSetting)
        } catch (e: DbException) {
            debug(dbLogger, "checkDbVersion failed: $e")
            // For these two codes, the on-disk file is overwritten with the asset copy and
            // reopened on the same dbHelper, so the table objects built earlier stay valid. A
            // failure of the second migrate() propagates without closing the database.
            if (e.errorCode == DATABASE_VERSION_ERROR || e.errorCode == VERSION_ERROR) {
                dbHelper.close()
                copyFromAssets(context.songsArchiveName, currentFolder!!)
                dbHelper.open(currentFolder!!, false)
                migrator.migrate(context.localizer, dbHelper, tableSetting)
            } else {
                analytics.logError("Exception on migrate db: ", e.toString())
                closeDb()
                throw e
            }
        }
    }

    private fun createTables() {
        tableSetting = GlobalSettingsStore(dbHelper)
        tableLanguage = DbTableLanguage(dbHelper)
        tableAuthor = DbTableAuthor(dbHelper)
        tableAuthorExt = AuthorExtDao(dbHelper)
        tableOwnSongsGuids = OwnSongsDao(dbHelper)
        tableSong = SongStore(dbHelper)
        tableSed = SongExtDao(dbHelper)

        tableComment = CommentDao(dbHelper)
        tableUrl = UrlTable(dbHelper)
        tableSA = SongAuthorDao(dbHelper)
        tablePlaylist = DbTablePlaylist(dbHelper)
        tableFolder = FolderDao(dbHelper)
        tableAccord = AccordDao(dbHelper)
        tableNickname = NicknameDao(dbHelper)
        tableNews = DbTableNews(dbHelper)
        tableHistory = GsHistoryDao(dbHelper)
    }

    /**
     * Any BaseException from opening the asset or writing the target is rethrown as
     * DbException(CANT_COPY_FILE). The Boolean result of consume() is passed back unchanged.
     */
    private fun copyFromAssets(fromDbFilePath: String, toDbFile: DatabaseFile): Boolean {
        debug(dbLogger, "moveFromAssets:: ${fromDbFilePath} -> ${toDbFile.path}")
        return try {
            context.openAsset(fromDbFilePath).consume(toDbFile.openStream(false))
        } catch (e: BaseException) {
            throw DbException(CANT_COPY_FILE, e, "CANT_COPY_FILE")
        }
    }

    fun beginTransaction() {
        dbHelper.beginTransaction()
    }

     /**
      * Closes first, then deletes the file at the given path and, if secondary storage exists, the
      * file named DATABASE_NAME there. Tables are not rebuilt; open() must be called again.
      */
     fun resetDatabase(path: String) {
         closeDb()
         val dbFile = DatabaseFile(path)

         if (dbFile.exists()) dbFile.delete()

         val secondaryFile = context.secondaryStorage?.resolve(DATABASE_NAME)
         if (secondaryFile != null && secondaryFile.exists()) secondaryFile.delete()
    }

    /**
     * Reopens only after suspendDb() actually closed the file. Otherwise it does nothing, so
     * repeated calls are harmless.
     */
    fun commitIfDirty(withCompact: Boolean) {
        if (pendingSave) {
            dbHelper.open(currentFolder!!, withCompact)
            pendingSave = false
        }
    }

    /**
     * Throws if open() has never succeeded, since currentFolder is still null.
     */
    fun hasSpaceFor(length: Long): Boolean {
        currentFolder!!.parentFile!!.let {
            return it.hasFreeSpaceFor(length)
        }
    }

    fun closeDb() {
        debug(dbLogger, "Close db")
        if (isOpen) dbHelper.close()
        // Cleared here so that a later commitIfDirty() does not reopen a database that was closed
        // on purpose.
        pendingSave = false
    }

    /**
     * Pairs with beginTransaction(). sync() is meant to be called between the two.
     */
    fun releaseDb() {
        dbHelper.endTransaction()
    }

    fun fixLargeSongs(): Boolean {
        // hex() yields two characters per byte, so the threshold of 512000 selects songs whose
        // text exceeds 256000 bytes.
        dbHelper.rawQuery("SELECT song_guid_lo_id, song_guid_hi_id, length(hex(text)) AS ppp from GS_SONGS2 WHERE ppp > 512000", null).use { c ->
            val wrongSongs = ArrayList<Guid>()
            // All GUIDs are collected before any delete, so the open cursor is not read while rows
            // are being removed. Guid takes the hi part first.
            while (c.moveNext()) {
                val loIndex = c.getColumnIndex("song_guid_lo_id")
                val hiIndex = c.getColumnIndex("song_guid_hi_id")
                wrongSongs += Guid(c.getLong(hiIndex), c.getLong(loIndex))
            }
            if (wrongSongs.size > 0) {
                for (songGuid in wrongSongs) {
                    tableSong.deleteByGuid(songGuid)
                }
                return true
            }
            return false
        }
    }

    /** Deletes the user's own data: own songs and authors with their links, song and author settings, folders, playlists, history. */
    fun clearUserData() {
        // Link rows must go before the authors: the EXISTS subquery needs the non-system author
        // rows still present to find them.
        dbHelper.execSql("DELETE FROM GS_SA WHERE EXISTS (SELECT 1 FROM GS_AUTHORS2 A WHERE A.author_system=0" +
            " AND A.author_guid_lo_id=GS_SA.author_guid_lo_id AND A.author_guid_hi_id=GS_SA.author_guid_hi_id)")
        dbHelper.delete("GS_AUTHORS2", "author_system=?", listOf<Any>(0))
        tableSong.deleteNonSystem()
        for (table in listOf("GS_SONG_EXT", "GS_AUTHOR_EXT", "GS_OWN_SONGS", "GS_FOLDERS", "GS_PLAYLISTS", "GS_HISTORY")) {
            dbHelper.delete(table, null, null)
        }
    }

    /**
     * Throws if the helper has no journal.
     */
    fun exportBytes(): ByteArray = dbHelper.journal!!

    fun listSchema(): List<Pair<String, String>> {
        // Rows with null sql are excluded by the query, so only objects with a stored definition
        // are listed.
        return dbHelper.rawQuery("select name, sql from sqlite_master where sql is not null", null).use { c ->
            val list = arrayListOf<Pair<String, String>>()
            while (c.moveNext()) list += Pair(c.getStringOrEmpty(0), c.getStringOrEmpty(1))
            list
        }
    }

    val isOpen: Boolean get() = dbHelper.isOpen


    fun suspendDb() { //закрывает БД до повторного открытия через commitIfDirty
            // Does nothing if already suspended or closed. This keeps pendingSave true only when
            // this method did the closing.
            if (!pendingSave && isOpen) {
                dbHelper.close()
            pendingSave = true
        }
    }

    fun sync() {
        dbHelper.setTransactionSuccessful()
    }

    fun vacuum() {
        dbHelper.execSql("VACUUM")
    }

    /**
     * The order of steps is required: the file must exist and be writable before the helper opens
     * it, and the tables must exist before checkVersion() reads tableSetting. With forImport true,
     * migration is skipped.
     */
    fun open(folder: DatabaseFile, forImport: Boolean) {
        if (isOpen) throw DbException(ALREADY_OPEN)
        if (!folder.exists() && !folder.mkdirs()) {
            analytics.logError("Open", "path=${folder.path}")
            throw DbException(PATH_NOT_FOUND)
        }

        val dbFile = (folder.resolve(DATABASE_NAME) as DatabaseFile)
        if (!dbFile.exists()) {
            // The copy is attempted only when the folder has at least MIN_DATABASE_SIZE (70 × 1024
            // × 1024 bytes) free.
            if (!folder.hasFreeSpaceFor(MIN_DATABASE_SIZE)) throw DbException(OUT_OF_FREE_SPACE)
            copyFromAssets(context.songsArchiveName, dbFile)
        }
        // Checked again after the copy, because the copy step reports failure only through
        // exceptions.
        if (!dbFile.exists() || !dbFile.canWrite()) {
            val exInf = "file ${dbFile.path}, isExist=${dbFile.exists()}, isWritable=${dbFile.canWrite()}"
            analytics.logError("DBFile", exInf)
            throw DbException(DATABASE_FILE_NOT_EXIST, null, exInf)
        }
        dbHelper.open(dbFile, forImport)
        currentFolder = dbFile
        createTables()
        if (!forImport) {
            checkVersion()
        }
    }

    companion object {
        private const val DATABASE_NAME = "songs.db"
        private const val MIN_DATABASE_SIZE = 1024 * 1024 * 70L
        private const val OUT_OF_FREE_SPACE = 25
        private const val DATABASE_FILE_NOT_EXIST = 26
        private const val CANT_COPY_FILE = 27
        private const val NOT_OPEN_PROPERTY = 3001
        private const val ALREADY_OPEN = 3006
        private const val DATABASE_VERSION_ERROR = 3011
        private const val PATH_NOT_FOUND = 3022
        private const val VERSION_ERROR = 3023
    }
}
