package unnamed

/**
 * The song database as its callers see it: one DbManager with its table classes, opened from
 * the app's files folder (a copy of the bundled songs.zip on first start), used in sessions.
 * A write session runs in one transaction, committed by commit() and by release().
 */
class SongDao(
    private val context: GsContext,
    private val preferences: AppSettings,
    private val analytics: Analytics2
) {
    private val manager = DbManager(context, preferences.prefManager, analytics)
    private var readOnly = false
    private var inTransaction = false
    private var enabled = true
    private var syncing = false
    private var cacheEnabled = false
    private var initStarted = false

    fun setReadOnly(value: Boolean) {
        readOnly = value
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun setSyncing(value: Boolean) {
        syncing = value
    }

    fun setCacheEnabled(value: Boolean) {
        cacheEnabled = value
    }

    fun setInitStarted(value: Boolean) {
        initStarted = value
    }

    fun isInitStarted(): Boolean = initStarted

    private fun ensureOpen() {
        if (!manager.isOpen) {
            manager.open(context.filesDir2, false)
        }
    }

    /** Opens the database file again after a backup or restore closed it; forImport skips the version check. */
    @Throws(DbException::class)
    fun open(forImport: Boolean) = manager.open(context.filesDir2, forImport)

    /** Opens the database when needed; a write session also begins a transaction. */
    fun openSession(readOnly: Boolean) {
        manager.commitIfDirty(false)
        ensureOpen()
        if (!readOnly && !inTransaction) {
            manager.beginTransaction()
            inTransaction = true
        }
    }

    /** Stores what the session has written so far and goes on in a new transaction. */
    fun commit() {
        if (inTransaction) {
            manager.sync()
            manager.releaseDb()
            manager.beginTransaction()
        }
    }

    /** Ends the session, storing what it wrote. */
    fun release() {
        if (inTransaction) {
            manager.sync()
            manager.releaseDb()
            inTransaction = false
        }
    }

    /** Ends any session and closes the file until the next session opens it again. */
    fun flush() {
        release()
        manager.suspendDb()
    }

    fun close() {
        release()
        manager.closeDb()
    }

    private fun tables(): DbManager {
        ensureOpen()
        return manager
    }

    /** Songs with song_system equal to system: 1 for the catalogue's, 0 for the user's own. */
    fun countSongs(system: Int): Int = tables().tableSong.countBySystem(system)

    /** The user's own songs. */
    fun getSongs(): List<SongAuthorEntry?> = tables().tableSA.findSongsNonSystem(false)

    /** Authors of a language (langId > 0: catalogue authors of that language, 0: the user's own). */
    fun getAuthors(langId: Int, withNicknames: Boolean, withAbusive: Boolean, sorted: Boolean): List<Author> =
        tables().tableSA.findAuthors(langId, withNicknames, withAbusive, sorted)

    fun getSongsOfAuthor(author: Author, alternatePrefix: Boolean): List<SongAuthorEntry?> =
        tables().tableSA.findSongsOfAuthor(author, alternatePrefix)

    fun search(text: String, byName: Boolean, system: Boolean, sorted: Boolean): List<SongAuthorEntry> =
        tables().tableSA.searchSongs(text, byName, system, sorted)

    fun saveAuthor(author: Author) {
        tables().tableAuthor.save(author)
    }

    /** Writes a catalogue song of the author: the song row and its link to the author. */
    fun saveSong(song: GsSong, author: Author) {
        val db = tables()
        db.tableSong.saveSong(song)
        if (db.tableSA.findSongAuthor(song.getGuid()!!, author.guid!!) == null) {
            db.tableSA.insertLink(song.getGuid()!!, author.guid!!, song.rating)
        }
    }

    /** Adds a song of the user's own: a new guid, the author when new, the link and the own-song mark. */
    fun insertSongAuthor(song: GsSong, author: Author): SongAuthorEntry {
        val db = tables()
        if (author.guid == null) author.guid = Guid()
        if (song.getGuid() == null) song.setGuid(Guid())
        db.tableAuthor.save(author)
        db.tableSong.insert(song)
        db.tableSA.insertLink(song.getGuid()!!, author.guid!!, song.rating)
        db.tableOwnSongsGuids.insertOwnSong(song.getGuid()!!, 0L)
        return db.tableSA.findSongAuthor(song.getGuid()!!, author.guid!!)!!
    }

    fun updateSong(song: GsSong) {
        tables().tableSong.updateSong(song)
    }

    /** The playlist folders, neither removed nor virtual, with their song counts. */
    fun getFolders(): List<GsFolder> = tables().tableFolder.regularFolders

    fun updateFolder(folder: GsFolder) {
        tables().tableFolder.update(folder)
    }

    fun removeFolder(folder: GsFolder) {
        tables().tableFolder.delete(folder)
    }

    fun renameFolder(id: Int, name: String) {
        val folders = tables().tableFolder
        val folder = folders.findById(id) ?: return
        folder.name = name
        folders.update(folder)
    }

    /** The folder of that name and kind; a new one is made when there is none. */
    fun getFolderByName(name: String, virtual: Boolean): GsFolder? {
        val folders = tables().tableFolder
        fun find() = (if (virtual) folders.virtualFolders else folders.regularFolders).firstOrNull { it.name == name }
        find()?.let { return it }
        folders.insert(GsFolder(0, name, 0L, virtual, false, 0))
        return find()
    }

    /** Stores the server's language list; a language whose id is in removedIds is kept as removed. */
    fun saveLanguages(removedIds: Set<Int>, languages: List<Language>) {
        val table = tables().tableLanguage
        for (language in languages) {
            language.isEnabled = !removedIds.contains(language.id)
            table.save(language)
        }
    }

    /** The song languages; with mainOnly only those not removed. */
    fun getLanguages(mainOnly: Boolean): List<Language> = tables().tableLanguage.list(mainOnly)

    fun getLanguage(id: Int): Language? = tables().tableLanguage.find(id)

    /**
     * Deletes the catalogue songs of the language (langId > 0) with their author links and marks the
     * language removed; progress gets the percentage done after each song.
     */
    fun removeLanguage(langId: Int, progress: (Int) -> Unit) {
        val db = tables()
        val entries = if (langId > 0) db.tableSA.findSongsBySystem(langId, true, false) else emptyList()
        entries.forEachIndexed { index, entry ->
            val songGuid = entry.guidSong
            db.tableSA.deleteLink(songGuid, entry.guidAuthor)
            db.tableSong.deleteByGuid(songGuid)
            progress((index + 1) * 100 / entries.size)
        }
        db.tableLanguage.find(langId)?.let {
            it.isEnabled = false
            db.tableLanguage.save(it)
        }
    }

    /** The catalogue songs of the languages (ids joined by commas) last changed, newest first. */
    fun getSongsByLangs(limit: Int, languages: String): List<SongAuthorEntry> =
        tables().tableSA.findRecentSongs(limit, languages)

    /** The catalogue songs of the languages (ids joined by commas) rated best, best first. */
    fun getTopSongs(limit: Int, languages: String): List<SongAuthorEntry> =
        tables().tableSA.findTopRatedSongs(limit, languages)

    /** A song's own settings: favourite flag, rating, duration, transpose, font, notes. */
    fun saveSed(sed: Sed) {
        tables().tableSed.save(sed)
    }

    fun findSed(guid: Guid): Sed? = tables().tableSed.getByGuid(guid)

    /** Ids of the languages the user has removed. */
    val disabledLangIds: List<Int>
        get() = tables().tableLanguage.list(false).filter { !it.isEnabled }.map { it.id }

    /** Authors whose name, or with nicknames a nickname, holds the text. */
    fun findByName(name: String, withNicknames: Boolean): List<Author> =
        tables().tableSA.searchAuthors(name, withNicknames).orEmpty().filterNotNull()

    /** Songs of a language's catalogue authors (langId > 0) or of the user's own (0). */
    fun getSongsOfLanguage(langId: Int, withAbusive: Boolean): List<SongAuthorEntry> =
        tables().tableSA.findSongsBySystem(langId, withAbusive, false)

    /** The songs marked favourite. */
    fun getFavouriteSongs(): List<SongAuthorEntry> = tables().tableSA.findFavouriteSongs(false).orEmpty().filterNotNull()

    /** Songs that the user of that name sent to the server. */
    fun getSongsForUser(userName: String, sorted: Boolean): List<SongAuthorEntry> =
        tables().tableSA.findSongsBySender(userName, sorted)

    /** The hidden authors of the languages (ids joined by commas). */
    fun findAuthorsByLangs(langList: String): List<Author> =
        tables().tableAuthor.findHidden(langList.split(",").filter { it.isNotBlank() }.map { it.trim().toInt() })

    /** The authors of the favourite songs. */
    fun listAuthors(): List<Author> = tables().tableSA.findFavouriteAuthors(false).orEmpty()

    /** The authors of the favourite songs under their nicknames too. */
    fun listExtraAuthors(): List<Author> = tables().tableSA.findFavouriteAuthors(true).orEmpty()

    /** The number of chord fingerings for the instrument. */
    fun countAccords(instrument: Instrument): Int = tables().tableAccord.countByType(instrument)

    /** The fingerings of a chord for the instrument. */
    fun getAccords(instrument: Instrument, name: String): List<Accord> =
        tables().tableAccord.findByTypeAndName(instrument, name)

    /** The fingerings of a slash chord (name1 over name2) for the instrument. */
    fun getAccords(instrument: Instrument, name1: String, name2: String): List<Accord> =
        tables().tableAccord.findByTypeAndNames(instrument, name1, name2)

    /** The fingerings of a chord for every instrument. */
    fun getAccords(name: String): List<Accord> = tables().tableAccord.findByName(name)

    /** The songs opened last, newest first. */
    fun getAllSongAuthors(): List<SongAuthorEntry> = tables().tableHistory.listRecentSongs()

    /** Hides the author from the catalogue lists, or shows it again. */
    fun updateAuthorHidden(author: Author, hidden: Boolean) {
        author.setHidden(hidden)
        tables().tableAuthor.setHidden(author.guid!!, hidden)
    }

    fun updateAuthor(author: Author) {
        tables().tableAuthor.save(author)
    }

    /** Deletes an author that the server no longer has. */
    fun removeAuthor(author: Author) {
        tables().tableAuthor.delete(author.guid!!)
    }

    /** Adds an author of the user's own under the name. */
    fun insertAuthor(name: String) {
        val author = Author()
        author.guid = Guid()
        author.setName(name)
        tables().tableAuthor.save(author)
    }

    fun findAuthor(guid: Guid): Author? = tables().tableAuthor.find(guid)

    /** The ids of the folders that hold the song. */
    fun getFolderIds(songGuid: Guid): List<Int> = tables().tableFolder.getFoldersForSong(songGuid).map { it.id }

    fun updateSed(sed: Sed) {
        tables().tableSed.save(sed)
    }

    fun insertSed(sed: Sed) {
        tables().tableSed.save(sed)
    }

    /** Clears the song's own settings. */
    fun removeSed(sed: Sed) {
        tables().tableSed.clearSongExt(sed.guid!!)
    }

    /** Removes a song: a catalogue song is hidden, an own song is deleted with its author links. */
    fun removeSong(song: GsSong) {
        val db = tables()
        val guid = song.getGuid()!!
        if (song.isSystem) {
            db.tableSong.hideSong(guid)
        } else {
            for (author in db.tableSA.findAuthorsByGuid(guid)) {
                db.tableSA.deleteLink(guid, author.guid!!)
            }
            db.tableSong.deleteByGuid(guid)
        }
    }

    /** Lists the opened song first in the history; opened again, its row takes the new time. */
    fun addToHistory(sa: SongAuthorEntry) {
        tables().tableHistory.insertHistoryEntry(sa, (System.currentTimeMillis() / 1000).toInt())
    }

    /** Deletes the history rows of that song (`countHistoryForSong` deletes them and returns how many). */
    fun removeFromHistory(guid: Guid) {
        tables().tableHistory.countHistoryForSong(guid)
    }

    /** Shows a hidden catalogue song again. */
    fun removeFromHidden(guid: Guid) {
        val db = tables()
        val song = db.tableSong.findByGuid(guid) ?: return
        song.isHidden = false
        db.tableSong.updateSong(song)
    }

    /** Marks the song favourite, or takes the mark off. */
    fun updateSongFlag(guid: Guid, favorite: Boolean) {
        tables().tableSed.setFavorite(guid, favorite)
    }

    /** The songs of a folder in their order, with their authors. */
    fun getPlaylists(folderId: Int): List<Playlist> = tables().tableSA.findPlaylistEntries(folderId)
        .onEach { it.author = findAuthor(it.guidAuthor!!) }

    /** Puts the song in exactly these folders. */
    fun updateSongFolders(song: GsSong, folderIds: IntArray) {
        tables().tablePlaylist.setFolders(song.getGuid()!!, folderIds)
    }

    fun updateSongAuthor(sa: SongAuthorEntry) {
        tables().tableSA.updateSongAuthor(sa)
    }

    /**
     * Copies the songs to the user's own songs: each copy gets a new guid, refers to its original
     * and goes under the user's author of the same name. The number of songs copied.
     */
    fun countSongIds(songs: List<SongAuthorEntry?>): Int {
        val entries = songs.filterNotNull().filter { it.guidSong != null }.distinctBy { it.guidSong }
        for (entry in entries) {
            val copy = GsSong(tables().tableSong.findByGuid(entry.guidSong!!) ?: continue)
            copy.setGuid(Guid())
            copy.refGuid = entry.guidSong
            copy.isSystem = false
            val name = entry.author?.name ?: ""
            val author = findByName(name, false).firstOrNull { !it.isSystem }
                    ?: Author(null, name, false, entry.author?.langId ?: 0, false, false, 0L)
            insertSongAuthor(copy, author)
        }
        return entries.size
    }

    /** Stores a chord from the server: over the row with its id, or as a new row. */
    fun saveAccord(accord: Accord) {
        val table = tables().tableAccord
        if (table.updateAccord(accord) == 0) {
            table.insertAccord(accord)
        }
    }

    /** The server time of the last sync of that kind. */
    fun getSyncTime(key: SyncSetting): Long = tables().tableSetting.getValue(key)

    fun setSyncTime(key: SyncSetting, time: Long) {
        tables().tableSetting.put(key, time)
    }

    /** Stores a comment from the server on the song, over the one made at the same time; a deleted one is dropped. */
    fun saveComment(songGuid: Guid, comment: Comment) {
        val table = tables().tableComment
        comment.guid = songGuid
        table.deleteComments(songGuid, comment.created)
        if (!comment.isDeleted) {
            table.insertComment(comment)
        }
    }

    /** The stored comments on the song. */
    fun getComments(songGuid: Guid): List<Comment> = tables().tableComment.getComments(songGuid)

    /** Stores a nickname of an author from the server; a disabled one is dropped. */
    fun saveNickname(nickname: SocialLink) {
        val table = tables().tableNickname
        table.deleteNickname(nickname)
        if (nickname.isEnabled) {
            table.insertNickname(nickname)
        }
    }

    /** Marks the song as the user's own, as the server lists it. */
    fun saveOwnSong(guid: Guid, modified: Long) {
        val table = tables().tableOwnSongsGuids
        if (!table.containsSong(guid)) {
            table.insertOwnSong(guid, modified)
        }
    }

    /** Stores a folder from the server under its id. */
    fun saveFolder(folder: GsFolder) {
        val table = tables().tableFolder
        if (table.update(folder) == 0) {
            table.insert(folder)
        }
    }

    /** The newest news item not read yet, or null. */
    fun getNews(): NewsItem? = tables().tableNews.findUnread()

    /** Stores the news item with its read mark. */
    fun updateNews(item: NewsItem) {
        tables().tableNews.save(item)
    }

    /** The song with its author, text and own settings, as the viewer opens it; null when they are not linked. */
    fun getSongAuthor(songGuid: Guid, authorGuid: Guid): SongAuthorEntry? {
        val db = tables()
        val entry = db.tableSA.findSongAuthor(songGuid, authorGuid) ?: return null
        val song = db.tableSong.findByGuid(songGuid) ?: return null
        db.tableSed.getByGuid(songGuid)?.let { song.sed = it }
        entry.song = song
        entry.author = db.tableAuthor.find(authorGuid)
        return entry
    }

    /** Deletes the user's own data; the catalogue, the languages and the settings stay. */
    fun clearAll() {
        tables().clearUserData()
    }

    /** The users who sent the most songs, with their song counts. */
    fun getSongTags(): List<SenderCount> = tables().tableSong.topSenders()

    /** Adds the songs in their order to the playlist of that id, after its songs; returns the playlist. */
    fun createFolder(songs: List<GsSong>, folderId: Int): GsFolder {
        val db = tables()
        val position = db.tableSA.findPlaylistEntries(folderId).size
        songs.forEachIndexed { i, song -> db.tablePlaylist.add(folderId, song.getGuid()!!, position + i) }
        return getFolder(folderId)!!
    }

    /** The virtual folders. */
    fun getHiddenFolders(): List<GsFolder> = tables().tableFolder.virtualFolders

    /** Hides the authors of that name, or shows them again; with removeSongs their songs go too. */
    fun updateAuthorFlags(name: String, hidden: Boolean, removeSongs: Boolean) {
        val db = tables()
        for (author in db.tableSA.searchAuthors(name, false).orEmpty().filterNotNull().filter { it.name == name }) {
            if (removeSongs) {
                for (entry in db.tableSA.findSongsOfAuthor(author, true).filterNotNull()) entry.song?.let { removeSong(it) }
            }
            db.tableAuthor.setHidden(author.guid!!, hidden)
        }
    }

    /** Takes the song out of the playlist. */
    fun updatePlaylistItem(folderId: Int, songGuid: Guid) {
        tables().tablePlaylist.update(folderId, songGuid, 0, true)
    }

    /** Moves the song to place pos of the playlist. */
    fun updatePlaylistEntry(folderId: Int, songGuid: Guid, pos: Int) {
        tables().tablePlaylist.update(folderId, songGuid, pos, false)
    }

    fun isSongPresent(guid: Guid): Boolean = tables().tableSong.findByGuid(guid) != null

    /** Writes the edited song over the stored one and marks it the user's own. */
    fun replaceSong(song: GsSong) {
        val db = tables()
        db.tableSong.updateSong(song)
        saveOwnSong(song.getGuid()!!, 0L)
    }

    /** Stores a news item the server sent, received by this app version; one already stored keeps its read mark. */
    fun updateNewsState(item: NewsItem, version: Int) {
        tables().tableNews.saveNew(item)
    }

    fun findSong(guid: Guid, withDetails: Boolean): GsSong? = tables().tableSong.findSong(guid, withDetails)

    /** The user's songs from the catalogue, the own-song marks. */
    fun getOwnSongs(): List<SongAuthorEntry> = tables().tableSA.findOwnedSongs(false).filterNotNull()

    /** Deletes the songs whose text is too large to read; true when there were any. */
    fun fixDatabase(): Boolean = tables().fixLargeSongs()

    /** Empties the database (Clear db): its file goes, and it opens again as a copy of the bundled one. */
    fun clearDatabase() {
        release()
        manager.resetDatabase(context.filesDir2.path + "/songs.db")
        open(false)
    }

    // ---- sync ----

    /** The songs' signature sent (Base64) with the next sync request; null until one is stored. */
    var songsSignatureBytes: ByteArray? = null

    /** The version of the stored language list: how many languages it holds. */
    fun getLangsVersion(): Int = tables().tableLanguage.list(false).size

    /** The guids of the user's own songs. */
    fun loadSongGuids(): List<Guid> = tables().tableOwnSongsGuids.listSongs()

    /**
     * Stores an author from the server, hidden when [visible] is false (its language was removed),
     * and keeps it in [authors], the authors of this sync; [songGuids] (the own songs) are not
     * touched.
     */
    fun saveAuthor(authors: MutableList<Author>, songGuids: List<Guid>, author: Author, visible: Boolean) {
        author.setHidden(!visible)
        tables().tableAuthor.save(author)
        authors += author
    }

    /** Stores a catalogue song from the server, hidden when [visible] is false; [authors] are this sync's. */
    fun saveSong(authors: List<Author>, song: GsSong, visible: Boolean) {
        song.isHidden = !visible
        tables().tableSong.saveSong(song)
    }

    /** Links a song to its author as the server sends it; a deleted connection is unlinked, one not [visible] is skipped. */
    fun saveSongAuthor(sa: SongAuthorEntry, visible: Boolean) {
        val table = tables().tableSA
        val songGuid = sa.guidSong ?: return
        val authorGuid = sa.guidAuthor ?: return
        if (sa.isDeleted) {
            table.deleteLink(songGuid, authorGuid)
        } else if (visible && table.findSongAuthor(songGuid, authorGuid) == null) {
            table.insertLink(songGuid, authorGuid, sa.rating)
        }
    }

    /** The hidden-author marks not yet sent to the server. */
    fun getAeds(): List<Aed> = tables().tableAuthorExt.getUnsynced()

    /** Stores a hidden-author mark as the server has it. */
    fun saveAed(aed: Aed) {
        val table = tables().tableAuthorExt
        table.deleteByGuid(aed.guid)
        table.insertRecord(aed.guid, aed.isRemovedState, aed.syncTime)
    }

    /** The songs' own settings not yet sent to the server. */
    fun getSeds(): List<Sed> = tables().tableSed.getUnsynced()

    /** The playlist rows, removed ones included, not yet sent to the server. */
    fun getPlaylists(): List<Playlist> = tables().tablePlaylist.getUnsynced()

    /** Stores a playlist row as the server has it. */
    fun savePlaylist(playlist: Playlist) {
        tables().tablePlaylist.save(playlist)
    }

    fun getUrlsCount(): Int = tables().tableUrl.countUrls()

    /** Stores a link of the song from the server; a deleted one is removed. */
    fun saveUrl(songGuid: Guid, url: Url) {
        val table = tables().tableUrl
        table.deleteUrlById(url.id)
        if (!url.isDeleted) {
            table.insertUrl(SongUrl(url.id, songGuid, url.modified, url.url, url.title, false))
        }
    }

    /** Replaces the song's links with the server's. */
    fun saveUrls(songGuid: Guid, urls: List<Url>) {
        tables().tableUrl.deleteUrlByGuid(songGuid)
        for (url in urls) saveUrl(songGuid, url)
    }

    /** The user's songs changed since they were last sent (their modified time is 0). */
    fun getModifiedSongs(): List<GsSong> = tables().tableSong.listPending()

    /** The user's songs to upload one by one: those not sent yet. */
    fun getSongsToUpload(): List<GsSong> = tables().tableSong.listPending()

    /** The catalogue authors of the song. */
    fun getSongAuthors(songGuid: Guid): List<Author> = tables().tableSA.findAuthorsByGuid(songGuid)

    /**
     * Stores one of the user's songs as the server has it, with its author of that name (a new own
     * author when none has it) and the own-song mark; a hidden one is hidden here too.
     */
    fun saveMsd(authorName: String, song: GsSong, foreground: Boolean) {
        val db = tables()
        val guid = song.getGuid() ?: return
        db.tableSong.saveSong(song)
        db.tableOwnSongsGuids.insertOwnSong(guid, song.modified)
        if (authorName.isEmpty() || db.tableSA.findAuthorsByGuid(guid).any { it.name == authorName }) return
        val author = db.tableSA.searchAuthors(authorName, false).orEmpty().filterNotNull()
            .firstOrNull { it.name == authorName && !it.isSystem } ?: Author().also {
            it.guid = Guid()
            it.setName(authorName)
            db.tableAuthor.save(it)
        }
        db.tableSA.insertLink(guid, author.guid!!, song.rating)
    }

    /** Whether the app's files folder has at least that many bytes free. */
    fun isSpaceAvailable(bytes: Int): Boolean = context.filesDir2.file.usableSpace >= bytes

    /** The songs with their authors for pairs of song and author guids (no song guid: all the author's songs); pairs not linked are left out. */
    fun getEntries(guids: List<Pair<Guid, Guid>>): List<SongAuthorEntry> = guids.flatMap { p ->
        (p.first as Guid?)?.let { listOfNotNull(getSongAuthor(it, p.second)) }
            ?: getSongsOfAuthor(findAuthor(p.second)!!, false).mapNotNull { getSongAuthor(it!!.requireGuidSong(), p.second) }
    }

    fun getSong(guid: Guid): GsSong? = tables().tableSong.findByGuid(guid)

    fun getFolder(id: Int): GsFolder? = tables().tableFolder.findById(id)

    /** Imported folders: one of the same name is reused, others are added; idMap gets file id -> stored id. */
    fun saveFolders(idMap: MutableMap<Int, Int>, folders: List<GsFolder>) {
        folders.forEach { f ->
            idMap[f.id] = getFolderByName(f.name, false)?.id
                ?: tables().tableFolder.insert(GsFolder(0, f.name, 0L, false, false, 0)).toInt()
        }
    }

    /** Imported playlist entries, in the folders idMap maps their file ids to. */
    fun savePlaylists(idMap: Map<Int, Int>, items: List<Playlist>) {
        items.forEach { p -> idMap[p.folderId]?.let { tables().tablePlaylist.add(it, p.guidSong!!, p.num) } }
    }

    /** The author of that name and kind, added when there is none. */
    fun findAuthor(name: String, system: Boolean): Author =
        findByName(name, false).firstOrNull { it.name == name && it.isSystem == system }
            ?: Author(Guid(), name, system, 0, false, false, 0L).also { saveAuthor(it) }

    /** Whether an import source exists at that path. */
    fun isDatabaseValid(path: String): Boolean = java.io.File(path).exists()
}
