/*
 * Reads and writes rows of the GS_AUTHOR_EXT table. Each row is keyed by a guid stored as two long
 * columns (high and low bits) and carries a removed flag and a sync value. Every public method
 * calls requireConnected() first and then works through getConnection() to insert, delete by guid,
 * or query for unsynced rows, removed guids or the largest sync value. Query cursors are closed in
 * finally blocks, and any error from close is swallowed.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class AuthorExtDao extends ConnectionGuard {
	static {
		new Companion(null);
	}

	public AuthorExtDao(Database dbConnection) throws DbException {
		super(dbConnection);
		Intrinsics.b(dbConnection, "dbConnection");
	}

	/**
	 * Maps the cursor's current row, so the caller must already have moved the cursor onto a row.
	 * The guid columns are always read, while removed and sync are set only when getColumnIndex
	 * gives a non-negative index. Any exception inside becomes a DbException with code 3003, and
	 * the outer catch rethrows whatever escapes without wrapping it again.
	 */
	private Aed readAuthorExt(final CursorReader cursor) {
		try {
			Aed authorExt = new Aed(null, false, 0L, 7, null);
			try {
				final int guidHiIndex = cursor.getColumnIndex("ae_guid_hi_id");
				final int guidLoIndex = cursor.getColumnIndex("ae_guid_lo_id");
				authorExt.setGuid(new Guid(cursor.getLong(guidHiIndex), cursor.getLong(guidLoIndex)));
				int removedIndex = cursor.getColumnIndex("ae_removed");
				if (removedIndex >= 0) {
					// The stored int counts as removed when it is greater than zero: 1 gives true,
					// 0 gives false.
					authorExt.setRemoved(cursor.getIntSafe(removedIndex) > 0);
				}
				final int syncIndex = cursor.getColumnIndex("ae_sync");
				if (syncIndex >= 0) {
					authorExt.setSyncTime(cursor.getLong(syncIndex));
				}
				return authorExt;
			} catch (Exception e) {
				throw new DbException(3003, e, null, 4, null);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private ContentValues2 buildValues(boolean removed, long sync) {
		ContentValues2 contentValues2 = new ContentValues2();
		// Removed is stored as 1 or 0, which is the value getRemoved's ae_removed=1 filter
		// matches.
		contentValues2.put("ae_removed", Integer.valueOf(removed ? 1 : 0));
		contentValues2.put("ae_sync", sync);
		return contentValues2;
	}

	private ContentValues2 buildValuesWithGuid(Guid guid, boolean removed, long sync) {
		ContentValues2 contentValues2 = buildValues(removed, sync);
		contentValues2.put("ae_guid_lo_id", guid.getLeastSignificantBits());
		contentValues2.put("ae_guid_hi_id", guid.getMostSignificantBits());
		return contentValues2;
	}

	public final int deleteByGuid(Guid guid) {
		Intrinsics.b(guid, "guid");
		requireConnected();
		// Both guid halves go into the clause as decimal literals, so no selection arguments are
		// passed; for example, lo 5 and hi 9 give ae_guid_lo_id=5 AND ae_guid_hi_id=9.
		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("ae_guid_lo_id");
		stringBuilder.append('=');
		stringBuilder.append(guid.getLeastSignificantBits());
		stringBuilder.append(" AND ");
		stringBuilder.append("ae_guid_hi_id");
		stringBuilder.append('=');
		stringBuilder.append(guid.getMostSignificantBits());
		return getConnection().delete("GS_AUTHOR_EXT", stringBuilder.toString(), null);
	}

	public final long insertRecord(Guid guid, boolean removed, long sync) {
		Intrinsics.b(guid, "guid");
		requireConnected();
		return getConnection().insert("GS_AUTHOR_EXT", buildValuesWithGuid(guid, removed, sync));
	}

	public final List<Aed> getUnsynced() {
		requireConnected();
		ArrayList result = new ArrayList();
		// Returns only rows whose sync is exactly 0, each mapped through readAuthorExt.
		CursorReader cursor = getConnection().rawQuery("SELECT * FROM GS_AUTHOR_EXT WHERE ae_sync=0", null);
		try {
			while (cursor.moveNext()) {
				result.add(readAuthorExt(cursor));
			}
			Unit unit = Unit.INSTANCE;
			return result;
		} finally {
			try {
				cursor.close();
			} catch (Throwable ignored) {
			}
		}
	}

	public final List<Guid> getRemoved() {
		requireConnected();
		ArrayList result = new ArrayList();
		CursorReader cursor = getConnection().rawQuery("SELECT * FROM GS_AUTHOR_EXT WHERE ae_removed=1", null);
		try {
			while (cursor.moveNext()) {
				// Only the two guid columns are read here, so the list holds keys rather than full
				// rows.
				int hiIndex = cursor.getColumnIndex("ae_guid_hi_id");
				int loIndex = cursor.getColumnIndex("ae_guid_lo_id");
				result.add(new Guid(cursor.getLong(hiIndex), cursor.getLong(loIndex)));
			}
			Unit unit = Unit.INSTANCE;
			return result;
		} finally {
			try {
				cursor.close();
			} catch (Throwable ignored) {
			}
		}
	}

	public final long getMaxSync() {
		requireConnected();
		// The aggregate is read from column 0 of the first row; when moveNext finds no row, the
		// method returns 0.
		CursorReader cursor = getConnection().rawQuery("SELECT MAX(ae_sync) FROM GS_AUTHOR_EXT", null);
		try {
			long defaultValue = 0;
			if (cursor.moveNext()) {
				int index = 0;
				defaultValue = cursor.getLong(index);
			}
			return defaultValue;
		} finally {
			try {
				cursor.close();
			} catch (Throwable ignored) {
			}
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
