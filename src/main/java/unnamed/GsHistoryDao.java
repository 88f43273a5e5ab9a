/*
 * Reads and writes the GS_HISTORY table, where each row links an author GUID and a song GUID to an
 * int h_date. Each GUID is stored as a hi and a lo long column. Inserts build their values through
 * guidParams, which adds the four GUID columns on top of dateParams. listRecentSongs joins history
 * with songs, authors, the GS_SA pairing table and optional GS_SONG_EXT rows, then maps each row
 * through readSongHistory. Every public method except insertHistoryEntry calls requireConnected
 * before using getConnection. insertHistoryEntry reaches that check through insertHistory.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GsHistoryDao extends ConnectionGuard {

    public GsHistoryDao(Database dbConnection) throws DbException {
        super(dbConnection);
        Intrinsics.checkNotNullParameter(dbConnection, "dbConnection");
    }

    private final ContentValues2 dateParams(int date) {
        ContentValues2 values = new ContentValues2();
        values.put("h_date", Integer.valueOf(date));
        return values;
    }

    /**
     * Maps the cursor's current row to an entry by column name, so each name must match the SELECT
     * in listRecentSongs. For example, the song GUID halves and the song name are read through the
     * DFSGHI, DFSGLO and DFSNM aliases, not through the table column names.
     */
    private final SongAuthorEntry readSongHistory(CursorReader reader) {
        try {
            SongAuthorEntry songData = new SongAuthorEntry(null, null, null, null, 0, false, 0L, 127, null);
            Author author = new Author(null, null, false, 0, false, false, 0L, 127, null);
            GsSong song = new GsSong();
            try {
                int indexAuthorGuidHi = reader.getColumnIndex("author_guid_hi_id");
                int indexAuthorGuidLo = reader.getColumnIndex("author_guid_lo_id");
                int indexAuthor = reader.getColumnIndex("author_name");
                int indexAuthorLang = reader.getColumnIndex("author_lang_id");
                Guid authorGuid = new Guid(reader.getLong(indexAuthorGuidHi), reader.getLong(indexAuthorGuidLo));
                author.setGuid(authorGuid);
                String authorName = reader.requireString(indexAuthor);
                author.setName(authorName);
                author.setLangId(reader.getIntSafe(indexAuthorLang));

                int indexGuidHi = reader.getColumnIndex("DFSGHI");
                int indexGuidLo = reader.getColumnIndex("DFSGLO");
                int indexSongName = reader.getColumnIndex("DFSNM");
                Guid guid = new Guid(reader.getLong(indexGuidHi), reader.getLong(indexGuidLo));
                song.setGuid(guid);
                String songName = reader.requireString(indexSongName);
                song.setName(songName);
                int columnIndexSystem = reader.getColumnIndex("song_system");
                // The favorite flag starts true. It is applied only when se_is_fav is present in
                // the result, and a value of 0 or below turns it false.
                boolean favorite = true;
                // The song counts as a system song only when song_system is greater than zero.
                song.setSystem(reader.getIntSafe(columnIndexSystem) > 0);
                songData.setAuthor(author);
                songData.setSong(song);
                songData.setGuidSong(guid);
                songData.setRating(reader.getIntSafe(reader.getColumnIndex("song_rating")));
                int columnIndexIsFav = reader.getColumnIndex("se_is_fav");
                if (columnIndexIsFav >= 0) {
                    Sed sed = song.getSed();
                    if (reader.getIntSafe(columnIndexIsFav) <= 0) {
                        favorite = false;
                    }
                    sed.setFavorite(favorite);
                }
                return songData;
            } catch (Exception e) {
                // Any failure while reading columns is rethrown as a DbException with code 3003,
                // carrying the original exception.
                throw new DbException(3003, e, null, 4, null);
            }
        } catch (Throwable th) {
            // Passes the DbException, or anything else thrown above, out unchanged, without a
            // throws clause on this method.
            throw sneakyThrow(th);
        }
    }

    /**
     * Each insert carries h_date plus the lo and hi halves of both GUIDs. These are the same
     * columns that listRecentSongs matches history rows on.
     */
    private final ContentValues2 guidParams(Guid authorGuid, Guid songGuid, int date) {
        ContentValues2 values = dateParams(date);
        values.put("author_guid_lo_id", Long.valueOf(authorGuid.getLeastSignificantBits()));
        values.put("author_guid_hi_id", Long.valueOf(authorGuid.getMostSignificantBits()));
        values.put("song_guid_lo_id", Long.valueOf(songGuid.getLeastSignificantBits()));
        values.put("song_guid_hi_id", Long.valueOf(songGuid.getMostSignificantBits()));
        return values;
    }

  public final int countHistoryForSong(Guid songGuid) {
      Intrinsics.checkNotNullParameter(songGuid, "songGuid");
      requireConnected();
      long lo = songGuid.getLeastSignificantBits();
      long hi = songGuid.getMostSignificantBits();
      // The two GUID halves are written into the WHERE clause as decimal longs, which may be
      // negative. The call removes the matching GS_HISTORY rows and returns the connection's
      // delete count.
      String where = "song_guid_lo_id=" + lo + " AND song_guid_hi_id=" + hi;
      return getConnection().delete("GS_HISTORY", where, null);
  }

  public final long insertHistory(Guid authorGuid, Guid songGuid, int date) {
      Intrinsics.checkNotNullParameter(authorGuid, "authorGuid");
      Intrinsics.checkNotNullParameter(songGuid, "songGuid");
      requireConnected();
      ContentValues2 values = guidParams(authorGuid, songGuid, date);
      return getConnection().insert("GS_HISTORY", values);
  }

  /**
   * Takes both GUIDs from the entry and hands them to insertHistory, which runs the connection
   * check.
   */
  public final long insertHistoryEntry(SongAuthorEntry songAuthor, int date) {
      Intrinsics.checkNotNullParameter(songAuthor, "csa");
      Guid authorGuid = songAuthor.requireGuidAuthor();
      Guid songGuid = songAuthor.requireGuidSong();
      return insertHistory(authorGuid, songGuid, date);
  }

  public final int deleteAll() {
      requireConnected();
      // With no WHERE clause, every GS_HISTORY row is targeted.
      return getConnection().delete("GS_HISTORY", null, null);
  }

  public final List<SongAuthorEntry> listRecentSongs() {

      requireConnected();

      // The implicit joins require both the hi and lo halves of each GUID to match. The GS_SA
      // conditions keep only song-author pairs listed in that table, and hidden authors and songs
      // are excluded. The LEFT JOIN keeps songs that have no extension row, and for those
      // se_is_fav comes back null.
      String sql = " SELECT h_date," +
              "S.song_guid_lo_id AS DFSGLO," +
              "S.song_guid_hi_id AS DFSGHI," +
              "S.song_abusive," +
              "S.song_system," +
              "S.song_notation AS DFSNOT," +
              "S.song_name AS DFSNM," +

              "A.author_guid_lo_id," +
              "A.author_guid_hi_id," +
              "A.author_system," +
              "A.author_hidden," +
              "A.author_lang_id," +
              "A.author_name," +
              "song_rating," +
              "se_is_fav" +

              " FROM GS_HISTORY H, GS_SA C, GS_SONGS2 S, GS_AUTHORS2 A" +
              " LEFT JOIN GS_SONG_EXT E ON se_guid_lo_id=C.song_guid_lo_id AND se_guid_hi_id=C.song_guid_hi_id" +
              " WHERE H.song_guid_lo_id=S.song_guid_lo_id AND H.song_guid_hi_id=S.song_guid_hi_id" +
              " AND H.author_guid_lo_id=A.author_guid_lo_id AND H.author_guid_hi_id=A.author_guid_hi_id" +

              " AND C.song_guid_lo_id=S.song_guid_lo_id AND C.song_guid_hi_id=S.song_guid_hi_id" +
              " AND C.author_guid_lo_id=A.author_guid_lo_id AND C.author_guid_hi_id=A.author_guid_hi_id" +

              " AND A.author_hidden=0 AND S.song_hidden=0";

      // Puts the newest dates first and caps the list at 200 rows. A song with several history
      // rows appears once per row, because nothing groups them.
      sql = sql + " ORDER BY h_date DESC LIMIT 200";

      List<SongAuthorEntry> songs = new ArrayList<>();
      CursorReader reader = getConnection().rawQuery(sql, null);
      try {
          while (reader.moveNext()) {
              SongAuthorEntry songData = readSongHistory(reader);
              songs.add(songData);
          }
          Unit unit = Unit.INSTANCE;
      } finally {
          // The reader is closed whether or not mapping failed. A failure from close is swallowed,
          // so it cannot hide an exception thrown by the loop.
          try {
              reader.close();
          } catch (Throwable th) {
          }
      }

      return songs;
  }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
