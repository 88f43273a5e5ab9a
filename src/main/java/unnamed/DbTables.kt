/*
 * Reads and writes rows of four tables through one Database connection, and every public method
 * calls requireConnected before touching it. Rows become model objects by looking columns up by
 * name. A guid is stored as two long columns, the least significant half in the lo column and the
 * most significant half in the hi column, and every lookup matches both. Languages and news
 * replace a row by deleting and then inserting under its key, while authors try an update first
 * and insert only when no row matched.
 */
package unnamed

/**
 * The table classes DbManager opens that have no class of their own in the tree: GS_LANG2,
 * GS_AUTHORS2 writes, GS_PLAYLISTS writes and GS_NEWS. Members come with SongDao, their caller.
 */
class DbTableLanguage(connection: Database) : ConnectionGuard(connection) {
    /**
     * A language counts as enabled only when lang_removed is 0, so the 1 that save writes for a
     * disabled language reads back as disabled.
     */
    private fun read(cursor: CursorReader): Language = Language(
        cursor.getIntSafe(cursor.getColumnIndex("lang_id")),
        cursor.getStringOrEmpty(cursor.getColumnIndex("lang_sign")),
        cursor.getStringOrEmpty(cursor.getColumnIndex("lang_name_eng")),
        cursor.getStringOrEmpty(cursor.getColumnIndex("lang_name_loc")),
        cursor.getIntSafe(cursor.getColumnIndex("lang_removed")) == 0
    )

    /**
     * The where text is appended directly after the table name, so it must be empty or begin with
     * a space. args fill its ? marks in order, and null means there are none. use closes the
     * cursor even if read throws.
     */
    private fun query(where: String, args: List<Any>?): List<Language> {
        requireConnected()
        val list = ArrayList<Language>()
        connection.rawQuery("SELECT * FROM GS_LANG2$where ORDER BY lang_id", args).use { c ->
            while (c.moveNext()) list += read(c)
        }
        return list
    }

    /** All languages, or only those not removed. */
    fun list(enabledOnly: Boolean): List<Language> = query(if (enabledOnly) " WHERE lang_removed=0" else "", null)

    /**
     * The id is the only bound argument; when no row matches, the list is empty and firstOrNull
     * gives null.
     */
    fun find(id: Int): Language? = query(" WHERE lang_id=?", listOf(id)).firstOrNull()

    /** Writes the language under its id, replacing the row there. */
    fun save(language: Language) {
        requireConnected()
        val values = ContentValues2()
        values.put("lang_id", language.id)
        values.put("lang_sign", language.code)
        values.put("lang_name_eng", language.name)
        values.put("lang_name_loc", language.nativeName)
        values.put("lang_removed", if (language.isEnabled) 0 else 1)
        // Deleting first makes the insert act as a replace, so an id that is already stored ends
        // with one row holding the new values.
        connection.delete("GS_LANG2", "lang_id=?", listOf(language.id))
        connection.insert("GS_LANG2", values)
    }
}

class DbTableAuthor(connection: Database) : ConnectionGuard(connection) {
    /**
     * The guid columns are left out here, so the update in save never rewrites the key; only the
     * insert branch adds them.
     */
    private fun toValues(author: Author): ContentValues2 {
        val values = ContentValues2()
        values.put("author_name", author.name)
        values.put("author_system", if (author.isSystem) 1 else 0)
        values.put("author_hidden", if (author.isHidden) 1 else 0)
        values.put("author_abusive", if (author.isAbusive) 1 else 0)
        values.put("author_lang_id", author.langId)
        return values
    }

    /** Writes the author under its guid: updates the row, or inserts it when there is none. */
    fun save(author: Author) {
        requireConnected()
        val guid = author.guid
        // An author without a guid throws IllegalArgumentException before anything is written.
        require(guid != null)
        // The order of the arguments follows the where clause: lo first, then hi.
        val args = listOf<Any>(guid!!.leastSignificantBits, guid.mostSignificantBits)
        // An update count of 0 means no row has this guid, so a fresh value set with the two key
        // columns added is inserted instead.
        if (connection.update("GS_AUTHORS2", toValues(author), "author_guid_lo_id=? AND author_guid_hi_id=?", args) == 0) {
            val values = toValues(author)
            values.put("author_guid_lo_id", guid.leastSignificantBits)
            values.put("author_guid_hi_id", guid.mostSignificantBits)
            connection.insert("GS_AUTHORS2", values)
        }
    }

    /**
     * Only author_hidden changes; if no row has this guid nothing is inserted.
     */
    fun setHidden(guid: Guid, hidden: Boolean) {
        requireConnected()
        val values = ContentValues2()
        values.put("author_hidden", if (hidden) 1 else 0)
        connection.update("GS_AUTHORS2", values, "author_guid_lo_id=? AND author_guid_hi_id=?",
            listOf<Any>(guid.leastSignificantBits, guid.mostSignificantBits))
    }

    /** Deletes the author and its links to songs. */
    fun delete(guid: Guid) {
        requireConnected()
        val args = listOf<Any>(guid.leastSignificantBits, guid.mostSignificantBits)
        // The song links in GS_SA are removed first, matched on the same two guid columns, so no
        // link is left naming a deleted author.
        connection.delete("GS_SA", "author_guid_lo_id=? AND author_guid_hi_id=?", args)
        connection.delete("GS_AUTHORS2", "author_guid_lo_id=? AND author_guid_hi_id=?", args)
    }

    /**
     * Only the first matching row is read; use closes the cursor on both return paths.
     */
    fun find(guid: Guid): Author? {
        requireConnected()
        connection.rawQuery("SELECT * FROM GS_AUTHORS2 WHERE author_guid_lo_id=? AND author_guid_hi_id=?",
            listOf<Any>(guid.leastSignificantBits, guid.mostSignificantBits)).use { c ->
            return if (c.moveNext()) read(c) else null
        }
    }

    private fun read(c: CursorReader): Author {
        val author = Author()
        // Guid is given the hi column first and the lo column second, the reverse of the order the
        // where clauses bind them.
        author.guid = Guid(c.getLong(c.getColumnIndex("author_guid_hi_id")), c.getLong(c.getColumnIndex("author_guid_lo_id")))
        author.setName(c.getStringOrEmpty(c.getColumnIndex("author_name")))
        // Any value above 0 counts as set, while save writes 1 or 0.
        author.setSystem(c.getIntSafe(c.getColumnIndex("author_system")) > 0)
        author.langId = c.getIntSafe(c.getColumnIndex("author_lang_id"))
        author.setAbusive(c.getIntSafe(c.getColumnIndex("author_abusive")) > 0)
        author.setHidden(c.getIntSafe(c.getColumnIndex("author_hidden")) > 0)
        return author
    }

    /** The hidden authors of the languages, by name. */
    fun findHidden(langIds: List<Int>): List<Author> {
        requireConnected()
        val list = ArrayList<Author>()
        // An empty id list returns an empty list without querying.
        if (langIds.isEmpty()) return list
        // One ? per id: the ids [2, 5] give "IN (?,?)", with 2 and 5 bound in that order.
        val where = "author_hidden=1 AND author_lang_id IN (" + langIds.joinToString(",") { "?" } + ")"
        connection.rawQuery("SELECT * FROM GS_AUTHORS2 WHERE $where ORDER BY author_name", langIds).use { c ->
            while (c.moveNext()) list += read(c)
        }
        return list
    }
}

class DbTablePlaylist(connection: Database) : ConnectionGuard(connection) {
    /**
     * Puts the song in exactly these folders: a new one takes it at its end, one left out keeps
     * the row marked removed (pl_sync 0) for the next sync.
     */
    fun setFolders(songGuid: Guid, folderIds: IntArray) {
        // Trace: a song in folders 1 and 2 with folderIds [2, 3] gets folder 1 marked removed,
        // leaves folder 2 untouched, and gets a new row in folder 3 at its end.
        requireConnected()
        val lo = songGuid.leastSignificantBits
        val hi = songGuid.mostSignificantBits
        val current = ArrayList<Int>()
        // Only rows that are not removed count as current, so a folder the song was taken out of
        // earlier is treated as new.
        connection.rawQuery("SELECT pl_folder_id FROM GS_PLAYLISTS WHERE song_guid_lo_id=? AND song_guid_hi_id=? AND pl_removed=0",
            listOf<Any>(lo, hi)).use { c ->
            while (c.moveNext()) current += c.getIntSafe(0)
        }
        for (folderId in current) {
            if (folderId !in folderIds) {
                val values = ContentValues2()
                values.put("pl_removed", 1)
                values.put("pl_sync", 0)
                connection.update("GS_PLAYLISTS", values, "song_guid_lo_id=? AND song_guid_hi_id=? AND pl_folder_id=?",
                    listOf<Any>(lo, hi, folderId))
            }
        }
        for (folderId in folderIds) {
            if (folderId in current) continue
            var num = 0
            // The number of live rows in the folder becomes the new place, so a folder holding 4
            // live songs gives pl_num 4.
            connection.rawQuery("SELECT COUNT(*) FROM GS_PLAYLISTS WHERE pl_folder_id=? AND pl_removed=0", listOf<Any>(folderId)).use { c ->
                if (c.moveNext()) num = c.getIntSafe(0)
            }
            val values = ContentValues2()
            values.put("song_guid_lo_id", lo)
            values.put("song_guid_hi_id", hi)
            values.put("pl_folder_id", folderId)
            values.put("pl_num", num)
            // pl_sync 0 lets getUnsynced pick the row up for sending.
            values.put("pl_sync", 0)
            values.put("pl_removed", 0)
            connection.insert("GS_PLAYLISTS", values)
        }
    }

    /** Adds the song to the folder at place num. */
    fun add(folderId: Int, songGuid: Guid, num: Int) {
        requireConnected()
        val values = ContentValues2()
        values.put("song_guid_lo_id", songGuid.leastSignificantBits)
        values.put("song_guid_hi_id", songGuid.mostSignificantBits)
        values.put("pl_folder_id", folderId)
        values.put("pl_num", num)
        values.put("pl_sync", 0)
        values.put("pl_removed", 0)
        connection.insert("GS_PLAYLISTS", values)
    }

    /** Sets the song's place in the folder, or with removed takes it out (the row stays for the next sync). */
    fun update(folderId: Int, songGuid: Guid, num: Int, removed: Boolean) {
        requireConnected()
        val values = ContentValues2()
        // Removing leaves pl_num as it was; a place is written only when the row stays.
        if (removed) values.put("pl_removed", 1) else values.put("pl_num", num)
        // Either way the row is marked unsynced so that the next sync sends the change.
        values.put("pl_sync", 0)
        connection.update("GS_PLAYLISTS", values, "song_guid_lo_id=? AND song_guid_hi_id=? AND pl_folder_id=?",
            listOf<Any>(songGuid.leastSignificantBits, songGuid.mostSignificantBits, folderId))
    }

    /** The rows not yet sent to the server (pl_sync 0), removed ones included. */
    fun getUnsynced(): List<Playlist> {
        requireConnected()
        val list = ArrayList<Playlist>()
        connection.rawQuery("SELECT song_guid_lo_id,song_guid_hi_id,pl_folder_id,pl_num,pl_removed FROM GS_PLAYLISTS WHERE pl_sync=0", null).use { c ->
            while (c.moveNext()) {
                list += Playlist().apply {
                    // Positions follow the SELECT list, and the hi column at index 1 goes first
                    // into Guid, as in the author read.
                    guidSong = Guid(c.getLong(1), c.getLong(0))
                    folderId = c.getIntSafe(2)
                    num = c.getIntSafe(3)
                    isRemoved = c.getIntSafe(4) != 0
                }
            }
        }
        return list
    }

    /** Writes a row as the server has it, marked synced. */
    fun save(playlist: Playlist) {
        requireConnected()
        // A playlist without a song guid is skipped, and nothing is written.
        val guid = playlist.guidSong ?: return
        val values = ContentValues2()
        values.put("song_guid_lo_id", guid.leastSignificantBits)
        values.put("song_guid_hi_id", guid.mostSignificantBits)
        values.put("pl_folder_id", playlist.folderId)
        values.put("pl_num", playlist.num)
        // pl_sync 1 keeps this row out of getUnsynced.
        values.put("pl_sync", 1)
        values.put("pl_removed", if (playlist.isRemoved) 1 else 0)
        connection.insert("GS_PLAYLISTS", values)
    }
}

class DbTableNews(connection: Database) : ConnectionGuard(connection) {
    /** The newest news item not read yet. */
    fun findUnread(): NewsItem? {
        requireConnected()
        // Sorting by news_group in descending order makes the highest group id count as the
        // newest.
        connection.rawQuery("SELECT * FROM GS_NEWS WHERE news_readed=0 ORDER BY news_group DESC LIMIT 1", null).use { c ->
            if (!c.moveNext()) return null
            return NewsItem(
                c.getIntSafe(c.getColumnIndex("news_group")),
                c.getStringOrEmpty(c.getColumnIndex("news_text")),
                c.getStringOrEmpty(c.getColumnIndex("news_url1")),
                c.getStringOrEmpty(c.getColumnIndex("news_url2")),
                false,
                c.getIntSafe(c.getColumnIndex("news_lang"))
            )
        }
    }

    /** Writes the item under its group, replacing the row there. */
    fun save(item: NewsItem) {
        requireConnected()
        val values = ContentValues2()
        values.put("news_group", item.groupId)
        values.put("news_text", item.text)
        values.put("news_url1", item.url1)
        values.put("news_url2", item.url2)
        values.put("news_readed", if (item.isRead) 1 else 0)
        values.put("news_lang", item.langId)
        // As with languages, deleting first makes the insert replace any stored row with this
        // group.
        connection.delete("GS_NEWS", "news_group=?", listOf(item.groupId))
        connection.insert("GS_NEWS", values)
    }

    /** Writes the item unless its group is stored already. */
    fun saveNew(item: NewsItem) {
        requireConnected()
        // Only presence is checked, so a stored item keeps its read mark when the same group
        // arrives again.
        connection.rawQuery("SELECT 1 FROM GS_NEWS WHERE news_group=?", listOf<Any>(item.groupId)).use { c ->
            if (c.moveNext()) return
        }
        save(item)
    }
}
