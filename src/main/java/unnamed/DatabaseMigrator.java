/*
 * Upgrades a stored database schema and its data one version at a time, from the version recorded
 * in the settings store up to 35. upgradeDatabase reads the stored version and then walks a chain
 * of "if (dbVersion < N)" blocks. Each block calls one or more private helpers with the target
 * version N and then writes N back through setDbVersion, so every finished step is recorded before
 * the next one starts. Most helpers act only on the exact version they are passed and do nothing
 * otherwise, which lets one helper serve several steps. The cursor readers turn query rows into
 * SongAuthorEntry, GsSong, Author and Guid values, which the data fixups then rewrite, mostly
 * inside transactions. Early steps log helper failures to analytics and keep going, while later
 * steps let exceptions escape.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Runs schema migrations and data fixups based on the stored DB version.
 * Databases older than version 8 are rejected.
 */
public final class DatabaseMigrator {

    /**
     * Read for the last used language id during step 26, and written to clear the songs-language
     * preference during step 28.
     */
    private final PrefManager prefManager;
    /**
     * Receives error text from the migration statements whose failures are tolerated rather than
     * rethrown.
     */
    private final Analytics2 analytics;

    /**
     * Stores both collaborators as given, without checks; they are used only while upgradeDatabase
     * runs.
     */
    public DatabaseMigrator(PrefManager prefManager, Analytics2 analytics) {
        this.prefManager = prefManager;
        this.analytics = analytics;
    }

    // Closes a cursor, ignoring any failure on close.
    private static void closeQuietly(CursorReader cursor) {
        // Catches Throwable so that a failure while closing inside a finally block cannot replace
        // an exception already thrown by the read loop.
        try {
            cursor.close();
        } catch (Throwable ignored) {
        }
    }

    // Throws the given exception without it having to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked DbException leaves methods that do
        // not declare it. Callers write "throw sneakyThrow(...)" so the compiler treats the
        // statement as ending the method; no value is ever returned.
        throw (T) thrown;
    }

    /**
     * Runs the given SQL and turns every row into a SongAuthorEntry through readSong, so the
     * result depends on which columns and aliases the SQL selects.
     */
    private ArrayList<SongAuthorEntry> querySongs(Database db, String sql) {
        ArrayList<SongAuthorEntry> res = new ArrayList<>();
        CursorReader cursor = null;
        // The query runs before the try block: if rawQuery itself throws, there is no cursor to
        // close.
        cursor = db.rawQuery(sql, null);
        // The cursor is closed even when readSong throws partway through the rows, and the partial
        // list is then discarded.
        try {
            while (cursor.moveNext())
                res.add(readSong(cursor));
        } finally {
            closeQuietly(cursor);
        }
        return res;
    }

    /**
     * Fills an Author from the current cursor row. Each field is set only when its column exists
     * in the result, so queries that select just some author columns can share this reader;
     * columns that are absent leave the Author's defaults in place.
     */
    private Author readAuthor(CursorReader data) {
        int loId, hiId;
        Author au = new Author();
        try {
            loId = data.getColumnIndex("author_guid_lo_id");
            hiId = data.getColumnIndex("author_guid_hi_id");
            // The guid is set only when both halves are present. The hi column value is passed as
            // the first constructor argument and the lo column value as the second.
            if (loId >= 0 && hiId >= 0)
                au.setGuid(new Guid(data.getLong(hiId), data.getLong(loId)));
            int posSt = data.getColumnIndex("author_name");
            if (posSt >= 0)
                au.setName(data.requireString(posSt));
            posSt = data.getColumnIndex("author_system");
            // Any positive stored value counts as a system author; zero or a negative value gives
            // false.
            if (posSt >= 0)
                au.setSystem(data.getIntSafe(posSt) > 0);
            return au;
        } catch (Exception e) {
            throw sneakyThrow(new DbException(3003, e, null));
        }
    }

    /**
     * Runs only for step 34.
     */
    private void dedupeAuthors(Database dbConnection, int dbVersion) {
        // Merge non-system authors that share a name: their song links are moved
        // to the first author of the group and the duplicates are deleted.
        if (dbVersion == 34) {
            // Drops a leftover FAV_TEMP table before the merge starts; nothing in this method
            // creates it again.
            dbConnection.execSql("DROP TABLE IF EXISTS FAV_TEMP", null);
            ArrayList<Author> items = new ArrayList<>();
            Author au;
            CursorReader cursor = null;
            // Sorting by name places same-named authors next to each other, and the single pass
            // below depends on that, because it compares each row only with the last kept author.
            // Only non-system authors take part.
            cursor = dbConnection.rawQuery("SELECT * FROM GS_AUTHORS2 WHERE author_system=0 ORDER BY author_name", null);
            try {
                while (cursor.moveNext()) {
                    au = new Author();
                    int posLo = cursor.getColumnIndex("author_guid_lo_id");
                    int posHi = cursor.getColumnIndex("author_guid_hi_id");
                    // Unlike readAuthor, this loop assumes the guid and name columns are always
                    // present, which SELECT * on GS_AUTHORS2 provides.
                    au.setGuid(new Guid(cursor.getLong(posHi), cursor.getLong(posLo)));
                    int posSt = cursor.getColumnIndex("author_name");
                    au.setName(cursor.requireString(posSt));
                    items.add(au);
                }
            } finally {
                closeQuietly(cursor);
            }
            // Every relink and delete runs inside one transaction. setTransactionSuccessful is
            // reached only if all statements succeed, and endTransaction runs in either case.
            dbConnection.beginTransaction();
            try {
                Author prevRec = null;
                for (Author authorRec : items) {
                    // Example: sorted names A, A, B. The first A becomes prevRec. The second A
                    // matches, so its GS_SA links are repointed to the first A's guid and its row
                    // is deleted. B differs and becomes the new prevRec. Objects.equals also
                    // treats two adjacent null names as equal, so those authors merge too.
                    if (prevRec != null && Objects.equals(prevRec.getName(), authorRec.getName())) {
                        ContentValues2 values = new ContentValues2();
                        values.put("author_guid_lo_id", prevRec.getGuid().getLeastSignificantBits());
                        values.put("author_guid_hi_id", prevRec.getGuid().getMostSignificantBits());
                        // Repoints every song link of the duplicate author, which is matched by
                        // its own guid halves, to the kept author's guid halves.
                        dbConnection.updateWithConflict("GS_SA", values, "author_guid_lo_id=? AND author_guid_hi_id=?",
                                List.of(authorRec.getGuid().getLeastSignificantBits(), authorRec.getGuid().getMostSignificantBits()));
                        // The duplicate is deleted only after its links have moved, so no GS_SA
                        // row is left pointing at a deleted author.
                        dbConnection.delete("GS_AUTHORS2", "author_guid_lo_id=? AND author_guid_hi_id=?",
                                List.of(authorRec.getGuid().getLeastSignificantBits(), authorRec.getGuid().getMostSignificantBits()));
                    } else {
                        // prevRec advances only when a new name appears, so a third or later
                        // duplicate is still merged into the first author of its group.
                        prevRec = authorRec;
                    }
                }
                dbConnection.setTransactionSuccessful();
            } finally {
                dbConnection.endTransaction();
            }
        }
    }

    /**
     * Several branches leave their last statement in sql for the shared execSql at the end; for
     * any version without a branch, sql stays null and the method does nothing.
     */
    private void migrateFolders(Localizer localizer, Database dbConnection, int dbVersion) {
        String sql = null;
        // Step 12 recreates the folders table and seeds folder 1 with the localized favourites
        // name. The favourites column added in the same step defaults to folder 1.
        if (dbVersion == 12) {
            dbConnection.execSql("DROP TABLE IF EXISTS GS_FOLDERS", null);
            dbConnection.execSql("CREATE TABLE GS_FOLDERS (folder_id INTEGER PRIMARY KEY, folder_name TEXT)", null);
            ContentValues2 values = new ContentValues2();
            values.put("folder_id", 1);
            values.put("folder_name", localizer.getFavourites());
            dbConnection.insert("GS_FOLDERS", values);
        } else if (dbVersion == 19) {
            // The first of the two columns is added here; the second runs through the shared call
            // at the end.
            sql = "ALTER TABLE GS_FOLDERS ADD COLUMN folder_sync INTEGER NOT NULL DEFAULT(0)";
            dbConnection.execSql(sql, null);
            sql = "ALTER TABLE GS_FOLDERS ADD COLUMN folder_removed INTEGER NOT NULL DEFAULT(0)";
        } else if (dbVersion == 21) {
            sql = "ALTER TABLE GS_FOLDERS ADD COLUMN folder_virtual INTEGER NOT NULL DEFAULT(0)";
        } else if (dbVersion == 27) {
            int folderId;
            // The LEFT OUTER JOIN keeps folders that have no live playlist rows, and
            // COUNT(pl_folder_id) gives 0 for them because COUNT skips NULL. Only folders that are
            // neither removed nor virtual are counted.
            CursorReader data = dbConnection.rawQuery("SELECT *, COUNT(pl_folder_id) AS folder_count FROM GS_FOLDERS " +
                            "LEFT OUTER JOIN GS_PLAYLISTS ON folder_id=pl_folder_id AND pl_removed=0 " +
                            "WHERE folder_removed=0 AND folder_virtual=0 GROUP BY folder_id",
                    null);
            ArrayList<Integer> ids = new ArrayList<>();
            try {
                while (data.moveNext()) {
                    folderId = data.getIntSafe(data.getColumnIndex("folder_id"));
                    int cnt = data.getIntSafe(data.getColumnIndex("folder_count"));
                    // Example: folder 4 with two live playlist rows has a count of 2 and is kept;
                    // folder 5 with none has a count of 0 and is queued to be marked removed.
                    if (cnt == 0)
                        ids.add(folderId);
                }
            } finally {
                closeQuietly(data);
            }
            // The ids are collected completely and the cursor is closed before any update runs, so
            // the table is not modified while it is being read.
            ContentValues2 values = new ContentValues2();
            values.put("folder_removed", 1);
            for (var idThis : ids)
                dbConnection.update("GS_FOLDERS", values, "folder_id=" + idThis, null);
            // After the empty folders are marked, every removed folder gets folder_sync=0. The
            // shared call then deletes removed folders that are also virtual; the count query
            // never marks virtual folders, so only virtual folders that were already removed are
            // deleted.
            dbConnection.execSql("UPDATE GS_FOLDERS SET folder_sync=0 WHERE folder_removed=1", null);
            sql = "DELETE FROM GS_FOLDERS WHERE folder_removed=1 AND folder_virtual=1";
        }

        // Shared executor for the branches that leave one final statement in sql.
        if (sql != null)
            dbConnection.execSql(sql, null);
    }

    /**
     * Reads one Guid per row from the DFSGHI and DFSGLO aliases, which the calling SQL must
     * select. Both column indexes are used without checking for -1.
     */
    private ArrayList<Guid> queryGuids(Database db, String sql) {
        ArrayList<Guid> res = new ArrayList<>();
        CursorReader cursor = null;
        cursor = db.rawQuery(sql, null);
        try {
            while (cursor.moveNext()) {
                int loId = cursor.getColumnIndex("DFSGHI");
                int hiId = cursor.getColumnIndex("DFSGLO");
                // The DFSGHI value is passed as the first constructor argument and the DFSGLO
                // value as the second, the same order readSong and readSongExt use.
                res.add(new Guid(cursor.getLong(loId), cursor.getLong(hiId)));
            }
        } finally {
            // Closed in finally, so a read failure still releases the cursor before the exception
            // leaves.
            closeQuietly(cursor);
        }
        return res;
    }

    /**
     * Builds a SongAuthorEntry from the current row. It takes the song guid, author guid and
     * rating when their columns exist, then attaches a GsSong and an Author read from the same
     * row, so one joined query feeds all three objects.
     */
    private SongAuthorEntry readSong(CursorReader data) {
        int loId, hiId;
        SongAuthorEntry songRec = new SongAuthorEntry();
        try {
            // The song guid comes from the DFSGHI and DFSGLO aliases that the migration queries
            // assign to song_guid_hi_id and song_guid_lo_id.
            loId = data.getColumnIndex("DFSGHI");
            hiId = data.getColumnIndex("DFSGLO");
            if (loId >= 0 && hiId >= 0)
                songRec.setGuidSong(new Guid(data.getLong(loId), data.getLong(hiId)));
            // For the author guid, the author_guid_hi_id value is passed as the first constructor
            // argument.
            loId = data.getColumnIndex("author_guid_hi_id");
            hiId = data.getColumnIndex("author_guid_lo_id");
            if (loId >= 0 && hiId >= 0)
                songRec.setGuidAuthor(new Guid(data.getLong(loId), data.getLong(hiId)));
            int posSt = data.getColumnIndex("song_rating");
            if (posSt >= 0)
                songRec.setRating(data.getIntSafe(posSt));
            // readSongExt and readAuthor read the same current row without moving the cursor. A
            // DbException they throw is caught by the catch below and wrapped again.
            songRec.setSong(readSongExt(data));
            songRec.setAuthor(readAuthor(data));
            return songRec;
        } catch (Exception e) {
            // Same wrapping as in readAuthor: every failure leaves as a DbException with code
            // 3003.
            throw sneakyThrow(new DbException(3003, e, null));
        }
    }

    private void createAccordsTable(Database dbConnection, int dbVersion) {
        // Returns early for every version except 15.
        if (dbVersion != 15) return;
        String sql;
        // The table is dropped before it is created, so any rows from an earlier partial run are
        // lost and the step can be repeated.
        dbConnection.execSql("DROP TABLE IF EXISTS GS_ACCORDS", null);
        // Only accord_layout1 is NOT NULL; layouts 2 through 15 may be NULL.
        sql = "CREATE TABLE GS_ACCORDS (accord_id INTEGER NOT NULL, " +
                "accord_type INTEGER NOT NULL, " +
                "accord_notation INTEGER NOT NULL, " +
                "accord_name TEXT NOT NULL, " +
                "accord_layout1 TEXT NOT NULL, " +
                "accord_layout2 TEXT, " +
                "accord_layout3 TEXT, " +
                "accord_layout4 TEXT, " +
                "accord_layout5 TEXT, " +
                "accord_layout6 TEXT, " +
                "accord_layout7 TEXT, " +
                "accord_layout8 TEXT, " +
                "accord_layout9 TEXT, " +
                "accord_layout10 TEXT, " +
                "accord_layout11 TEXT, " +
                "accord_layout12 TEXT, " +
                "accord_layout13 TEXT, " +
                "accord_layout14 TEXT, " +
                "accord_layout15 TEXT, " +
                "PRIMARY KEY (accord_id))";
        dbConnection.execSql(sql, null);
    }

    /**
     * Fills a GsSong with the song guid and rating from the current row, using the same
     * optional-column checks and argument order as readSong.
     */
    private GsSong readSongExt(CursorReader data) {
        int loId, hiId;
        GsSong song = new GsSong();
        try {
            loId = data.getColumnIndex("DFSGHI");
            hiId = data.getColumnIndex("DFSGLO");
            if (loId >= 0 && hiId >= 0)
                song.setGuid(new Guid(data.getLong(loId), data.getLong(hiId)));

            int posSt = data.getColumnIndex("song_rating");
            if (posSt >= 0)
                song.setRating(data.getIntSafe(posSt));
            return song;
        } catch (Exception e) {
            // As in the other readers, a failure is rethrown unchecked as DbException 3003.
            throw sneakyThrow(new DbException(3003, e, null));
        }
    }

    /**
     * Runs only for step 32, after migrateAuthors(32) has already removed the songs linked to
     * hidden system authors.
     */
    private void createAuthorExtTable(Database dbConnection, int dbVersion) {
        if (dbVersion == 32) {
            dbConnection.execSql("DROP TABLE IF EXISTS GS_AUTHOR_EXT", null);
            // ae_removed defaults to 1 and ae_sync to 0. Because the key conflict rule is replace,
            // inserting the same author guid twice keeps one row.
            String sql = "CREATE TABLE GS_AUTHOR_EXT (ae_guid_lo_id INTEGER NOT NULL," +
                    " ae_guid_hi_id INTEGER NOT NULL," +
                    " ae_removed INTEGER NOT NULL DEFAULT(1)," +
                    " ae_sync INTEGER NOT NULL DEFAULT(0)," +
                    " PRIMARY KEY (ae_guid_lo_id,ae_guid_hi_id) on conflict replace)";
            dbConnection.execSql(sql, null);
            // Seeds one row for each hidden author in GS_AUTHORS2; the seeded rows take the
            // defaults, so they start with removed=1 and sync=0.
            sql = "INSERT INTO GS_AUTHOR_EXT(ae_guid_lo_id, ae_guid_hi_id)" +
                    " SELECT author_guid_lo_id,author_guid_hi_id" +
                    " FROM GS_AUTHORS2 WHERE author_hidden=1";
            dbConnection.execSql(sql, null);
        }
    }

    /**
     * Handles authors for steps 11, 23, 26, 32 and 33. Branches that run their own statements
     * return early; the others leave one statement in sql for the shared call at the end.
     */
    private void migrateAuthors(Database dbConnection, int dbVersion) {
        String sql = null;
        if (dbVersion == 11)
            sql = "ALTER TABLE GS_AUTHORS ADD COLUMN author_abusive INTEGER NOT NULL DEFAULT(0)";
        else if (dbVersion == 23) {
            // Step 23 rebuilds the authors table as GS_AUTHORS2 keyed by the two guid halves.
            dbConnection.execSql("DROP TABLE IF EXISTS GS_AUTHORS2", null);
            try {
                sql = "CREATE TABLE GS_AUTHORS2 (author_guid_lo_id INTEGER NOT NULL,author_guid_hi_id INTEGER NOT NULL,author_name TEXT,author_system INTEGER NOT NULL DEFAULT(0),author_hidden INTEGER NOT NULL DEFAULT(0),author_abusive INTEGER NOT NULL DEFAULT(0), PRIMARY KEY (author_guid_lo_id,author_guid_hi_id))";
                dbConnection.execSql(sql, null);
            } catch (Exception e) {
                // A failed CREATE is logged and the copy still runs, which succeeds if GS_AUTHORS2
                // already exists with the expected columns.
                analytics.logError("UTTV::A23", e.toString());
            }
            // NULL hidden flags are set to 0 first because author_hidden in GS_AUTHORS2 is NOT
            // NULL; copying a NULL would make the INSERT below fail.
            sql = "UPDATE GS_AUTHORS SET author_hidden=0 WHERE author_hidden IS NULL";
            dbConnection.execSql(sql, null);
            sql = "INSERT INTO GS_AUTHORS2(author_guid_lo_id,author_guid_hi_id,author_name,author_system,author_abusive,author_hidden) SELECT author_guid_lo_id,author_guid_hi_id,author_name,author_system,author_abusive,author_hidden FROM GS_AUTHORS";
            dbConnection.execSql(sql, null);
            sql = "DROP TABLE IF EXISTS GS_AUTHORS";
            dbConnection.execSql(sql, null);
            try {
                sql = "CREATE INDEX I_HIDDEN ON GS_AUTHORS2(author_hidden)";
                dbConnection.execSql(sql, null);
            } catch (Exception e) {
                analytics.logError("UTTV::A23", e.toString());
            }
            // Returns so that the shared call at the end does not run the last statement, which
            // has already been executed, a second time.
            return;
        } else if (dbVersion == 26) {
            // Marks every remaining non-system author as system before deleting hidden system
            // authors. Example: an author with system=0 and hidden=1 becomes system=1 and is then
            // deleted by the statement kept in sql.
            sql = "UPDATE GS_AUTHORS2 SET author_system=1 WHERE author_system=0";
            dbConnection.execSql(sql, null);
            sql = "DELETE FROM GS_AUTHORS2 WHERE author_system=1 AND author_hidden=1";
        } else if (dbVersion == 32) {
            ArrayList<SongAuthorEntry> sa;
            // First pass: finds the songs linked to hidden system authors. The DFSGLO and DFSGHI
            // aliases are the names readSong looks for.
            sql = "SELECT C.song_guid_lo_id AS DFSGLO,C.song_guid_hi_id AS DFSGHI," +
                    "A.author_guid_lo_id,A.author_guid_hi_id" +
                    " FROM GS_SA C, GS_AUTHORS2 A " +
                    "WHERE A.author_system=1 AND A.author_hidden=1 AND " +
                    "C.author_guid_lo_id=A.author_guid_lo_id AND " +
                    "C.author_guid_hi_id=A.author_guid_hi_id";
            // The rows are read completely and the cursor is closed before the transaction starts
            // deleting.
            sa = querySongs(dbConnection, sql);
            dbConnection.beginTransaction();
            try {
                for (SongAuthorEntry songDefRec : sa) {
                    Guid guidSong = songDefRec.requireGuidSong();
                    sql = "song_guid_lo_id=? AND song_guid_hi_id=?";
                    // Each such song is removed from GS_SONGS2 together with all of its GS_SA
                    // links, including links to other authors.
                    dbConnection.delete("GS_SONGS2", sql, List.of(guidSong.getLeastSignificantBits(), guidSong.getMostSignificantBits()));
                    dbConnection.delete("GS_SA", sql, List.of(guidSong.getLeastSignificantBits(), guidSong.getMostSignificantBits()));
                }
                dbConnection.setTransactionSuccessful();
            } finally {
                dbConnection.endTransaction();
            }
            // Second pass: GS_SA links whose song has no row in GS_SONGS2. The LEFT JOIN with an
            // IS NULL test selects the unmatched ones.
            sql = "SELECT C.song_guid_lo_id AS DFSGLO,C.song_guid_hi_id AS DFSGHI," +
                    "C.author_guid_lo_id,C.author_guid_hi_id " +
                    "FROM GS_SA C LEFT JOIN GS_SONGS2 S ON C.song_guid_lo_id=S.song_guid_lo_id " +
                    "AND C.song_guid_hi_id=S.song_guid_hi_id WHERE S.song_guid_lo_id IS NULL";
            sa = querySongs(dbConnection, sql);
            dbConnection.beginTransaction();
            try {
                for (SongAuthorEntry songDefRec : sa) {
                    Guid guidSong = songDefRec.requireGuidSong();
                    sql = "song_guid_lo_id=? AND song_guid_hi_id=?";
                    dbConnection.delete("GS_SA", sql, List.of(guidSong.getLeastSignificantBits(), guidSong.getMostSignificantBits()));
                }
                dbConnection.setTransactionSuccessful();
            } finally {
                dbConnection.endTransaction();
            }
            // Third pass: songs that no longer have any GS_SA link. The result is read through
            // queryGuids, because only the song aliases are selected.
            sql = "SELECT S.song_guid_lo_id AS DFSGLO,S.song_guid_hi_id AS DFSGHI" +
                    " FROM GS_SONGS2 S LEFT JOIN GS_SA C ON S.song_guid_lo_id=C.song_guid_lo_id" +
                    " AND S.song_guid_hi_id=C.song_guid_hi_id WHERE C.song_guid_lo_id IS NULL";
            // Each pass runs in its own transaction, so a failure in a later pass does not undo
            // the deletes of an earlier, committed pass.
            var guids = queryGuids(dbConnection, sql);
            dbConnection.beginTransaction();
            try {
                for (var guid : guids) {
                    sql = "song_guid_lo_id=? AND song_guid_hi_id=?";
                    dbConnection.delete("GS_SONGS2", sql, List.of(guid.getLeastSignificantBits(), guid.getMostSignificantBits()));
                }
                dbConnection.setTransactionSuccessful();
            } finally {
                dbConnection.endTransaction();
            }
            return;
        } else if (dbVersion == 33) {
            // Adding the column may fail, for example when it already exists from an earlier
            // partial run; that failure is logged so the language assignment below still runs.
            try {
                sql = "ALTER TABLE GS_AUTHORS2 ADD COLUMN author_lang_id INTEGER NOT NULL DEFAULT(0)";
                dbConnection.execSql(sql, null);
            } catch (Exception e) {
                analytics.logError("UTTV::A33", e.toString());
            }
            ArrayList<Integer> langs = new ArrayList<>();
            // Only languages that are not removed are used; the language ids are read fully before
            // any update runs.
            CursorReader data = dbConnection.rawQuery("SELECT lang_id FROM GS_LANG2 WHERE lang_removed=0", null);
            try {
                while (data.moveNext()) {
                    int posSt = data.getColumnIndex("lang_id");
                    int langId = data.getIntSafe(posSt);
                    langs.add(langId);
                }
            } finally {
                closeQuietly(data);
            }
            for (var langId : langs) {
                ArrayList<SongAuthorEntry> sas = new ArrayList<>();
                // For one language, selects the distinct authors that still have author_lang_id=0
                // and have at least one song in that language. Only the author guid columns are
                // selected, so readSong fills just the author guid.
                sql = "SELECT DISTINCT C.author_guid_lo_id,C.author_guid_hi_id FROM GS_SA C, GS_SONGS2 S, " +
                        "GS_AUTHORS2 A WHERE song_lang_id=? AND " +
                        "C.author_guid_lo_id=A.author_guid_lo_id AND " +
                        "C.author_guid_hi_id=A.author_guid_hi_id AND " +
                        "C.song_guid_lo_id=S.song_guid_lo_id AND " +
                        "C.song_guid_hi_id=S.song_guid_hi_id AND " +
                        "A.author_lang_id=0";
                data = dbConnection.rawQuery(sql, List.of(langId));
                try {
                    // Example: an author has songs in languages 2 and 5, and the language list is
                    // [2, 5]. The pass for 2 sets author_lang_id=2, and the pass for 5 no longer
                    // selects that author because of the author_lang_id=0 filter.
                    while (data.moveNext())
                        sas.add(readSong(data));
                } finally {
                    closeQuietly(data);
                }
                // Updates for each language run in their own transaction after its cursor is
                // closed.
                dbConnection.beginTransaction();
                try {
                    for (var rec : sas) {
                        var guid = rec.requireGuidAuthor();
                        ContentValues2 values = new ContentValues2();
                        values.put("author_lang_id", langId);
                        dbConnection.update("GS_AUTHORS2", values, "author_guid_lo_id=? AND author_guid_hi_id=?",
                                List.of(guid.getLeastSignificantBits(), guid.getMostSignificantBits()));
                    }
                    dbConnection.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                }
            }
            return;
        }
        // Reached only by steps 11 and 26, which leave one statement pending; for any other
        // unmatched version, sql is null.
        if (sql != null)
            dbConnection.execSql(sql, null);
    }

    /**
     * Step 9 drops and recreates GS_COMMENTS; the key conflict rule is replace.
     */
    private void createCommentsTable(Database dbConnection, int dbVersion) {
        String sql;
        if (dbVersion == 9) {
            dbConnection.execSql("DROP TABLE IF EXISTS GS_COMMENTS", null);
            sql = "CREATE TABLE GS_COMMENTS (comment_guid_lo_id INTEGER NOT NULL," +
                    " comment_guid_hi_id INTEGER NOT NULL, comment_created INTEGER NOT NULL," +
                    " comment_modified INTEGER NOT NULL, comment_user_name TEXT," +
                    " comment_text TEXT, PRIMARY KEY (comment_guid_lo_id,comment_guid_lo_id,comment_created) on conflict replace)";
            dbConnection.execSql(sql, null);
        }
    }

    /**
     * Step 26 gives every non-system song, and every author linked to one, a fresh guid. Each old
     * author is copied once as a new non-system author, and the song row, its GS_FAV rows and its
     * GS_SA rows are then moved to the new keys.
     */
    private void linkFavoritesToAuthors(Database dbConnection, int dbVersion) {
        String sql;
        if (dbVersion == 26) {
            ArrayList<SongAuthorEntry> items = new ArrayList<>();
            sql = "SELECT US.song_guid_lo_id AS DFSGLO,US.song_guid_hi_id AS DFSGHI," +
                    "A.author_guid_lo_id,A.author_guid_hi_id,A.author_name" +
                    " FROM GS_SA C, GS_SONGS2 US, GS_AUTHORS2 A " +
                    "WHERE US.song_system=0 AND " +
                    "C.song_guid_lo_id=US.song_guid_lo_id AND " +
                    "C.song_guid_hi_id=US.song_guid_hi_id AND " +
                    "C.author_guid_lo_id=A.author_guid_lo_id AND " +
                    "C.author_guid_hi_id=A.author_guid_hi_id";
            CursorReader data = dbConnection.rawQuery(sql, null);
            try {
                while (data.moveNext())
                    items.add(readSong(data));
            } finally {
                closeQuietly(data);
            }
            // With no matching rows, no transaction is opened.
            if (items.size() > 0) {
                try {
                    dbConnection.beginTransaction();
                    Guid guidAuthor, newAuthorGuid, newSongGuid, guidSong;
                    // Both maps are keyed by the old guid, so an author linked to several songs
                    // gets one copy, and a song linked to two authors keeps one new guid for both
                    // links.
                    Map<Guid, Author> newAuthors = new HashMap<>();
                    Map<Guid, Guid> newSongs = new HashMap<>();
                    for (SongAuthorEntry sa : items) {
                        Author newAuthor = newAuthors.get(sa.getGuidAuthor());
                        // A copy is made only on the first time an old author is seen; later rows
                        // for the same author reuse it from the map.
                        if (newAuthor == null) {
                            newAuthor = new Author();
                            newAuthor.setGuid(new Guid());
                            newAuthor.setName(sa.getAuthor().getName());
                            newAuthor.setSystem(false);
                            ContentValues2 values = new ContentValues2();
                            values.put("author_guid_lo_id", newAuthor.getGuid().getLeastSignificantBits());
                            values.put("author_guid_hi_id", newAuthor.getGuid().getMostSignificantBits());
                            values.put("author_name", newAuthor.getName());
                            values.put("author_system", newAuthor.isActive() ? 1 : 0);
                            dbConnection.insert("GS_AUTHORS2", values);
                            newAuthors.put(sa.requireGuidAuthor(), newAuthor);
                        }
                        guidSong = sa.requireGuidSong();
                        // computeIfAbsent hands out a new song guid only on the first link of each
                        // old song.
                        newSongGuid = newSongs.computeIfAbsent(guidSong, g -> new Guid());
                        guidAuthor = sa.requireGuidAuthor();
                        newAuthorGuid = newAuthor.getGuid();
                        // The WHERE clause is built from long values. The GS_SONGS2 row is
                        // re-keyed on the first link of a song; for that song's later links no row
                        // still has the old guid, so this update changes no rows.
                        sql = "song_guid_lo_id=" + guidSong.getLeastSignificantBits() +
                                " AND song_guid_hi_id=" + guidSong.getMostSignificantBits();
                        ContentValues2 values = new ContentValues2();
                        values.put("song_guid_lo_id", newSongGuid.getLeastSignificantBits());
                        values.put("song_guid_hi_id", newSongGuid.getMostSignificantBits());
                        dbConnection.update("GS_SONGS2", values, sql, null);
                        values.clear();
                        values.put("song_guid_lo_id", newSongGuid.getLeastSignificantBits());
                        values.put("song_guid_hi_id", newSongGuid.getMostSignificantBits());
                        values.put("author_guid_lo_id", newAuthorGuid.getLeastSignificantBits());
                        values.put("author_guid_hi_id", newAuthorGuid.getMostSignificantBits());
                        // GS_FAV and GS_SA rows are matched on the old song and author pair and
                        // moved to the new pair.
                        sql = "song_guid_lo_id=" + guidSong.getLeastSignificantBits() +
                                " AND song_guid_hi_id=" + guidSong.getMostSignificantBits() +
                                " AND author_guid_lo_id=" + guidAuthor.getLeastSignificantBits() +
                                " AND author_guid_hi_id=" + guidAuthor.getMostSignificantBits();
                        dbConnection.update("GS_FAV", values, sql, null);
                        // song_rating is added only after the GS_FAV update, so the rating reset
                        // to 0 applies to GS_SA and not to GS_FAV.
                        values.put("song_rating", 0);
                        dbConnection.update("GS_SA", values, sql, null);
                    }
                    dbConnection.setTransactionSuccessful();
                } finally {
                    dbConnection.endTransaction();
                }
            }
        }
    }

    /**
     * Writes the new version into the GS_SETTING row whose _id is the EDbVersion code. It uses
     * update rather than insert, so it depends on that row already being present.
     */
    private void setDbVersion(Database dbConnection, int versionNew) {
        ContentValues2 values = new ContentValues2();
        values.put("_id", SyncSetting.EDbVersion.getCode());
        values.put("val", versionNew);
        String sql = "_id=?";
        dbConnection.update("GS_SETTING", values, sql,
                List.of(SyncSetting.EDbVersion.getCode()));
    }

    private void createHistoryTable(Database dbConnection, int dbVersion) {
        String sql;
        // Step 31 creates GS_HISTORY keyed by the author and song guid halves. Because the
        // conflict rule is replace, writing the same pair again leaves one row.
        if (dbVersion == 31) {
            dbConnection.execSql("DROP TABLE IF EXISTS GS_HISTORY", null);
            sql = "CREATE TABLE GS_HISTORY (author_guid_lo_id INTEGER NOT NULL, " +
                    "author_guid_hi_id INTEGER NOT NULL, " +
                    "song_guid_lo_id INTEGER NOT NULL, " +
                    "song_guid_hi_id INTEGER NOT NULL, " +
                    "h_date INTEGER NOT NULL DEFAULT(0), " +
                    "PRIMARY KEY (author_guid_lo_id,author_guid_hi_id,song_guid_lo_id,song_guid_hi_id) on conflict replace)";
            dbConnection.execSql(sql, null);
        }
    }

    private void migrateLanguages(Database dbConnection, int dbVersion) {
        String sql;
        // Step 30 copies GS_LANG into GS_LANG2, taking lang_name_loc from lang_name_rus, with
        // lang_removed defaulting to 0. Step 33 later reads the languages that are not removed
        // from this table.
        if (dbVersion == 30) {
            sql = "DROP TABLE IF EXISTS GS_LANG2";
            dbConnection.execSql(sql, null);
            sql = "CREATE TABLE GS_LANG2 (lang_id INTEGER NOT NULL, lang_sign TEXT NOT NULL, lang_name_eng TEXT NOT NULL, " +
                    "lang_name_loc TEXT NOT NULL, lang_removed INTEGER NOT NULL DEFAULT(0), " +
                    "PRIMARY KEY (lang_id))";
            dbConnection.execSql(sql, null);
            sql = "INSERT INTO GS_LANG2(lang_id,lang_sign,lang_name_eng,lang_name_loc) " +
                    "SELECT lang_id,lang_sign,lang_name_eng,lang_name_rus FROM GS_LANG";
            dbConnection.execSql(sql, null);
            // The old table is dropped only after the copy has succeeded; a failed INSERT throws
            // before this line.
            sql = "DROP TABLE IF EXISTS GS_LANG";
            dbConnection.execSql(sql, null);
        }
    }

    private void migrateNews(Database dbConnection, int dbVersion) {
        String sql = null;
        // Step 15 recreates GS_NEWS. Step 18 adds news_lang, and existing rows get 1.
        if (dbVersion == 15) {
            dbConnection.execSql("DROP TABLE IF EXISTS GS_NEWS", null);
            sql = "CREATE TABLE GS_NEWS (news_group INTEGER NOT NULL, news_text TEXT NOT NULL, " +
                    "news_url1 TEXT, news_url2 TEXT, news_readed INTEGER NOT NULL, PRIMARY KEY (news_group))";
        } else if (dbVersion == 18)
            sql = "ALTER TABLE GS_NEWS ADD COLUMN news_lang INTEGER NOT NULL DEFAULT(1)";
        if (sql != null)
            dbConnection.execSql(sql, null);
    }

    private void createNicknamesTable(Database dbConnection, int dbVersion) {
        // Step 20 recreates GS_NICKNAMES; a duplicate guid and name triple replaces the existing
        // row.
        if (dbVersion == 20) {
            dbConnection.execSql("DROP TABLE IF EXISTS GS_NICKNAMES", null);
            String sql = "CREATE TABLE GS_NICKNAMES (nickname_guid_lo_id INTEGER NOT NULL, " +
                    "nickname_guid_hi_id INTEGER NOT NULL, nickname_name TEXT NOT NULL, " +
                    "PRIMARY KEY (nickname_guid_lo_id,nickname_guid_hi_id,nickname_name) on conflict replace)";
            dbConnection.execSql(sql, null);
        }
    }

    private void migrateFavourites(Database dbConnection, int dbVersion) {
        String sql = null;
        // Step 12 adds fav_folder_id defaulting to 1, so existing favourites land in folder 1,
        // which migrateFolders(12) inserts just before this in upgradeDatabase.
        if (dbVersion == 12)
            sql = "ALTER TABLE GS_FAVOURITES ADD COLUMN fav_folder_id INTEGER NOT NULL DEFAULT(1)";
        else if (dbVersion == 14) {
            // Step 14 moves the favourites into GS_FAV, which has a composite key with replace on
            // conflict; the DROP of the old table is left for the shared call.
            sql = "CREATE TABLE GS_FAV (song_guid_lo_id INTEGER NOT NULL, song_guid_hi_id INTEGER NOT NULL, author_guid_lo_id INTEGER NOT NULL, author_guid_hi_id INTEGER NOT NULL, fav_folder_id INTEGER NOT NULL, PRIMARY KEY (song_guid_lo_id,song_guid_hi_id,author_guid_lo_id,author_guid_hi_id,fav_folder_id) on conflict replace)";
            dbConnection.execSql(sql, null);
            sql = "INSERT INTO GS_FAV(song_guid_lo_id, song_guid_hi_id, author_guid_lo_id, author_guid_hi_id, fav_folder_id) SELECT song_guid_lo_id, song_guid_hi_id, author_guid_lo_id, author_guid_hi_id, fav_folder_id FROM GS_FAVOURITES";
            dbConnection.execSql(sql, null);
            sql = "DROP TABLE GS_FAVOURITES";
        } else if (dbVersion == 16) {
            // Recreate GS_FAV when it cannot be queried with the expected columns.
            CursorReader data;
            String verSql;
            try {
                // This probe throws if GS_FAV is missing or lacks one of the listed columns. In
                // that case the table is dropped and its CREATE is left in sql for the shared
                // call; if the probe succeeds, sql stays null and nothing changes.
                verSql = "SELECT song_guid_lo_id, song_guid_hi_id, author_guid_lo_id, author_guid_hi_id, fav_folder_id FROM GS_FAV WHERE fav_folder_id=1";
                data = dbConnection.rawQuery(verSql, null);
                try {
                    data.moveNext();
                } finally {
                    closeQuietly(data);
                }
            } catch (Exception e) {
                sql = "DROP TABLE IF EXISTS GS_FAV";
                dbConnection.execSql(sql, null);
                sql = "CREATE TABLE GS_FAV (song_guid_lo_id INTEGER NOT NULL, song_guid_hi_id INTEGER NOT NULL, author_guid_lo_id INTEGER NOT NULL, author_guid_hi_id INTEGER NOT NULL, fav_folder_id INTEGER NOT NULL, PRIMARY KEY (song_guid_lo_id,song_guid_hi_id,author_guid_lo_id,author_guid_hi_id,fav_folder_id) on conflict replace)";
            }
        } else if (dbVersion == 17) {
            // Move rows of a still existing GS_FAVOURITES table into GS_FAV; failures are ignored.
            CursorReader data;
            String verSql;

            try {
                // If GS_FAVOURITES does not exist, rawQuery throws and the outer catch treats the
                // step as done.
                verSql = "SELECT * FROM GS_FAVOURITES LIMIT 1";
                data = dbConnection.rawQuery(verSql, null);
                try {
                    data.moveNext();
                    try {
                        // Adds the folder column in case the old table never got it, so the INSERT
                        // below can select fav_folder_id.
                        sql = "ALTER TABLE GS_FAVOURITES ADD COLUMN fav_folder_id INTEGER NOT NULL DEFAULT(1)";
                        dbConnection.execSql(sql, null);
                    } catch (Exception ex) {
                        // the column may already exist
                    }
                    sql = "INSERT INTO GS_FAV(song_guid_lo_id, song_guid_hi_id, author_guid_lo_id, author_guid_hi_id, fav_folder_id) SELECT song_guid_lo_id, song_guid_hi_id, author_guid_lo_id, author_guid_hi_id, fav_folder_id FROM GS_FAVOURITES";
                    dbConnection.execSql(sql, null);
                    sql = "DROP TABLE GS_FAVOURITES";
                    dbConnection.execSql(sql, null);
                } finally {
                    closeQuietly(data);
                }
            } catch (Exception e) {
                // nothing to migrate
            }
            // Returns so the shared call does not run the DROP, which is already executed, a
            // second time.
            return;
        } else if (dbVersion == 19) {
            // The first column is added here; fav_removed is added by the shared call.
            sql = "ALTER TABLE GS_FAV ADD COLUMN fav_sync INTEGER NOT NULL DEFAULT(0)";
            dbConnection.execSql(sql, null);
            sql = "ALTER TABLE GS_FAV ADD COLUMN fav_removed INTEGER NOT NULL DEFAULT(0)";
        } else if (dbVersion == 27) {
            try {
                // Creating GS_PLAYLISTS here matters for the order of step 27: migrateFolders(27),
                // which runs next, joins against this table.
                sql = "CREATE TABLE GS_PLAYLISTS (song_guid_lo_id INTEGER NOT NULL," +
                        " song_guid_hi_id INTEGER NOT NULL, pl_folder_id INTEGER NOT NULL, " +
                        "pl_num INTEGER NOT NULL, pl_sync INTEGER NOT NULL DEFAULT(0), " +
                        "pl_removed INTEGER NOT NULL DEFAULT(0), PRIMARY KEY (song_guid_lo_id,song_guid_hi_id,pl_folder_id) on conflict replace)";
                dbConnection.execSql(sql, null);
                // Removed favourites are deleted first so they are not copied. Favourites outside
                // folder 1 become playlist rows with pl_num 0 and sync and removed set to 0.
                sql = "DELETE FROM GS_FAV WHERE fav_removed=1";
                dbConnection.execSql(sql, null);
                sql = "INSERT INTO GS_PLAYLISTS (song_guid_lo_id, song_guid_hi_id, " +
                        "pl_folder_id, pl_num, pl_sync, pl_removed) " +
                        "SELECT song_guid_lo_id, song_guid_hi_id, fav_folder_id, " +
                        "0, 0, 0 FROM GS_FAV WHERE fav_folder_id<>1";
                dbConnection.execSql(sql, null);
            } catch (Exception e) {
                analytics.logError("UTTV::P27", e.toString());
            }
            ArrayList<Playlist> songs = new ArrayList<>();
            Playlist song;
            CursorReader data;
            // Favourites in folder 1 do not become playlist rows; instead they set the se_is_fav
            // flag in GS_SONG_EXT, which step 26 created.
            sql = "SELECT * FROM GS_FAV WHERE fav_folder_id=1";
            data = dbConnection.rawQuery(sql, null);
            try {
                while (data.moveNext()) {
                    song = new Playlist();
                    int posLo = data.getColumnIndex("song_guid_hi_id");
                    int posHi = data.getColumnIndex("song_guid_lo_id");
                    // The song_guid_hi_id value is passed as the first constructor argument and
                    // song_guid_lo_id as the second.
                    song.setGuidSong(new Guid(data.getLong(posLo), data.getLong(posHi)));
                    songs.add(song);
                }
            } finally {
                closeQuietly(data);
            }
            for (Playlist favouriteRec : songs) {
                Guid guid = favouriteRec.getGuidSong();
                ContentValues2 values = new ContentValues2();
                values.put("se_is_fav", 1);
                sql = "se_guid_lo_id=" + guid.getLeastSignificantBits() +
                        " AND se_guid_hi_id=" + guid.getMostSignificantBits();
                // Updates the existing GS_SONG_EXT row if there is one; when the update changes no
                // rows, a new row is inserted with only the guid and the flag set.
                if (dbConnection.update("GS_SONG_EXT", values, sql, null) == 0) {
                    ContentValues2 values1 = new ContentValues2();
                    values1.put("se_guid_lo_id", guid.getLeastSignificantBits());
                    values1.put("se_guid_hi_id", guid.getMostSignificantBits());
                    values1.put("se_is_fav", 1);
                    dbConnection.insert("GS_SONG_EXT", values1);
                }
                // Each folder-1 favourite is deleted after its flag has been written, before the
                // whole table is dropped below.
                dbConnection.delete("GS_FAV", "fav_folder_id=? AND song_guid_lo_id=? AND song_guid_hi_id=?",
                        Arrays.asList("1", guid.getLeastSignificantBits(), guid.getMostSignificantBits()));
            }
            // A failed drop is logged rather than thrown, so step 27 still goes on to the folder
            // and song-extension work.
            try {
                sql = "DROP TABLE GS_FAV";
                dbConnection.execSql(sql, null);
            } catch (Exception e) {
                analytics.logError("UTTV::P27", e.toString());
            }
            return;
        }
        // Shared executor for steps 12, 14, 16 and 19; step 16 leaves sql null when the probe
        // succeeds.
        if (sql != null)
            dbConnection.execSql(sql, null);
    }

    private void copySyncTimes(Database dbConnection, int dbVersion) {
        int currVer;
        // The open check runs before the version check, so a closed connection fails with 3001 at
        // any version.
        if (!dbConnection.isOpen())
            throw sneakyThrow(new DbException(3001, null, null));
        if (dbVersion == 24) {
            ContentValues2 values;
            String sql;
            // Defaults to 0 when no songs sync-time row exists. A stored value that is not numeric
            // makes parseInt throw NumberFormatException.
            currVer = 0;
            sql = "SELECT * FROM GS_SETTING WHERE _id=?";
            CursorReader data = dbConnection.rawQuery(sql, List.of(SyncSetting.EServerSyncSongsTime.getCode()));
            try {
                if (data.moveNext()) {
                    int posSt = data.getColumnIndex("val");
                    String st = data.requireString(posSt);
                    currVer = Integer.parseInt(st);
                }
            } finally {
                closeQuietly(data);
            }
            values = new ContentValues2();
            // The accords sync time starts with the songs sync time.
            values.put("_id", SyncSetting.EServerSyncAccordsTime.getCode());
            values.put("val", currVer);
            dbConnection.insert("GS_SETTING", values);
            // The same values object is inserted again with only _id changed to 8, so this second
            // setting row gets the same val.
            values.put("_id", 8);
            dbConnection.insert("GS_SETTING", values);
        }
    }

    /**
     * Handles the song extension table for steps 26 to 28; any other version falls through the
     * switch and does nothing.
     */
    private void createSongExtTable(Database dbConnection, int dbVersion) {
        String sql;
        switch (dbVersion) {
            case 26: {
                sql = "DROP TABLE IF EXISTS GS_SONG_EXT";
                dbConnection.execSql(sql, null);
                sql = "CREATE TABLE GS_SONG_EXT (se_guid_lo_id INTEGER NOT NULL, " +
                        "se_guid_hi_id INTEGER NOT NULL, " +
                        "se_is_fav INTEGER NOT NULL DEFAULT(0), " +
                        "se_duration INTEGER, " +
                        "se_font INTEGER, " +
                        "se_my_rating INTEGER, " +
                        "se_transpose_num INTEGER, " +
                        "se_audio_link TEXT, " +
                        "se_sync INTEGER NOT NULL DEFAULT(0), " +
                        "PRIMARY KEY (se_guid_lo_id,se_guid_hi_id) on conflict replace)";
                // Every extension column is optional except the key, the favourite flag and the
                // sync flag. The key conflict rule is replace.
                dbConnection.execSql(sql, null);
                return;
            }
            case 27:
                try {
                    // A failed index creation is logged and the step continues; the same applies
                    // to the se_nots column in step 28.
                    sql = "CREATE INDEX I_IS_FAV ON GS_SONG_EXT(se_is_fav)";
                    dbConnection.execSql(sql, null);
                } catch (Exception e) {
                    analytics.logError("UTTV::SE27", e.toString());
                }
                return;
            case 28:
                try {
                    sql = "ALTER TABLE GS_SONG_EXT ADD COLUMN se_nots TEXT";
                    dbConnection.execSql(sql, null);
                } catch (Exception e) {
                    analytics.logError("UTTV::SE28", e.toString());
                }
                return;
        }
    }

    /**
     * Each simple step adds one GS_SONGS column and ends at the shared execSql. Branches that run
     * their own statements return early, and versions without a branch return through the final
     * else.
     */
    private void migrateSongs(Database dbConnection, int dbVersion) {
        String sql;
        if (dbVersion == 8)
            sql = "ALTER TABLE GS_SONGS ADD COLUMN song_lang_id INTEGER NOT NULL";
        else if (dbVersion == 9)
            sql = "ALTER TABLE GS_SONGS ADD COLUMN song_modified INTEGER NOT NULL DEFAULT(0)";
        else if (dbVersion == 11)
            sql = "ALTER TABLE GS_SONGS ADD COLUMN song_abusive INTEGER NOT NULL DEFAULT(0)";
        else if (dbVersion == 12)
            sql = "ALTER TABLE GS_SONGS ADD COLUMN song_hidden INTEGER NOT NULL DEFAULT(0)";
        else if (dbVersion == 15)
            sql = "ALTER TABLE GS_SONGS ADD COLUMN song_notation INTEGER NOT NULL DEFAULT(0)";
        else if (dbVersion == 19) {
            String verSql;
            try {
                // This probe succeeds when GS_SONGS already has every listed column, and then the
                // method returns. If it fails, song_hidden is added; a failure to add it is
                // ignored, and every path returns here.
                verSql = "SELECT song_guid_lo_id, song_guid_hi_id,song_lang_id,song_system,song_modified,song_hidden,song_name FROM GS_SONGS LIMIT 1";
                CursorReader data = dbConnection.rawQuery(verSql, null);
                try {
                    data.moveNext();
                } finally {
                    closeQuietly(data);
                }
                return;
            } catch (Exception e) {
                try {
                    sql = "ALTER TABLE GS_SONGS ADD COLUMN song_hidden INTEGER NOT NULL DEFAULT(0)";
                    dbConnection.execSql(sql, null);
                    return;
                } catch (Exception ex) {
                    // ignored
                }
                return;
            }
        }
        else if (dbVersion == 22)
            sql = "ALTER TABLE GS_SONGS ADD COLUMN song_uploaded INTEGER NOT NULL DEFAULT(0)";
        else if (dbVersion == 24) {
            // Step 24 rebuilds the songs table as GS_SONGS2 with defaults for each counter and
            // flag column, then copies the rows, drops the old table and indexes the language
            // column.
            String views;
            sql = "DROP TABLE IF EXISTS GS_SONGS2";
            dbConnection.execSql(sql, null);
            try {
                views = "song_name TEXT, text TEXT, comments TEXT, sender TEXT,";
                sql = "CREATE TABLE GS_SONGS2 (song_guid_lo_id INTEGER NOT NULL, song_guid_hi_id INTEGER NOT NULL, song_lang_id INTEGER NOT NULL," +
                        views +
                        " delay INTEGER NOT NULL DEFAULT(12), " +
                        "duration INTEGER NOT NULL DEFAULT(130), " +
                        "my_rating INTEGER NOT NULL DEFAULT(0), " +
                        "transpose_num INTEGER NOT NULL DEFAULT(0), " +
                        "song_system INTEGER NOT NULL DEFAULT(0)," +
                        "song_modified INTEGER NOT NULL DEFAULT(0)," +
                        "song_abusive INTEGER NOT NULL DEFAULT(0)," +
                        "song_hidden INTEGER NOT NULL DEFAULT(0)," +
                        "song_notation INTEGER NOT NULL DEFAULT(0)," +
                        "song_uploaded INTEGER NOT NULL DEFAULT(0), " +
                        "PRIMARY KEY (song_guid_lo_id,song_guid_hi_id))";
                dbConnection.execSql(sql, null);
            } catch (Exception e) {
                // A failed CREATE is logged and the copy still runs, which succeeds if GS_SONGS2
                // already exists with these columns.
                analytics.logError("UTTV::S24", e.toString());
            }
            sql = "INSERT INTO GS_SONGS2(song_guid_lo_id,song_guid_hi_id,song_lang_id," +
                    "song_name,comments,text,sender,duration,song_notation," +
                    "my_rating,transpose_num,delay,song_system,song_abusive," +
                    "song_modified,song_hidden,song_uploaded) SELECT song_guid_lo_id," +
                    "song_guid_hi_id,song_lang_id,song_name,comments,text," +
                    "sender,duration,song_notation,my_rating,transpose_num," +
                    "delay,song_system,song_abusive,song_modified,song_hidden," +
                    "song_uploaded FROM GS_SONGS";
            dbConnection.execSql(sql, null);
            sql = "DROP TABLE IF EXISTS GS_SONGS";
            dbConnection.execSql(sql, null);
            try {
                sql = "CREATE INDEX I_LANG_ID ON GS_SONGS2(song_lang_id)";
                dbConnection.execSql(sql, null);
            } catch (Exception e) {
                analytics.logError("UTTV::S24", e.toString());
            }
            return;
        } else if (dbVersion == 26) {
            String sql1;
            // Only songs with a non-zero rating or transpose get a GS_SONG_EXT row, which
            // createSongExtTable(26) created earlier in the same step.
            sql = "INSERT INTO GS_SONG_EXT(se_guid_lo_id,se_guid_hi_id,se_my_rating," +
                    "se_transpose_num) SELECT song_guid_lo_id,song_guid_hi_id," +
                    "my_rating, transpose_num FROM GS_SONGS2 WHERE my_rating!=0 OR transpose_num!=0";
            dbConnection.execSql(sql, null);
            // The order matters: values of 1000 or more are reduced first, and zeros become NULL
            // after that. Example: 1003 becomes 3; 1000 becomes 0 and then NULL; a 0 rating copied
            // only because transpose was non-zero also becomes NULL.
            sql = "UPDATE GS_SONG_EXT SET se_my_rating=se_my_rating-1000 WHERE se_my_rating>=1000";
            dbConnection.execSql(sql, null);
            sql = "UPDATE GS_SONG_EXT SET se_my_rating=NULL WHERE se_my_rating=0";
            dbConnection.execSql(sql, null);
            int langId;
            try {
                // The last used language id falls back to 2 when the preference read throws.
                langId = prefManager.getInt("ELastLangId", 2);
            } catch (Exception ignored) {
                langId = 2;
            }
            // User songs (song_system=0) all get that language and have their modified flag
            // cleared; the id is bound as a parameter.
            sql1 = "UPDATE GS_SONGS2 SET song_lang_id=?, song_modified=0 WHERE song_system=0";
            dbConnection.execSql(sql1, List.of(langId));
            return;
        } else if (dbVersion == 29) {
            // Step 29 replaces the single-column language index with a composite index on
            // language, abusive and hidden; the song_system index is left for the shared call.
            sql = "DROP INDEX IF EXISTS I_LANG_ID";
            dbConnection.execSql(sql, null);
            sql = "CREATE INDEX I_LHA on GS_SONGS2 (song_lang_id ASC, song_abusive ASC, song_hidden ASC)";
            dbConnection.execSql(sql, null);
            sql = "CREATE INDEX I_SYS on GS_SONGS2 (song_system)";
        } else if (dbVersion == 35) {
            // Step 35 resets every non-zero rating, and then, through the shared call, every
            // uploaded flag.
            sql = "UPDATE GS_SONGS2 SET my_rating=0 WHERE my_rating<>0";
            dbConnection.execSql(sql, null);
            sql = "UPDATE GS_SONGS2 SET song_uploaded=0 WHERE song_uploaded<>0";
        }
        else
            return;
        // Reached by the single-statement steps and by steps 29 and 35, each of which leaves its
        // last statement in sql.
        dbConnection.execSql(sql, null);
    }

    private void createUrlsTable(Database dbConnection, int dbVersion) {
        String sql = null;
        // Step 13 creates GS_URLS; step 30 deletes every URL row without changing the table.
        if (dbVersion == 13) {
            dbConnection.execSql("DROP TABLE IF EXISTS GS_URLS", null);
            sql = "CREATE TABLE GS_URLS (url_id INTEGER NOT NULL, " +
                    "url_guid_lo_id INTEGER NOT NULL, url_guid_hi_id INTEGER NOT NULL, " +
                    "url_modified INTEGER NOT NULL, url_url TEXT, url_title TEXT, " +
                    "PRIMARY KEY (url_id) on conflict replace)";
        } else if (dbVersion == 30)
            sql = "DELETE FROM GS_URLS";
        if (sql != null)
            dbConnection.execSql(sql, null);
    }

    public final void upgradeDatabase(Localizer localizer, Database dbConnection, GlobalSettingsStore tableSetting) throws DbException {
        // The target version is 35, which matches the last step block below.
        int dbVersion, verNeeded = 35;

        dbVersion = tableSetting.find(SyncSetting.EDbVersion).getIntValue();
        // Versions below 8 are rejected with 3011 before any change is made.
        if (dbVersion < 8) {
            throw sneakyThrow(new DbException(3011, null, "DB version " + dbVersion + " too old"));
        }
            // Step 9 logs only a DbException from migrateSongs. createCommentsTable and
            // setDbVersion are not guarded, so their failures leave the stored version below 9.
            if (dbVersion < 9) {
                try {
                    migrateSongs(dbConnection, 9);
                } catch (Exception eda) {
                    // only DbException is logged here, anything else propagates
                    if (!(eda instanceof DbException))
                        throw eda;
                    analytics.logError("checkDbVersion::9", eda.toString());
                }
                createCommentsTable(dbConnection, 9);
                setDbVersion(dbConnection, dbVersion = 9);
            }
            // Step 10 has no schema work; it only records the version.
            if (dbVersion < 10) {
                setDbVersion(dbConnection, dbVersion = 10);
            }
            // Steps 11 to 22 guard each helper separately, so one failing helper neither stops the
            // others nor blocks the version write.
            if (dbVersion < 11) {
                try {
                    migrateSongs(dbConnection, 11);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::11", eda.toString());
                }
                try {
                    migrateAuthors(dbConnection, 11);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::11", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion = 11);
            }
            // migrateFolders(12) is unguarded and runs first. The favourites column added next
            // defaults to folder 1, which that call inserts.
            if (dbVersion < 12) {
                migrateFolders(localizer, dbConnection, 12);
                try {
                    migrateFavourites(dbConnection, 12);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::12", eda.toString());
                }
                try {
                    migrateSongs(dbConnection, 12);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::12", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion = 12);
            }
            if (dbVersion < 13) {
                createUrlsTable(dbConnection, 13);
                setDbVersion(dbConnection, dbVersion = 13);
            }
            if (dbVersion < 14) {
                try {
                    migrateFavourites(dbConnection, 14);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::14", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion = 14);
            }
            if (dbVersion < 15) {
                try {
                    migrateSongs(dbConnection, 15);
                } catch (Exception ex) {
                    analytics.logError("checkDbVersion::15", ex.toString());
                }
                try {
                    createAccordsTable(dbConnection, 15);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::15", eda.toString());
                }
                try {
                    migrateNews(dbConnection, 15);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::15", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion = 15);
            }
            if (dbVersion < 16) {
                try {
                    migrateFavourites(dbConnection, 16);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::16", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion = 16);
            }
            if (dbVersion < 17) {
                try {
                    migrateFavourites(dbConnection, 17);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::17", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion = 17);
            }
            if (dbVersion < 18) {
                try {
                    migrateNews(dbConnection, 18);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::18", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion = 18);
            }
            // From step 19 on, dbVersion is set before the helpers run, and the same value is
            // passed to them and then stored.
            if (dbVersion < 19) {
                dbVersion = 19;
                try {
                    migrateFolders(localizer, dbConnection, dbVersion);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::19", eda.toString());
                }
                try {
                    migrateFavourites(dbConnection, dbVersion);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::19", eda.toString());
                }
                try {
                    migrateSongs(dbConnection, dbVersion);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::19", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 20) {
                dbVersion = 20;
                try {
                    createNicknamesTable(dbConnection, dbVersion);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::20", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 21) {
                dbVersion = 21;
                try {
                    migrateFolders(localizer, dbConnection, dbVersion);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::21", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 22) {
                dbVersion = 22;
                try {
                    migrateSongs(dbConnection, dbVersion);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::22", eda.toString());
                }
                setDbVersion(dbConnection, dbVersion);
            }
            // From step 23 on, most helpers are unguarded. A failure leaves setDbVersion
            // unreached, so the stored version stays at the previous step and the next call
            // repeats this step.
            if (dbVersion < 23) {
                migrateAuthors(dbConnection, dbVersion = 23);
                setDbVersion(dbConnection, dbVersion = 23);
            }
            if (dbVersion < 24) {
                // copySyncTimes runs after the songs rebuild; both use the same dbVersion of 24.
                migrateSongs(dbConnection, dbVersion = 24);
                copySyncTimes(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion = 24);
            }
            // Every step block assigns exact target values and none of them produces 25, so this
            // check fires only when 25 was the stored version.
            if (dbVersion == 25)
                throw sneakyThrow(new DbException(3009, null, "Wrong DB version " + dbVersion));
            // Order inside step 26: GS_SONG_EXT is created before migrateSongs(26) inserts into
            // it, and migrateAuthors(26) deletes hidden system authors before
            // linkFavoritesToAuthors copies the remaining authors.
            if (dbVersion < 26) {
                dbVersion = 26;
                try {
                    createSongExtTable(dbConnection, dbVersion);
                } catch (Exception eda) {
                    analytics.logError("checkDbVersion::26 1", eda.toString());
                }
                migrateAuthors(dbConnection, dbVersion);
                migrateSongs(dbConnection, dbVersion);
                linkFavoritesToAuthors(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            // migrateFavourites(27) creates GS_PLAYLISTS before migrateFolders(27) counts playlist
            // rows from it.
            if (dbVersion < 27) {
                dbVersion = 27;
                migrateFavourites(dbConnection, dbVersion);
                migrateFolders(localizer, dbConnection, dbVersion);
                createSongExtTable(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 28) {
                dbVersion = 28;
                createSongExtTable(dbConnection, dbVersion);
                // Clears the stored songs-language preference by writing an empty string.
                prefManager.putString("ESongsLanguage", "");
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 29) {
                dbVersion = 29;
                migrateSongs(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 30) {
                dbVersion = 30;
                // GS_LANG2 is created here; migrateAuthors(33) reads it later.
                migrateLanguages(dbConnection, dbVersion);
                createUrlsTable(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 31) {
                dbVersion = 31;
                createHistoryTable(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 32) {
                dbVersion = 32;
                // The songs of hidden system authors are deleted before GS_AUTHOR_EXT is seeded
                // from the hidden authors, whose author rows are kept.
                migrateAuthors(dbConnection, dbVersion);
                createAuthorExtTable(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 33) {
                dbVersion = 33;
                migrateAuthors(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 34) {
                dbVersion = 34;
                // Step 34 merges same-named non-system authors.
                dedupeAuthors(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            if (dbVersion < 35) {
                dbVersion = 35;
                migrateSongs(dbConnection, dbVersion);
                setDbVersion(dbConnection, dbVersion);
            }
            // Reaching 35 means every step has run. A stored version above 35, such as 36, skips
            // every block and is rejected here with 3009.
            if (dbVersion != verNeeded) {
                throw sneakyThrow(new DbException(3009, null, "Version " + dbVersion + " != " + verNeeded));
            }
    }
}
