package unnamed

/**
 * The table classes DbManager opens that have no class of their own in the tree: GS_LANG2,
 * GS_AUTHORS2 writes, GS_PLAYLISTS writes and GS_NEWS. Members come with SongDao, their caller.
 */
class DbTableLanguage(connection: Database) : ConnectionGuard(connection) {
    private fun read(cursor: CursorReader): Language = Language(
        cursor.getIntSafe(cursor.getColumnIndex("lang_id")),
        cursor.getStringOrEmpty(cursor.getColumnIndex("lang_sign")),
        cursor.getStringOrEmpty(cursor.getColumnIndex("lang_name_eng")),
        cursor.getStringOrEmpty(cursor.getColumnIndex("lang_name_loc")),
        cursor.getIntSafe(cursor.getColumnIndex("lang_removed")) == 0
    )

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
        connection.delete("GS_LANG2", "lang_id=?", listOf(language.id))
        connection.insert("GS_LANG2", values)
    }
}

class DbTableAuthor(connection: Database) : ConnectionGuard(connection) {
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
        require(guid != null)
        val args = listOf<Any>(guid!!.leastSignificantBits, guid.mostSignificantBits)
        if (connection.update("GS_AUTHORS2", toValues(author), "author_guid_lo_id=? AND author_guid_hi_id=?", args) == 0) {
            val values = toValues(author)
            values.put("author_guid_lo_id", guid.leastSignificantBits)
            values.put("author_guid_hi_id", guid.mostSignificantBits)
            connection.insert("GS_AUTHORS2", values)
        }
    }
}

class DbTablePlaylist(connection: Database) : ConnectionGuard(connection)

class DbTableNews(connection: Database) : ConnectionGuard(connection)
