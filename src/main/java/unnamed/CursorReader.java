/*
 * Wraps an Android Cursor for forward, row-by-row reading by column index. moveNext positions on
 * the first row on its first call and advances afterwards. getLong and getString turn cursor
 * errors into DbException, while getIntSafe and isNullAt swallow errors and fall back to defaults.
 */
package unnamed;

import android.database.Cursor;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Обертка для курсора.
 */
public final class CursorReader implements ByteSink
{
	private boolean started;
	private final Cursor cursor;

	public CursorReader(Cursor cursor) {
		Intrinsics.b(cursor, "cursor");
		this.cursor = cursor;
	}

	public final int getColumnIndex(String columnName) {
		Intrinsics.b(columnName, "columnName");
		return this.cursor.getColumnIndex(columnName);
	}

	/**
	 * Callers can loop while moveNext() is true without positioning first; an empty cursor returns
	 * false on the first call.
	 */
	public final boolean moveNext() {
		if (!this.started) {
			this.started = true;
			return this.cursor.moveToFirst();
		} else {
			return this.cursor.moveToNext();
		}
	}

	public final long getLong(int columnIndex) {
		try {
			try {
				return this.cursor.getLong(columnIndex);
			} catch (Exception e) {
				// Both getters use code 3024 for any read failure.
				throw new DbException(3024, e, (String)null, 4, (DefaultConstructorMarker)null);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	public final String getString(int columnIndex) {
		try {
			try {
				return this.cursor.getString(columnIndex);
			} catch (Exception e) {
				throw new DbException(3024, e, (String)null, 4, (DefaultConstructorMarker)null);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	public final String requireString(int columnIndex) {
		String value = this.getString(columnIndex);
		// A SQL NULL in this column makes the call throw.
		if (value == null) {
			Intrinsics.a();
			throw null;
		}
		return value;
	}

	public final String getStringOrEmpty(int columnIndex) {
		String value = this.getString(columnIndex);
		return value != null ? value : "";
	}

	public final int getIntSafe(int columnIndex) {
		// A failed read yields 0, which cannot be told apart from a stored zero.
		int value = 0;
		try {
			value = this.cursor.getInt(columnIndex);
		} catch (Exception e) {
		}

		return value;
	}

	public final boolean isNullAt(int columnIndex) {
		// A failed check reports true, so an unreadable column counts as null.
		boolean isNull = true;
		try {
			isNull = this.cursor.isNull(columnIndex);
		} catch (Exception e) {
		}

		return isNull;
	}

	@Override
	public void close() {
		this.cursor.close();
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
