package unnamed

/**
 * The table classes DbManager opens that have no class of their own in the tree: GS_LANG2,
 * GS_AUTHORS2 writes, GS_PLAYLISTS writes and GS_NEWS. Members come with SongDao, their caller.
 */
class DbTableLanguage(connection: Database) : ConnectionGuard(connection)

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
