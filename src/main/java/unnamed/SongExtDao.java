/*
 * Stores per-song user data (favorite flag, duration, font, audio link, rating, transpose, notes,
 * sync marker) in GS_SONG_EXT, one row per song Guid split into the se_guid_lo_id and
 * se_guid_hi_id long columns. The single-field setters update the row by Guid and insert it when
 * no row matched, writing se_sync=0, which is what getUnsynced() selects; getMaxSync() reports the
 * highest stored marker. Rows become Sed objects through readSongExt, which tolerates missing
 * columns. Most public methods call requireConnected() before touching the connection.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class SongExtDao extends ConnectionGuard {
	static {
		new Companion(null);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {

			this();
		}
	}

	public SongExtDao(Database dbConnection) throws DbException {
		super(dbConnection);
		Intrinsics.checkNotNullParameter(dbConnection, "dbConnection");
	}

	/**
	 * Appends the two Guid columns to the caller's values, so the map used for a failed update
	 * becomes a complete insert row; columns absent from values get the table's defaults.
	 */
	private final long insertWithGuid(Guid guid, ContentValues2 values) {
		requireConnected();
		values.put("se_guid_lo_id", guid.getLeastSignificantBits());
		values.put("se_guid_hi_id", guid.getMostSignificantBits());
		return getConnection().insert("GS_SONG_EXT", values);
	}

	private final Sed readSongExt(CursorReader cursor) {
		try {
			Sed songExt;
			songExt = new Sed();
			try {
				songExt.setGuid(new Guid(cursor.getLong(cursor.getColumnIndex("se_guid_hi_id")), cursor.getLong(cursor.getColumnIndex("se_guid_lo_id"))));
				// Each optional column is copied only when the cursor has it (index >= 0);
				// otherwise the Sed keeps its own default.
				int i = cursor.getColumnIndex("se_is_fav");
				if (i < 0) {

				} else {
					// Any positive stored value counts as favorite, not only 1.
					songExt.setFavorite(cursor.getIntSafe(i) > 0);
				}
				int i2 = cursor.getColumnIndex("se_duration");
				// Duration and font also skip SQL NULL, so a NULL column leaves the Sed value
				// untouched instead of being read as a number.
				if (i2 < 0 || cursor.isNullAt(i2)) {

				} else {
					songExt.setDuration(cursor.getIntSafe(i2));
				}
				int i3 = cursor.getColumnIndex("se_font");
				if (i3 < 0 || cursor.isNullAt(i3)) {

				} else {
					songExt.setFont(cursor.getIntSafe(i3));
				}
				int i4 = cursor.getColumnIndex("se_audio_link");
				if (i4 < 0) {

				} else {
					songExt.setAudioLink(cursor.getStringOrEmpty(i4));
				}
				int i5 = cursor.getColumnIndex("se_my_rating");
				if (i5 < 0) {

				} else {
					songExt.setRating(cursor.getIntSafe(i5));
				}
				int i6 = cursor.getColumnIndex("se_transpose_num");
				if (i6 < 0) {

				} else {
					songExt.setTranspose(cursor.getIntSafe(i6));
				}
				int i7 = cursor.getColumnIndex("se_nots");
				if (i7 < 0) {

				} else {
					songExt.setNotes(cursor.getStringOrEmpty(i7));
				}
				int i8 = cursor.getColumnIndex("se_sync");
				if (i8 < 0) {

				} else {
					songExt.setSync(cursor.getLong(i8));
				}
				return songExt;
			} catch (Exception e) {
				DbException dbException;
				// Any failure while mapping the row surfaces as DbException with code 3003 and the
				// cause attached.
				throw dbException = new DbException(3003, e, null, 4, null);
			}
		} catch (Throwable thrown) {
			// Rethrows whatever escaped, including that DbException, unchanged.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the WHERE clause from the two numeric halves, e.g. lo=5, hi=-2 gives "se_guid_lo_id=5
	 * AND se_guid_hi_id=-2"; the returned row count drives the insert fallback in callers.
	 */
	private final int updateByGuid(Guid guid, ContentValues2 values) {
		return getConnection().update("GS_SONG_EXT", values, "se_guid_lo_id=" + guid.getLeastSignificantBits() + " AND se_guid_hi_id=" + guid.getMostSignificantBits(), null);
	}

	/**
	 * Used only for inserts; updates match the Guid in the WHERE clause instead.
	 */
	private final ContentValues2 toContentValuesWithGuid(Sed songExt) {
		ContentValues2 contentValues2 = toContentValues(songExt);
		Guid guid = songExt.getGuid();
		if (guid == null) {
			Intrinsics.throwNpe();
		}
		contentValues2.put("se_guid_lo_id", guid.getLeastSignificantBits());
		contentValues2.put("se_guid_hi_id", guid.getMostSignificantBits());
		return contentValues2;
	}

	/**
	 * Fields marked null on the Sed become SQL NULL, so a full save also clears those columns;
	 * favorite becomes 1 or 0, and sync is copied as it is rather than reset.
	 */
	private final ContentValues2 toContentValues(Sed songExt) {
		ContentValues2 contentValues = new ContentValues2();
		contentValues.put("se_is_fav", Integer.valueOf(songExt.isFavorite() ? 1 : 0));
		contentValues.put("se_duration", songExt.isDurationNull() ? null : Integer.valueOf(songExt.getDuration()));
		contentValues.put("se_transpose_num", songExt.isTransposeNull() ? null : Integer.valueOf(songExt.getTranspose()));
		contentValues.put("se_my_rating", songExt.isRatingNull() ? null : Integer.valueOf(songExt.getRating()));
		contentValues.put("se_font", songExt.isFontNull() ? null : Integer.valueOf(songExt.getFont()));
		contentValues.put("se_audio_link", songExt.isAudioLinkNull() ? null : songExt.getAudioLink());
		contentValues.put("se_nots", songExt.isNotesNull() ? null : songExt.getNotes());
		contentValues.put("se_sync", songExt.getSync());
		return contentValues;
	}

	private final long insertSong(Sed songExt) {
		requireConnected();
		require(songExt.getGuid() != null);
		return getConnection().insert("GS_SONG_EXT", toContentValuesWithGuid(songExt));
	}

	private final int updateSong(Sed songExt) {
		requireConnected();
		Guid guid = songExt.getGuid();
		if (guid == null) {
			Intrinsics.throwNpe();
		}
		return updateByGuid(guid, toContentValues(songExt));
	}

	/**
	 * Deletes every row for the Guid and returns the number removed.
	 */
	public final int countByGuid(Guid guid) {
		Intrinsics.checkNotNullParameter(guid, "guid");
		requireConnected();
		return getConnection().delete("GS_SONG_EXT", "se_guid_lo_id=" + guid.getLeastSignificantBits() + " AND se_guid_hi_id=" + guid.getMostSignificantBits(), null);
	}

	/**
	 * Upsert: first updates the existing row; zero rows changed means none exists, so a row
	 * holding only the Guid, rating and sync=0 is inserted.
	 */
	public final void setRating(Guid guid, int rating) {
		Intrinsics.checkNotNullParameter(guid, "guid");
		requireConnected();
		ContentValues2 values = new ContentValues2();
		values.put("se_my_rating", Integer.valueOf(rating));
		// Zero marks the row as pending for getUnsynced().
		values.put("se_sync", Integer.valueOf(0));
		if (updateByGuid(guid, values) == 0) {
			insertWithGuid(guid, values);
		}
	}

	/**
	 * Same upsert as setRating, storing the flag as 1 or 0.
	 */
	public final void setFavorite(Guid guid, boolean favorite) {
		Intrinsics.checkNotNullParameter(guid, "guid");
		requireConnected();
		ContentValues2 values = new ContentValues2();
		values.put("se_is_fav", Integer.valueOf(favorite ? 1 : 0));
		values.put("se_sync", Integer.valueOf(0));
		if (updateByGuid(guid, values) == 0) {
			insertWithGuid(guid, values);
		}
	}

	public final void save(Sed sed) {
		Intrinsics.checkNotNullParameter(sed, "sed");
		// Full-record upsert; unlike the single-field setters it keeps the Sed's own sync value.
		if (updateSong(sed) <= 0) {
			insertSong(sed);
		}
	}

	public final Sed getByGuid(Guid guid) {
		Intrinsics.checkNotNullParameter(guid, "guid");
		requireConnected();
		// Placeholders take the low half first, then the high half, matching the list order.
		CursorReader it = getConnection().rawQuery("SELECT * FROM GS_SONG_EXT WHERE se_guid_lo_id=? AND se_guid_hi_id=?", CollectionsKt.listOf(new Long[]{Long.valueOf(guid.getLeastSignificantBits()), Long.valueOf(guid.getMostSignificantBits())}));
		try {
			// Only the first matching row is read; null when the Guid has no row.
			return it.moveNext() ? readSongExt(it) : null;
		} finally {
			// Close failures are swallowed so they never replace the result or an earlier
			// exception.
			try {
				it.close();
			} catch (Throwable th) {

			}
		}
	}

	/**
	 * Writes just the duration, with the same update-then-insert rule as setRating.
	 */
	public final void setDuration(Sed sed) {
		Intrinsics.checkNotNullParameter(sed, "sed");
		requireConnected();
		Guid guid = sed.getGuid();
		if (guid == null) {
			Intrinsics.throwNpe();
		}
		ContentValues2 values = new ContentValues2();
		values.put("se_duration", Integer.valueOf(sed.getDuration()));
		values.put("se_sync", Integer.valueOf(0));
		if (updateByGuid(guid, values) == 0) {
			insertWithGuid(guid, values);
		}
	}

	public final int deleteAll() {
		requireConnected();
		return getConnection().delete("GS_SONG_EXT", null, null);
	}

	/**
	 * Resets every field to NULL or 0 but keeps the row; since it only updates, an unknown Guid
	 * changes nothing.
	 */
	public final void clearSongExt(Guid songGuid) {
		Intrinsics.checkNotNullParameter(songGuid, "songGuid");
		ContentValues2 values = new ContentValues2();
		values.put("se_is_fav", Integer.valueOf(0));
		values.put("se_duration", (Integer) null);
		values.put("se_audio_link", (String) null);
		values.put("se_transpose_num", (Integer) null);
		values.put("se_font", (Integer) null);
		values.put("se_my_rating", (Integer) null);
		values.put("se_nots", (String) null);
		values.put("se_sync", Integer.valueOf(0));
		updateByGuid(songGuid, values);
	}

	/**
	 * Font-only upsert following setRating.
	 */
	public final void setFont(Sed sed) {
		Intrinsics.checkNotNullParameter(sed, "sed");
		requireConnected();
		Guid guid = sed.getGuid();
		if (guid == null) {
			Intrinsics.throwNpe();
		}
		ContentValues2 values = new ContentValues2();
		values.put("se_font", Integer.valueOf(sed.getFont()));
		values.put("se_sync", Integer.valueOf(0));
		if (updateByGuid(guid, values) == 0) {
			insertWithGuid(guid, values);
		}
	}

	/**
	 * Returns rows whose se_sync is 0; an empty table gives an empty list.
	 */
	public final List<Sed> getUnsynced() {
		requireConnected();
		List result = new ArrayList();
		CursorReader it = getConnection().rawQuery("SELECT * FROM GS_SONG_EXT WHERE se_sync=0", null);
		try {
			while (it.moveNext()) {
				result.add(readSongExt(it));
			}
			Unit unitValue = Unit.INSTANCE;
		} finally {
			try {
				it.close();
			} catch (Throwable th) {

			}
		}
		return result;
	}

	/**
	 * Transpose-only upsert following setRating.
	 */
	public final void setTranspose(Sed sed) {
		Intrinsics.checkNotNullParameter(sed, "sed");
		requireConnected();
		Guid guid = sed.getGuid();
		if (guid == null) {
			Intrinsics.throwNpe();
		}
		ContentValues2 values = new ContentValues2();
		values.put("se_transpose_num", Integer.valueOf(sed.getTranspose()));
		values.put("se_sync", Integer.valueOf(0));
		if (updateByGuid(guid, values) == 0) {
			insertWithGuid(guid, values);
		}
	}

	public final long getMaxSync() {
		requireConnected();
		CursorReader it = getConnection().rawQuery("SELECT MAX(se_sync) FROM GS_SONG_EXT", null);
		try {
			// Stays 0 when the cursor yields no row.
			long j = 0;
			if (it.moveNext()) {
				j = it.getLong(0);
			}
			return j;
		} finally {
			try {
				it.close();
			} catch (Throwable th) {

			}
		}
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
		// return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
