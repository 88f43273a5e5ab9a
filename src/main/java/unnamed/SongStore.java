/*
 * Stores songs in table GS_SONGS2 over the connection kept by ConnectionGuard, keying each row by
 * a GUID split into song_guid_lo_id and song_guid_hi_id. toValues maps a GsSong to column values,
 * and readSong maps a cursor row back. readSong skips optional columns that a query did not
 * select, which lets the short and detailed SELECTs share it. Every public method calls
 * requireConnected, directly or through another method, before it touches the connection. Query
 * methods close their cursor in finally and ignore errors from close.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SongStore extends ConnectionGuard {
  public SongStore(Database dbConnection) throws DbException {
    super(dbConnection);
    Intrinsics.b(dbConnection, "dbConnection");
  }

  /**
   * Builds the WHERE clause from the two GUID halves as numeric literals and returns the
   * connection's update count, which saveSong uses to decide whether to insert.
   */
  private final int updateByGuid(Guid guid, ContentValues2 values) {
    String selection = "song_guid_lo_id="+guid.getLeastSignificantBits()
        +" AND song_guid_hi_id="+guid.getMostSignificantBits();
    return getConnection().update("GS_SONGS2", values, selection, null);
  }

  private final GsSong readSong(CursorReader cursor) {
    try {
      GsSong song = new GsSong();
      try {
        // Unlike the optional columns below, the GUID and name columns are read without an index
        // check, so every SELECT that feeds readSong selects them.
        int hiId = cursor.getColumnIndex("song_guid_hi_id");
        int loId = cursor.getColumnIndex("song_guid_lo_id");
        song.setGuid(new Guid(cursor.getLong(hiId), cursor.getLong(loId)));

        int nameIdx = cursor.getColumnIndex("song_name");
        song.setName(cursor.requireString(nameIdx));

        int textIdx = cursor.getColumnIndex("text");
        if (textIdx >= 0)
          song.setText(cursor.requireString(textIdx));

        int commentsIdx = cursor.getColumnIndex("comments");
        if (commentsIdx >= 0)
          song.setComments(cursor.getStringOrEmpty(commentsIdx));

        int senderIdx = cursor.getColumnIndex("sender");
        if (senderIdx >= 0)
          song.setSender(cursor.getStringOrEmpty(senderIdx));

        int delayIdx = cursor.getColumnIndex("delay");
        if (delayIdx >= 0)
          song.setDelay(cursor.getIntSafe(delayIdx));

        int durationIdx = cursor.getColumnIndex("duration");
        if (durationIdx >= 0)
          song.setDuration(cursor.getIntSafe(durationIdx));

        int abusiveIdx = cursor.getColumnIndex("song_abusive");
        if (abusiveIdx >= 0)
          song.setAbusive(cursor.getIntSafe(abusiveIdx) > 0);

        int notationIdx = cursor.getColumnIndex("song_notation");
        if (notationIdx >= 0)
          song.setNotation(Notation.Companion.fromCode(cursor.getIntSafe(notationIdx)));

        int systemIdx = cursor.getColumnIndex("song_system");
        if (systemIdx >= 0)
          song.setSystem(cursor.getIntSafe(systemIdx) > 0);

        int modifiedIdx = cursor.getColumnIndex("song_modified");
        if (modifiedIdx >= 0)
          song.setModified(cursor.getLong(modifiedIdx));

        int hiddenIdx = cursor.getColumnIndex("song_hidden");
        if (hiddenIdx >= 0)
          song.setHidden(cursor.getIntSafe(hiddenIdx) > 0);

        // The reference GUID is built from song_uploaded as the most significant half and
        // my_rating as the least, matching what toValues writes. It is set only when both halves
        // are nonzero, so the 0 written for a missing reference reads back as null.
        int guidLoIdx = cursor.getColumnIndex("song_uploaded");
        int guidHiIdx = cursor.getColumnIndex("my_rating");
        if (guidHiIdx >= 0 && guidLoIdx >= 0) {
          long loGuid = cursor.getLong(guidLoIdx);
          long hiGuid = cursor.getLong(guidHiIdx);
          if (hiGuid != 0 && loGuid != 0)
            song.setRefGuid(new Guid(loGuid, hiGuid));
        }
        return song;
      } catch (Exception e) {
        // Any failure while reading a row is wrapped as DbException with code 3003.
        throw new DbException(3003, e, null, 4, null);
      }
    } catch (Throwable undeclared) {
      // rethrowUnchecked lets the DbException, or any other throwable, leave without a throws
      // clause.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Reads one row of the topSenders query. sender is required and cnt is optional; errors are
   * wrapped the same way as in readSong.
   */
  private final SenderCount readSenderCount(CursorReader cursor) {
    try {
      SenderCount senderCount = new SenderCount();
      try {
        int senderIdx = cursor.getColumnIndex("sender");
        senderCount.setSender(cursor.requireString(senderIdx));

        int cntIdx = cursor.getColumnIndex("cnt");
        if (cntIdx >= 0)
          senderCount.setCount(cursor.getIntSafe(cntIdx));

        return senderCount;
      } catch (Exception e) {
        throw new DbException(3003, e, null, 4, null);
      }
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Adds the song's own GUID halves to the toValues map for insert, where the key must be stored.
   * Updates keep the key in the WHERE clause instead.
   */
  private final ContentValues2 toValuesWithGuid(GsSong song) {
    ContentValues2 values = toValues(song);
    Guid guid = song.getGuid();
    if (guid == null)
      Intrinsics.a();
    values.put("song_guid_lo_id", guid.getLeastSignificantBits());
    values.put("song_guid_hi_id", guid.getMostSignificantBits());
    return values;
  }

  private final ContentValues2 toValues(GsSong song) {
    ContentValues2 values = new ContentValues2();
    values.put("song_lang_id", 0L);
    values.put("song_name", song.getName());
    values.put("text", song.getText());
    values.put("comments", song.getComments());
    values.put("sender", song.getSender());
    values.put("delay", Integer.valueOf(song.getDelay()));
    values.put("song_system", Integer.valueOf(song.isActive() ? 1 : 0));
    values.put("duration", Integer.valueOf(song.getDuration()));
    values.put("song_abusive", Integer.valueOf(song.isAbusive() ? 1 : 0));
    values.put("song_notation", Integer.valueOf(song.getNotation().getCode()));
    values.put("song_hidden", Integer.valueOf(song.isHidden() ? 1 : 0));
    values.put("song_modified", song.getModified());

    // A null reference GUID is stored as 0 in both columns.
    Guid refGuid = song.getRefGuid();
    long avr = refGuid != null ? refGuid.getMostSignificantBits() : 0L;
    values.put("song_uploaded", avr);

    long counter = refGuid != null ? refGuid.getLeastSignificantBits() : 0L;
    values.put("my_rating", counter);
    return values;
  }

  public final int countBySystem(int system) {
    try {
      requireConnected();
      // Only 0 and 1 add a song_system filter; any other value, such as -1, counts every row.
      String selection = "SELECT count(*) FROM GS_SONGS2"+(
          (system==0 || system==1) ? (" WHERE song_system="+system) : "" );
      CursorReader cursor = getConnection().rawQuery(selection, null);
      try {
        // count(*) always yields a row, so an empty cursor is reported as DbException 3032.
        if ( ! cursor.moveNext() ) {
          throw new DbException(3032, null, null, 6, null);
        }
        return cursor.getIntSafe(0);
      } finally {
        try {
          cursor.close();
        } catch (Throwable ignored) {}
      }
    } catch (Throwable undeclared) {
      // Checked exceptions from the query or from DbException leave unchecked.
      throw rethrowUnchecked(undeclared);
    }
  }

  public final int deleteByGuid(Guid guid) {
    Intrinsics.b(guid, "guid");
    requireConnected();
    String selection = "song_guid_lo_id="+guid.getLeastSignificantBits()
      +" AND song_guid_hi_id="+guid.getMostSignificantBits();
    return getConnection().delete("GS_SONGS2", selection, null);
  }

  public final int updateModified(Guid songGuid, long modified) {
    Intrinsics.b(songGuid,"songGuid");
    requireConnected();
    ContentValues2 values = new ContentValues2();
    values.put("song_modified", modified);
    return updateByGuid(songGuid, values);
  }

  public final long insert(GsSong song) {
    Intrinsics.b(song,"song");
    requireConnected();

    // A song must carry a GUID here, because toValuesWithGuid writes both of its halves.
    require(song.getGuid() != null);

    return getConnection().insert("GS_SONGS2", toValuesWithGuid(song));
  }

  /**
   * Looks up by reference GUID, not by row key: the guid's low half is matched against my_rating
   * and its high half against song_uploaded, the same columns readSong uses for setRefGuid.
   * withDetails adds the text and metadata columns; without them readSong skips those fields.
   * Returns the first matching row, or null if none matches.
   */
  public final GsSong findSong(Guid guid, boolean withDetails) {
    Intrinsics.b(guid,"guid");
    requireConnected();
    String tmp = "SELECT "+(withDetails
      ? "song_guid_lo_id,song_guid_hi_id,song_system,song_modified,song_hidden,song_name,song_uploaded,my_rating,text,comments,sender,delay,duration,song_abusive,song_notation"
      : "song_guid_lo_id,song_guid_hi_id,song_system,song_modified,song_hidden,song_name,song_uploaded,my_rating")+" FROM GS_SONGS2 WHERE my_rating=? AND song_uploaded=?";
    CursorReader cursor = getConnection().rawQuery(tmp,
        CollectionsKt.listOf(guid.getLeastSignificantBits(), guid.getMostSignificantBits()));
    try {
      return cursor.moveNext() ? readSong(cursor) : null;
    } finally {
      try {
        cursor.close();
      } catch (Throwable ignored) {}
    }
  }

  /**
   * Matches the row key columns and selects every column readSong can fill.
   */
  public final GsSong findByGuid(Guid guid) {
    Intrinsics.b(guid,"guid");
    requireConnected();
    CursorReader cursor = getConnection().rawQuery(
        "SELECT song_guid_lo_id,song_guid_hi_id,song_system,song_modified,song_hidden,song_name,song_uploaded,my_rating,text,comments,sender,delay,duration,song_abusive,song_notation FROM GS_SONGS2 WHERE song_guid_lo_id=? AND song_guid_hi_id=?",
        CollectionsKt.listOf(guid.getLeastSignificantBits(), guid.getMostSignificantBits()));
    try {
      return cursor.moveNext() ? readSong(cursor) : null;
    } finally {
      try {
        cursor.close();
      } catch (Throwable ignored) {}
    }
  }

  /**
   * Updates by GUID first and inserts only when the update matched zero rows, so a new song costs
   * an empty update plus an insert. The update path does not rewrite the GUID columns.
   */
  public final void saveSong(GsSong song) {
    Intrinsics.b(song,"song");
    if ( updateSong(song) <= 0 ) {
      insert(song);
    }
  }

  public final int deleteAll() {
    requireConnected();
    return getConnection().delete("GS_SONGS2", null, null);
  }

  public final int updateSong(GsSong song) {
    Intrinsics.b(song,"song");
    requireConnected();

    Guid guid = song.getGuid();
    if ( guid == null )
      Intrinsics.a();

    return updateByGuid(guid, toValues(song));
  }

  public final int hideSong(Guid songGuid) {
    Intrinsics.b(songGuid,"songGuid");
    requireConnected();
    ContentValues2 values = new ContentValues2();
    values.put("song_hidden", Integer.valueOf(1));
    return updateByGuid(songGuid, values);
  }

  public final int deleteNonSystem() {
    requireConnected();
    return getConnection().delete("GS_SONGS2", "song_system=0", null);
  }

  /**
   * Writes only the duration column and leaves the rest of the row as stored.
   */
  public final int updateDuration(GsSong song) {
    Intrinsics.b(song,"song");
    requireConnected();
    ContentValues2 values = new ContentValues2();
    values.put("duration", Integer.valueOf(song.getDuration()));

    Guid guid = song.getGuid();
    if (guid == null)
      Intrinsics.a();

    return updateByGuid(guid, values);
  }

  /**
   * A song_modified of 0 marks the row for listPending when song_system is also 0.
   */
  public final int clearModified(Guid songGuid) {
    Intrinsics.b(songGuid,"songGuid");

    return updateModified(songGuid, 0L);
  }

  /**
   * Does in one update what hideSong followed by clearModified would do in two.
   */
  public final int hideAndClearModified(Guid songGuid) {
    Intrinsics.b(songGuid,"songGuid");

    requireConnected();
    ContentValues2 values = new ContentValues2();
    values.put("song_hidden", 1L);
    values.put("song_modified", 0L);

    return updateByGuid(songGuid, values);
  }

  /**
   * Returns non-system songs whose song_modified is 0, for example after clearModified or
   * hideAndClearModified. Each row is read with every detail column.
   */
  public final List<GsSong> listPending() {
    requireConnected();

    List<GsSong> list = new ArrayList<>();
    CursorReader cursor = getConnection().rawQuery(
        "SELECT song_guid_lo_id,song_guid_hi_id,song_system,song_modified,song_hidden,song_name,song_uploaded,my_rating,text,comments,sender,delay,duration,song_abusive,song_notation FROM GS_SONGS2 WHERE song_system=0 AND song_modified=0",
        null);
    try {
      while ( cursor.moveNext() ) {
        list.add(readSong(cursor));
      }
      Unit unitValue = Unit.INSTANCE;
    } finally {
      try {
        cursor.close();
      } catch (Throwable ignored) {}
    }
    return list;
  }

  /**
   * Highest song_modified among non-system songs, or 0 when the cursor has no row.
   */
  public final long getMaxModified() {
    requireConnected();
    CursorReader cursor = getConnection().rawQuery(
        "SELECT MAX(song_modified) FROM GS_SONGS2 WHERE song_system=0", null);
    try {
      return cursor.moveNext() ? cursor.getLong(0) : 0L;
    } finally {
      try {
        cursor.close();
      } catch (Throwable ignored) {}
    }
  }

  /**
   * At most 100 senders, ordered by how many songs each has, largest first; songs with the same
   * sender value form one group.
   */
  public final List<SenderCount> topSenders() {
    requireConnected();
    List<SenderCount> list = new ArrayList<>();

    CursorReader cursor = getConnection().rawQuery(
        "SELECT sender, COUNT(*) cnt FROM GS_SONGS2 GROUP BY sender ORDER BY cnt DESC LIMIT 100",
        null);
    try {
      while ( cursor.moveNext() ) {
        list.add(readSenderCount(cursor));
      }
      Unit unitValue = Unit.INSTANCE;
    } finally {
      try {
        cursor.close();
      } catch (Throwable ignored) {}
    }
    return list;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked, so the throwable is thrown as it is. The declared
    // RuntimeException return only lets callers write throw in front of the call; no value is ever
    // returned.
    throw (T) thrown;
  }

  static {
    new Companion(null);
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
  }
}
