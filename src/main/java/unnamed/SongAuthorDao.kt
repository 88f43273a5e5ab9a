/*
 * Reads and writes the song-author link table GS_SA, where each row ties one song GUID to one
 * author GUID and carries a rating. Every GUID is stored as a pair of long columns, a lo part and
 * a hi part. The query methods build SQL text, run it through connection.rawQuery, step the cursor
 * with moveNext and close it in a finally block that ignores close errors. Rows are turned into
 * objects by the readSong, readAuthor and readSongAuthor readers, which look columns up by name
 * and skip any column the query did not select. Writes go through ContentValues2 builders and
 * connection.insert, update or delete.
 */
package unnamed

import java.util.Locale

/**
 * Every public method reaches requireConnected before it uses connection, either directly or
 * through the method it delegates to. The class keeps no state of its own beyond what
 * ConnectionGuard holds.
 */
class SongAuthorDao @Throws(DbException::class) constructor(dbConnection: Database) : ConnectionGuard(dbConnection) {

    /**
     * Builds a link entry from objects that are already loaded, copying both GUIDs from them and
     * taking the rating from the song. The author and song must therefore carry the values the
     * caller wants stored in the entry.
     */
    private fun toSongAuthor(pk: Author, cl: GsSong): SongAuthorEntry  {
        val xk = SongAuthorEntry()
        xk.author = pk
        xk.guidAuthor = pk.guid
        xk.song = cl
        xk.guidSong = cl.getGuid()
        xk.rating = cl.rating
        return xk
    }

    /**
     * Fills a GsSong from whatever columns the current cursor row holds, looking each one up by
     * name. Queries alias the GUID, notation and name columns as DFSGHI, DFSGLO, DFSNOT and DFSNM
     * so that this reader finds them. Any failure is rethrown as a DbException with the code used
     * by the other readers.
     */
    private fun readSong(qj: CursorReader): GsSong? {
        try {
            var idx: Int
            val guidHi = qj.getColumnIndex("DFSGHI")
            val guidLo = qj.getColumnIndex("DFSGLO")
            val song = qj.getColumnIndex("DFSNM")
            val notation = qj.getColumnIndex("DFSNOT")
            // The song name column is the marker for song data. A row without DFSNM yields null
            // rather than a half-filled song, as with findSongAuthor, which selects no name.
            if (song < 0) return null
            val cl = GsSong()
            cl.name = qj.requireString(song)

            // The hi column is passed first and the lo column second. Every reader and query in
            // this class keeps that order.
            if (guidHi >= 0 && guidLo >= 0) cl.setGuid(Guid(qj.getLong(guidHi), qj.getLong(guidLo)))

            // The integer notation code is converted through the Notation companion. A row without
            // a notation column leaves the song's default notation in place.
            if (notation >= 0) cl.notation = Notation.Companion(null).fromCode(qj.getIntSafe(notation))

            idx = qj.getColumnIndex("text")
            if (idx >= 0) cl.text = qj.requireString(idx)
            idx = qj.getColumnIndex("comments")
            if (idx >= 0) cl.comments = qj.requireString(idx)
            idx = qj.getColumnIndex("sender")
            if (idx >= 0) cl.sender = qj.requireString(idx)
            idx = qj.getColumnIndex("delay")
            if (idx >= 0) cl.delay = qj.getIntSafe(idx)
            idx = qj.getColumnIndex("se_is_fav")
            // An integer flag counts as true only when it is above zero, so 0 and negative values
            // both read as false. A NULL se_is_fav, which the LEFT JOINs produce for a song with
            // no extension row, reads as false through getIntSafe.
            if (idx >= 0) cl.sed.isFavorite = qj.getIntSafe(idx) > 0
            idx = qj.getColumnIndex("duration")
            if (idx >= 0) cl.duration = (qj.getIntSafe(idx))
            idx = qj.getColumnIndex("song_system")
            if (idx >= 0) cl.isSystem = (qj.getIntSafe(idx) > 0)
            idx = qj.getColumnIndex("song_abusive")
            if (idx >= 0) cl.isAbusive = (qj.getIntSafe(idx) > 0)
            idx = qj.getColumnIndex("song_rating")
            if (idx >= 0) cl.rating = qj.getIntSafe(idx)
            return cl
        } catch (e: Exception) {
            throw DbException(3003, e)
        }

    }

    /**
     * Mirrors readSong for authors, with author_name as the marker column. Fields whose column is
     * missing keep the defaults of Author(), so a query that selects no author_lang_id leaves
     * langId unset.
     */
    private fun readAuthor(qj: CursorReader): Author? {
        try {
            val authorName = qj.getColumnIndex("author_name")
            // Returns null when author_name is absent. Callers that use !! on this result depend
            // on their query always selecting author_name.
            if (authorName < 0) return null
            val author = Author()
            author.setName(qj.requireString(authorName))
            var idx: Int
            idx = qj.getColumnIndex("author_guid_lo_id")
            val idx2 = qj.getColumnIndex("author_guid_hi_id")
            // The hi index is read second but passed first, giving Guid(hi, lo) just as in
            // readSong.
            if (idx2 >= 0 && idx >= 0) author.guid = Guid(qj.getLong(idx2), qj.getLong(idx))
            idx = qj.getColumnIndex("author_system")
            if (idx >= 0) author.setSystem(qj.getIntSafe(idx) > 0)
            idx = qj.getColumnIndex("author_lang_id")
            if (idx >= 0) author.langId = qj.getIntSafe(idx)
            idx = qj.getColumnIndex("author_abusive")
            if (idx >= 0) author.setAbusive(qj.getIntSafe(idx) > 0)
            idx = qj.getColumnIndex("author_hidden")
            if (idx >= 0) author.setHidden(qj.getIntSafe(idx) > 0)
            return author
        } catch (e: Exception) {
            throw DbException(3003, e)
        }

    }

    /**
     * Reads the link-level fields first: both GUIDs and the rating. It then attaches a song and an
     * author only if their marker columns are present. For example, the findSongAuthor row has
     * GUIDs and a rating but no DFSNM or author_name, so the result has guidSong, guidAuthor and
     * rating set while song and author are null.
     */
    private fun readSongAuthor(qj: CursorReader): SongAuthorEntry {
        val ca = SongAuthorEntry()
        try {
            var idx: Int
            idx = qj.getColumnIndex("DFSGHI")
            var idx2 = qj.getColumnIndex("DFSGLO")
            if (idx >= 0 && idx2 >= 0) ca.guidSong = Guid(qj.getLong(idx), qj.getLong(idx2))
            idx = qj.getColumnIndex("author_guid_hi_id")
            idx2 = qj.getColumnIndex("author_guid_lo_id")
            if (idx >= 0 && idx2 >= 0) ca.guidAuthor = Guid(qj.getLong(idx), qj.getLong(idx2))
            idx = qj.getColumnIndex("song_rating")
            if (idx >= 0) ca.rating = qj.getIntSafe(idx)
            // The song rating is read twice: into the entry above and into the song here, because
            // readSong also picks up song_rating.
            ca.song = readSong(qj)
            ca.author = readAuthor(qj)
            return ca
        } catch (e: Exception) {
            throw DbException(3003, e)
        }

    }

    /**
     * Converts an entry into the five GS_SA columns, with both GUIDs split into their lo and hi
     * parts. The !! checks throw if either GUID is null. insertSongAuthor checks both GUIDs with
     * require first, so through that path the failure is an IllegalArgumentException instead.
     */
    private fun toSaValues(xk: SongAuthorEntry): ContentValues2 {

        val pj = ContentValues2()

        val songGuid = xk.guidSong!!
        val authorGuid = xk.guidAuthor!!

        pj.put("song_guid_lo_id", songGuid.leastSignificantBits)
        pj.put("song_guid_hi_id", songGuid.mostSignificantBits)
        pj.put("author_guid_lo_id", authorGuid.leastSignificantBits)
        pj.put("author_guid_hi_id", authorGuid.mostSignificantBits)
        pj.put("song_rating", xk.rating)
        return pj
    }

    /**
     * Produces the same five columns as toSaValues, but from separate arguments, so no entry
     * object is needed.
     */
    private fun toLinkValues(songGuid: Guid, authorGuid: Guid, rating: Int): ContentValues2 {
        val pj = ContentValues2()

        pj.put("song_guid_lo_id", songGuid.leastSignificantBits)
        pj.put("song_guid_hi_id", songGuid.mostSignificantBits)
        pj.put("author_guid_lo_id", authorGuid.leastSignificantBits)
        pj.put("author_guid_hi_id", authorGuid.mostSignificantBits)
        pj.put("song_rating", rating)

        return pj
    }

    /**
     * Carries only the rating. An update built from it leaves the GUID columns of the matched rows
     * unchanged.
     */
    private fun toRatingValues(xk: SongAuthorEntry): ContentValues2 {
        val pj = ContentValues2()
        pj.put("song_rating", xk.rating)
        return pj
    }

    /**
     * Reads a playlist row in the same way as readSongAuthor and adds the folder id and the
     * position number. The playlist query selects no author_name, so author stays null while
     * guidAuthor is still filled.
     */
    private fun readPlaylistEntry(qj: CursorReader): Playlist {
        try {
            val po = Playlist()
            var idx: Int
            idx = qj.getColumnIndex("DFSGLO")
            var idx2 = qj.getColumnIndex("DFSGHI")
            // The variable idx holds the lo index and idx2 the hi index. The constructor is called
            // hi first, which keeps the Guid(hi, lo) order.
            if (idx2 >= 0 && idx >= 0) po.guidSong = Guid(
                qj.getLong(idx2), qj.getLong(idx))
            idx = qj.getColumnIndex("author_guid_lo_id")
            idx2 = qj.getColumnIndex("author_guid_hi_id")
            if (idx2 >= 0 && idx >= 0) po.guidAuthor = Guid(
                qj.getLong(idx2), qj.getLong(idx))
            idx = qj.getColumnIndex("song_rating")
            if (idx >= 0) po.rating = qj.getIntSafe(idx)
            idx = qj.getColumnIndex("pl_folder_id")
            if (idx >= 0) po.folderId = qj.getIntSafe(idx)
            idx = qj.getColumnIndex("pl_num")
            if (idx >= 0) po.num = qj.getIntSafe(idx)
            // The song is filled from the same row. The playlist query selects DFSNM, so song is
            // set.
            po.song = readSong(qj)
            po.author = readAuthor(qj)
            return po
        } catch (e: Exception) {
            throw DbException(3003, e)
        }
    }

    /**
     * Builds a LIKE condition for inline SQL. The term is stripped of double quotes, lowercased
     * with the default locale and wrapped in percent signs inside double quotes. For example,
     * columns "song_name" and text Ab"c give: song_name LIKE "%abc%".
     */
    private fun likeClause(columns: String, textPart: String): String {
        val with = textPart.replace("\"", "")
        val out =  with.lowercase(Locale.getDefault())
        return "$columns LIKE \"%$out%\""
    }

    /**
     * Parses a comma-separated id list, trimming each part and dropping empty parts. For example,
     * "1, 2,,3" gives [1, 2, 3]. A part that is not an integer makes toInt throw
     * NumberFormatException.
     */
    private fun languageIds(languages: String): List<Int> {
        return languages.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { it.toInt() }
    }

    /**
     * Gives one ? per value, joined by commas. A count of 3 gives "?,?,?" and a count of 0 gives
     * an empty string.
     */
    private fun placeholders(count: Int): String {
        return List(count) { "?" }.joinToString(",")
    }

    /**
     * Adds a condition only when it is non-null and non-empty, and puts " AND " before it only
     * when text is already there. Appending "a" to an empty builder and then "b" gives "a AND b".
     */
    private fun appendCondition(where: StringBuilder, condition: String?) {
        if (condition != null && condition.isNotEmpty()) {
            if (where.isNotEmpty()) where.append(" AND ")
            where.append(condition)
        }
    }

    /**
     * Both GUIDs must be set, since require throws IllegalArgumentException otherwise. The result
     * is whatever connection.insert returns for the new GS_SA row.
     */
    fun insertSongAuthor(sa: SongAuthorEntry): Long {
        requireConnected()
        require(sa.guidSong != null)
        require(sa.guidAuthor != null)
        val pj = toSaValues(sa)
        return connection.insert("GS_SA", pj)
    }

    /**
     * Lists the entries of one playlist folder. The folder id must be positive. Rows with
     * pl_removed other than 0 are skipped. Results are ordered by playlist position and then by
     * song name.
     */
    fun findPlaylistEntries(folderId: Int): List<Playlist> {
        requireConnected()
        require(folderId > 0)
        val xs = ArrayList<Playlist>()
        // The author GUID comes from the link table C and no author name is selected. Because of
        // that, each entry gets guidAuthor but no author object.
        val qj = connection.rawQuery(
            "SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM, P.pl_folder_id, P.pl_num, C.author_guid_lo_id, C.author_guid_hi_id, se_is_fav"
                    + " FROM GS_SA C,GS_PLAYLISTS P,GS_SONGS2 S LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id"
                    + " WHERE P.pl_folder_id=?"
                    + " AND C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id"
                    + " AND P.song_guid_lo_id=S.song_guid_lo_id AND P.song_guid_hi_id=S.song_guid_hi_id"
                    + " AND P.pl_removed=0 ORDER BY pl_num, song_name",
            listOf(folderId)
        )
        // The finally block closes the cursor even if a reader throws. Any error from close itself
        // is swallowed, so it cannot hide the reader's exception.
        try {
            while (qj.moveNext())
                xs.add(readPlaylistEntry(qj))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Returns the most recently modified visible system songs whose author language is in the
     * list, newest first, and at most limit rows.
     */
    fun findRecentSongs(limit: Int, languages: String): List<SongAuthorEntry> {
        requireConnected()
        val langIds = languageIds(languages)
        // The language ids are bound through placeholders, not written into the SQL. The number of
        // ? marks must match the size of langIds.
        val select = "SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM,A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav FROM GS_SA C, GS_SONGS2 S, GS_AUTHORS2 A LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id AND A.author_guid_lo_id=C.author_guid_lo_id AND A.author_guid_hi_id=C.author_guid_hi_id AND A.author_hidden=0 AND S.song_hidden=0 AND S.song_system=1 AND A.author_lang_id IN (" + placeholders(langIds.size) + ") ORDER BY S.song_modified DESC LIMIT ?"
        // The order of the bound values follows the order of the ? marks: the language ids fill
        // the IN list first, and the limit fills the final ? after them.
        val args = ArrayList<Any>()
        args.addAll(langIds)
        args.add(limit)
        val xs = ArrayList<SongAuthorEntry>()
        val qj = connection.rawQuery(select, args)
        try {
            while (qj.moveNext()) xs.add(readSongAuthor(qj))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * When languageId is above zero, the query returns songs by system authors of that language,
     * with the id written into the SQL. Otherwise it returns songs by authors with
     * author_system=0. Abusive songs are dropped unless includeAbusive is set, and rows are sorted
     * by name only on request.
     */
    fun findSongsBySystem(languageId: Int, includeAbusive: Boolean, sorted: Boolean): List<SongAuthorEntry> {
        requireConnected()
        // Only visible songs by visible authors are matched, because both hidden columns must be
        // 0.
        var select = " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM,A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav FROM GS_SA C, GS_SONGS2 S, GS_AUTHORS2 A LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id AND A.author_hidden=0 AND S.song_hidden=0" + (if (languageId > 0) " AND A.author_system=1 AND A.author_lang_id=" + languageId else " AND A.author_system=0")
        if (!includeAbusive) {
            select += " AND S.song_abusive=0"
        }
        if (sorted) {
            select += " ORDER BY song_name"
        }
        val xs = ArrayList<SongAuthorEntry>()
        val qj = connection.rawQuery(select, null)
        try {
            while (qj.moveNext()) {
                val cl = readSong(qj)
                // The bare !! throws NullPointerException when no song could be read and
                // smart-casts cl to non-null for toSongAuthor. The same holds for pk below. Both
                // cases are ruled out while the query selects DFSNM and author_name.
                cl!!
                val pk = readAuthor(qj)
                pk!!
                xs.add(toSongAuthor(pk, cl))
            }
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Lists visible authors. A positive systemLanguageId selects system authors of that language,
     * and anything else selects authors with author_system=0. The cursor is read by position, not
     * by name, so the column order in the SELECT must stay as it is.
     */
    fun findAuthors(
        systemLanguageId: Int,
        includeNicknames: Boolean,
        includeAbusive: Boolean,
        sorted: Boolean
    ): List<Author> {
        requireConnected()
        // Here a hidden value of NULL also counts as visible, while several other queries accept
        // only author_hidden=0.
        var select: String = "SELECT DISTINCT A.author_guid_lo_id,A.author_guid_hi_id,A.author_name,A.author_system FROM GS_AUTHORS2 A" + " WHERE (A.author_hidden IS NULL OR A.author_hidden=0)" + " AND A.author_system" + if (systemLanguageId > 0) "=1 AND author_lang_id=$systemLanguageId" else "=0"
        if (!includeAbusive) {
            select += " AND A.author_abusive=0"
        }
        // Nicknames are added only for a system language. UNION appends one row per nickname,
        // carrying the author's GUID and the nickname as its name. An author with two nicknames
        // can therefore appear three times, once under the real name and once under each nickname.
        if (includeNicknames && systemLanguageId > 0) {
            select += " UNION SELECT DISTINCT A.author_guid_lo_id,A.author_guid_hi_id,nickname_name,A.author_system FROM GS_AUTHORS2 A,GS_NICKNAMES N WHERE author_lang_id=$systemLanguageId AND A.author_guid_lo_id=N.nickname_guid_lo_id AND A.author_guid_hi_id=N.nickname_guid_hi_id AND (A.author_hidden IS NULL OR A.author_hidden=0)"
            if (!includeAbusive) {
                select += " AND A.author_abusive=0"
            }
        }
        if (sorted) {
            select += " ORDER BY author_name"
        }
        val xs = ArrayList<Author>()
        val qj = connection.rawQuery(select, null)
        try {
            while (qj.moveNext()) {
                val pk = Author()
                // Column 0 is lo and column 1 is hi, so Guid(column 1, column 0) keeps the
                // hi-first order.
                pk.guid = Guid(qj.getLong(1), qj.getLong(0))
                pk.setName(qj.requireString(2))
                // Every returned author gets the requested language id, which is 0 or below in the
                // user-author case, because the query selects no author_lang_id.
                pk.langId = systemLanguageId
                pk.setSystem(qj.getIntSafe(3) > 0)
                xs.add(pk)
            }
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * The song must have a GUID, since getGuid()!! throws otherwise. The lookup itself is done by
     * findAuthorsByGuid.
     */
    fun findAuthorsOfSong(song: GsSong): List<Author> {
        val guid = song.getGuid()!!
        return findAuthorsByGuid(guid);
    }

    /**
     * Matches the sender against the whole name given. The resulting WHERE text goes to querySongs
     * with all=false, which also drops abusive songs and returns one row per song.
     */
    fun findSongsBySender(username: String, sorted: Boolean): List<SongAuthorEntry> {
        val where = StringBuilder()
        // double quotes are doubled so the name stays inside the quoted literal
        appendCondition(where, "song_hidden=0 AND sender LIKE " + "\"" + username.replace("\"", "\"\"") + "\"")
        // Excludes songs whose text is empty.
        appendCondition(where, "text!=\"\"")
        return querySongsWhere(where.toString(), sorted)
    }

    /**
     * Searches the song name when authorOrSong is true and the song text otherwise. systemOrUser
     * picks system songs (song_system=1) or user songs (song_system=0). Passing true as
     * querySongs' all flag keeps abusive songs in the results.
     */
    fun searchSongs(
        textPart: String,
        authorOrSong: Boolean,
        systemOrUser: Boolean,
        sorted: Boolean
    ): List<SongAuthorEntry> {
        return querySongs(
            "song_hidden" + "=0 AND " +
                    likeClause(
                        if (authorOrSong) "song_name" else "text",
                            textPart
                    ) + (if (systemOrUser) " AND S.song_system=1" else " AND S.song_system=0")
            , true, sorted
        )
    }

    /**
     * Lists visible songs linked to this author that are marked favourite in GS_SONG_EXT, sorted
     * by name. E is an inner join here, so a song with no extension row is left out.
     */
    fun findFavouriteSongsOf(author: Author): List<SongAuthorEntry> {
        requireConnected()
        require(author.guid != null)

        val xs = ArrayList<SongAuthorEntry>()
        // The bound values go lo first and hi second, in the same order as the two ? marks.
        val qj = connection.rawQuery(
            " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM"
                    + " FROM GS_SA C, GS_SONG_EXT E, GS_SONGS2 S"
                    + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id"
                    + " AND C.song_guid_lo_id=E.se_guid_lo_id AND C.song_guid_hi_id=E.se_guid_hi_id"
                    + " AND C.author_guid_lo_id=? AND C.author_guid_hi_id=? AND se_is_fav=1 AND S.song_hidden=0 ORDER BY song_name",
                listOf(author.guid!!.leastSignificantBits, author.guid!!.mostSignificantBits)
        )
        try {
            // Each row reuses the caller's author object, and toSongAuthor takes the rating from
            // the song.
            while (qj.moveNext()) xs.add(toSongAuthor(author, readSong(qj)!!))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Builds light entries holding only the GUID, system flag, name, favourite flag and rating.
     * Abusive songs are excluded only when the author is active and alternatePrefix is false.
     * Results are always sorted by song name.
     */
    fun findSongsOfAuthor(author: Author, alternatePrefix: Boolean): List<SongAuthorEntry?> {
        requireConnected()
        require(author.guid != null)
        var select: String
        // The two branches differ only in the final S.song_abusive=0 filter.
        select = if (author.isActive && !alternatePrefix) (
            " SELECT S.song_guid_lo_id,S.song_guid_hi_id,S.song_system,S.song_name,song_rating,se_is_fav" +
                " FROM GS_SA C, GS_SONGS2 S" +
                " LEFT JOIN GS_SONG_EXT E" +
                " ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" +
                " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id" +
                " AND C.author_guid_lo_id=? AND C.author_guid_hi_id=? AND S.song_hidden=0" + " AND S.song_abusive=0"
        ) else (
            " SELECT S.song_guid_lo_id,S.song_guid_hi_id,S.song_system,S.song_name,song_rating,se_is_fav" +
                " FROM GS_SA C, GS_SONGS2 S" +
                " LEFT JOIN GS_SONG_EXT E" +
                " ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" +
                " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id" +
                " AND C.author_guid_lo_id=? AND C.author_guid_hi_id=? AND S.song_hidden=0"
            )
        select += " ORDER BY song_name"

        val xs = ArrayList<SongAuthorEntry?>()
        val qj = connection.rawQuery(
            select,
            listOf(author.guid!!.leastSignificantBits, author.guid!!.mostSignificantBits)
        )
        try {
            while (qj.moveNext()) {
                val gs = GsSong()
                // Reading is by position: 0 is lo, 1 is hi, 2 is the system flag, 3 is the name, 4
                // is the rating and 5 is se_is_fav. Changing the SELECT list means changing these
                // indexes too.
                gs.setGuid(Guid(qj.getLong(1), qj.getLong(0)))
                gs.isSystem = qj.getIntSafe(2) > 0
                gs.name = qj.requireString(3)
                gs.sed.isFavorite = qj.getIntSafe(5) > 0
                val ca = toSongAuthor(author, gs)
                // The rating is set after toSongAuthor because that call copied the rating from
                // gs, which was never filled from column 4.
                ca.rating = (qj.getIntSafe(4))
                xs.add(ca)
            }
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Removes the single link between one song and one author. The result is the count returned by
     * connection.delete, which is 0 when no such link exists.
     */
    fun deleteLink(songGuid: Guid, authorGuid: Guid): Int {
        requireConnected()

        val sl = songGuid.leastSignificantBits
        val sm = songGuid.mostSignificantBits
        val al = authorGuid.leastSignificantBits
        val am = authorGuid.mostSignificantBits

        // The four GUID halves are written into the clause as long literals, so no argument array
        // is needed, and null is passed for it.
        val whereClause = (
            "song_guid_lo_id = $sl"
            + " AND " +  "song_guid_hi_id = $sm"
            + " AND " +  "author_guid_lo_id = $al"
            + " AND " +  "author_guid_hi_id = $am"
        )
        return connection.delete("GS_SA", whereClause, null)
    }

    /**
     * Returns every author linked to the given song GUID, with the hidden flag and language read
     * as well. No hidden filter is applied. Each row must yield an author, since readAuthor(qj)!!
     * throws otherwise.
     */
    fun findAuthorsByGuid(songGuid: Guid): List<Author> {
        requireConnected()
        val xs = ArrayList<Author>()
        val qj = connection.rawQuery(
            "SELECT A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name"
                    + " FROM GS_SA C, GS_AUTHORS2 A"
                    + " WHERE C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id"
                    + " AND C.song_guid_lo_id=? AND C.song_guid_hi_id=?",
            listOf(songGuid.leastSignificantBits, songGuid.mostSignificantBits)
        )
        try {
            while (qj.moveNext()) {
                val pk = readAuthor(qj)!!
                xs.add(pk)
            }
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Changes only the rating. The WHERE clause matches the song GUID alone, so every GS_SA row
     * for that song gets sa.rating, whatever its author. The result is the affected row count
     * widened to Long.
     */
    fun updateSongAuthor(sa: SongAuthorEntry): Long {
        requireConnected()
        require(sa.guidSong != null)
        require(sa.guidAuthor != null)
        // Both GUID halves are written as numeric literals. guidAuthor is checked above but is not
        // used in the condition.
        val whereClause = (
            "song_guid_lo_id="
            + sa.guidSong!!.leastSignificantBits
            + " AND "
            + "song_guid_hi_id" + "="
            + sa.guidSong!!.mostSignificantBits
        )
        return connection.update("GS_SA", toRatingValues(sa), whereClause, null).toLong()
    }

    /**
     * Works like findRecentSongs but orders by song_rating, highest first. Unlike findRecentSongs,
     * it does not filter on author_hidden.
     */
    fun findTopRatedSongs(limit: Int, languages: String): List<SongAuthorEntry> {
        requireConnected()
        val langIds = languageIds(languages)

        val select = (
            "SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM,A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav"
                    + " FROM GS_SA C, GS_SONGS2 S, GS_AUTHORS2 A"
                    + " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id"
                    + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id AND A.author_guid_lo_id=C.author_guid_lo_id AND A.author_guid_hi_id=C.author_guid_hi_id AND S.song_hidden=0 AND S.song_system=1"
                    + " AND A.author_lang_id IN (" + placeholders(langIds.size) + ")"
                    + " ORDER BY song_rating DESC LIMIT ?")

        // The language ids come first and the limit last, so that they match the IN placeholders
        // followed by the final LIMIT ?.
        val args = ArrayList<Any>()
        args.addAll(langIds)
        args.add(limit)
        val xs = ArrayList<SongAuthorEntry>()
        val qj = connection.rawQuery(select, args)


        try {
            while (qj.moveNext()) xs.add(readSongAuthor(qj))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }

        return xs
    }

    /**
     * Always applies the abusive-song filter, because it passes false as the all flag.
     */
    private fun querySongsWhere(where: String, sorted: Boolean): List<SongAuthorEntry> {
        return querySongs(where, false, sorted);
    }
    /**
     * Shared search query. It returns one row per song GUID because of GROUP BY, and the rating in
     * that row is the highest song_rating across all of the song's author links. The where
     * argument is appended after " AND " as raw SQL, and a null or empty where adds nothing.
     */
    private fun querySongs(where: String?, all: Boolean, sorted: Boolean): List<SongAuthorEntry> {
        requireConnected()

        // MAX is aliased back to song_rating so that readSong and readSongAuthor find the rating
        // under its usual name.
        var select = (
            "SELECT " +
                "MAX(song_rating) AS song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI," +
                "S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM," +
                "A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav" +
                " FROM GS_SA C, GS_SONGS2 S, GS_AUTHORS2 A" +
                " LEFT JOIN GS_SONG_EXT E" +
                " ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" +
                " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id " +
                "AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id"
        )

        // When all is true, abusive songs stay in the results. When it is false, they are filtered
        // out.
        if (!all) {
            select += " AND S.song_abusive=0"
        }

        if (where != null && where.isNotEmpty()) select += " AND $where"

        // GROUP BY has to come after every WHERE condition and before ORDER BY, which is why it is
        // appended at this point.
        select += " GROUP BY S.song_guid_lo_id, S.song_guid_hi_id "

        if (sorted) select += " ORDER BY song_name"

        val xs = ArrayList<SongAuthorEntry>()
        val qj = connection.rawQuery(select, null)

        try {
            while (qj.moveNext()) xs.add(readSongAuthor(qj))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }

        return xs
    }

    /**
     * Lists visible authors of songs marked favourite. With nicknames, UNION adds one row per
     * nickname under the author_name alias, so readAuthor takes the nickname as the name. Neither
     * branch selects author_lang_id or author_abusive, so those fields keep their defaults. The
     * method returns a list even though its return type allows null.
     */
    fun findFavouriteAuthors(withNicknames: Boolean): List<Author>? {

        requireConnected()

        val select: String
        // Every column is aliased to the name readAuthor looks for. Without the aliases, the
        // nickname branch would expose nickname_name, and readAuthor would not find author_name in
        // it.
        select = if (withNicknames) "SELECT A.author_guid_lo_id AS author_guid_lo_id,A.author_guid_hi_id AS author_guid_hi_id," + "A.author_system AS author_system,A.author_hidden AS author_hidden,A.author_name AS author_name " + "FROM GS_SA C,GS_AUTHORS2 A,GS_SONG_EXT E " + "WHERE C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id " + "AND C.song_guid_lo_id=E.se_guid_lo_id AND C.song_guid_hi_id=E.se_guid_hi_id AND E.se_is_fav=1 AND A.author_hidden=0" + " " + "UNION " + "SELECT A.author_guid_lo_id AS author_guid_lo_id,A.author_guid_hi_id AS author_guid_hi_id," + "A.author_system AS author_system,A.author_hidden AS author_hidden,nickname_name AS author_name " + "FROM GS_SA C, GS_AUTHORS2 A,GS_SONG_EXT E,GS_NICKNAMES N " + "WHERE C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id AND A.author_guid_lo_id=N.nickname_guid_lo_id AND A.author_guid_hi_id=N.nickname_guid_hi_id AND C.song_guid_lo_id=E.se_guid_lo_id AND C.song_guid_hi_id=E.se_guid_hi_id AND E.se_is_fav=1 AND A.author_hidden=0" else "SELECT DISTINCT A.author_guid_lo_id AS author_guid_lo_id,A.author_guid_hi_id AS author_guid_hi_id," + "A.author_system AS author_system,A.author_hidden AS author_hidden,A.author_name AS author_name " + "FROM GS_SA C,GS_AUTHORS2 A,GS_SONG_EXT E " + "WHERE C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id " + "AND C.song_guid_lo_id=E.se_guid_lo_id AND C.song_guid_hi_id=E.se_guid_hi_id AND E.se_is_fav=1 AND A.author_hidden=0"
        val xs = ArrayList<Author>()
        val qj = connection.rawQuery(select, null)
        try {
            while (qj.moveNext()) {
                val pk = readAuthor(qj)!!
                xs.add(pk)
            }
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Returns one entry per author link of each visible favourite song, so a song with two authors
     * appears twice. E is an inner join, so only songs with an extension row marked se_is_fav=1
     * are included.
     */
    fun findFavouriteSongs(sorted: Boolean): List<SongAuthorEntry?>? {
        requireConnected()
        val select: String
        select = if (sorted) " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM,A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav" + " FROM GS_SA C, GS_AUTHORS2 A, GS_SONG_EXT E, GS_SONGS2 S" + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id " + "AND C.song_guid_lo_id=E.se_guid_lo_id AND C.song_guid_hi_id=E.se_guid_hi_id " + "AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id " + "AND se_is_fav=1 AND S.song_hidden=0" + " ORDER BY song_name" else " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM,A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav" + " FROM GS_SA C, GS_AUTHORS2 A, GS_SONG_EXT E, GS_SONGS2 S" + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id " + "AND C.song_guid_lo_id=E.se_guid_lo_id AND C.song_guid_hi_id=E.se_guid_hi_id " + "AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id " + "AND se_is_fav=1 AND S.song_hidden=0"
        val xs = ArrayList<SongAuthorEntry?>()
        val qj = connection.rawQuery(select, null)
        try {
            while (qj.moveNext()) xs.add(readSongAuthor(qj))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Inserts a link from raw GUIDs and a rating, with no prior null checks because the parameters
     * are non-null types.
     */
    fun insertLink(songGuid: Guid, authorGuid: Guid, rating: Int): Long {
        requireConnected()
        val cv = toLinkValues(songGuid, authorGuid, rating)
        return connection.insert("GS_SA", cv)
    }


    /**
     * Looks up the exact song-author link and returns null when none exists. Only the first row is
     * read if several rows match.
     */
    fun findSongAuthor(songGuid: Guid, authorGuid: Guid): SongAuthorEntry? {
        requireConnected()
        val qj = connection.rawQuery(
            ("SELECT song_rating,song_guid_lo_id AS DFSGLO,song_guid_hi_id AS DFSGHI,author_guid_lo_id,author_guid_hi_id" + " FROM GS_SA" + " WHERE song_guid_lo_id=?" + " AND song_guid_hi_id=?" + " AND author_guid_lo_id=?" + " AND author_guid_hi_id=?"),
            listOf(
                songGuid.leastSignificantBits, songGuid.mostSignificantBits,
                    authorGuid.leastSignificantBits, authorGuid.mostSignificantBits
            )
        )
        try {
            // The return happens inside try, but finally still closes the cursor before the value
            // leaves the method.
            return if (qj.moveNext()) readSongAuthor(qj) else null
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
    }

    /*term - case insensitive*/
    fun searchAuthors(partOfText: String, withNicknames: Boolean): List<Author?>? {
        requireConnected()
        var select: String
        // The name branch searches all authors, hidden ones included. Only the nickname branch
        // below requires author_hidden to be NULL or 0.
        select = "SELECT DISTINCT A.author_guid_lo_id AS author_guid_lo_id," + "A.author_guid_hi_id AS author_guid_hi_id," + "A.author_system AS author_system," + "A.author_lang_id AS author_lang_id," + "A.author_hidden AS author_hidden," + "A.author_abusive AS author_abusive," + "A.author_name AS author_name " + "FROM GS_AUTHORS2 A " + "WHERE " + likeClause("author_name", partOfText)
        if (withNicknames) {
            // In the nickname rows the matched nickname becomes author_name. The final ORDER BY
            // applies to the combined result.
            select += " UNION SELECT DISTINCT A.author_guid_lo_id AS author_guid_lo_id," + "A.author_guid_hi_id AS author_guid_hi_id," + "A.author_system AS author_system," + "A.author_lang_id AS author_lang_id," + "A.author_hidden AS author_hidden," + "A.author_abusive AS author_abusive," + "nickname_name AS author_name " + "FROM GS_AUTHORS2 A,GS_NICKNAMES N " + "WHERE A.author_guid_lo_id=N.nickname_guid_lo_id AND A.author_guid_hi_id=N.nickname_guid_hi_id AND (A.author_hidden IS NULL OR A.author_hidden=0) AND " + likeClause("nickname_name", partOfText)
        }
        select += " ORDER BY author_name"
        val xs = ArrayList<Author?>()
        val qj = connection.rawQuery(select, null)
        try {
            while (qj.moveNext()) {
                val pk = readAuthor(qj)!!
                xs.add(pk)
            }
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * A null where clause means every row of GS_SA is deleted. Only the link rows are removed, not
     * songs or authors. The result is the number of rows deleted.
     */
    fun deleteAll(): Int {
        requireConnected()
        return connection.delete("GS_SA", null, null)
    }

    /**
     * Lists songs that have a row in GS_OWN_SONGS, with one entry per author link, and applies no
     * hidden or abusive filter. The favourite flag is joined on the owned song GUID.
     */
    fun findOwnedSongs(sorted: Boolean): List<SongAuthorEntry?> {
        requireConnected()
        val select: String
        // The two branches are the same except for the trailing ORDER BY song_name.
        select = if (sorted) " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM," + "A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name,se_is_fav" + " FROM GS_OWN_SONGS W, GS_SA C, GS_AUTHORS2 A, GS_SONGS2 S" + " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=W.os_guid_lo_id AND se_guid_hi_id=W.os_guid_hi_id" + " WHERE S.song_guid_lo_id=W.os_guid_lo_id AND S.song_guid_hi_id=W.os_guid_hi_id" + " AND C.song_guid_lo_id=W.os_guid_lo_id AND C.song_guid_hi_id=W.os_guid_hi_id" + " AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id" + " ORDER BY song_name" else " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM," + "A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name,se_is_fav" + " FROM GS_OWN_SONGS W, GS_SA C, GS_AUTHORS2 A, GS_SONGS2 S" + " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=W.os_guid_lo_id AND se_guid_hi_id=W.os_guid_hi_id" + " WHERE S.song_guid_lo_id=W.os_guid_lo_id AND S.song_guid_hi_id=W.os_guid_hi_id" + " AND C.song_guid_lo_id=W.os_guid_lo_id AND C.song_guid_hi_id=W.os_guid_hi_id" + " AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id"
        val xs = ArrayList<SongAuthorEntry?>()
        val qj = connection.rawQuery(select, null)
        try {
            while (qj.moveNext()) xs.add(readSongAuthor(qj))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Filters on the author's system flag (author_system=0) rather than the song's, and skips
     * hidden songs. The two branches differ only in the ordering.
     */
    fun findSongsNonSystem(sorted: Boolean): List<SongAuthorEntry?> {
        requireConnected()
        val select: String
        select = if (sorted) " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM," +
                "A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav" + " FROM GS_SA C, GS_AUTHORS2 A, GS_SONGS2 S" + " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id" + " AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id" + " AND author_system=0 AND S.song_hidden=0 ORDER BY song_name" else " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM," +
                "A.author_guid_lo_id,A.author_guid_hi_id,A.author_system,A.author_hidden,A.author_lang_id,A.author_name, se_is_fav" + " FROM GS_SA C, GS_AUTHORS2 A, GS_SONGS2 S" + " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id" + " AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id" + " AND author_system=0 AND S.song_hidden=0"
        val xs = ArrayList<SongAuthorEntry?>()
        val qj = connection.rawQuery(select, null)
        try {
            while (qj.moveNext()) xs.add(readSongAuthor(qj))
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }

    /**
     * Returns songs only, with no author objects, using the same abusive rule as
     * findSongsOfAuthor. Here readSong reads the columns by name, so notation and the abusive flag
     * are filled as well.
     */
    fun findSongInfosOfAuthor(author: Author, alternatePrefix: Boolean): List<GsSong?> {
        requireConnected()
        require(author.guid != null)
        var select: String
        select = if (author.isActive && !alternatePrefix) " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM, se_is_fav" + " FROM GS_SA C, GS_SONGS2 S" + " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id" + " AND C.author_guid_lo_id=? AND C.author_guid_hi_id=? AND S.song_hidden=0" + " AND S.song_abusive=0" else " SELECT song_rating,S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI,S.song_abusive,S.song_system,S.song_notation AS DFSNOT,S.song_name AS DFSNM, se_is_fav" + " FROM GS_SA C, GS_SONGS2 S" + " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" + " WHERE C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id" + " AND C.author_guid_lo_id=? AND C.author_guid_hi_id=? AND S.song_hidden=0"
        select += " ORDER BY song_name"
        val xs = ArrayList<GsSong?>()
        val qj = connection.rawQuery(
            select,
            listOf(author.guid!!.leastSignificantBits, author.guid!!.mostSignificantBits)
        )
        try {
            // The rows always carry DFSNM, so readSong(qj)!! does not meet null, and the list
            // never holds null even though its type allows it.
            while (qj.moveNext()) xs.add(readSong(qj)!!)
        } finally {
            try {
                qj.close()
            } catch (ignored: Throwable) {
            }

        }
        return xs
    }
}
