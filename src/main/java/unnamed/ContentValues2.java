/*
 * Wraps one Android ContentValues and offers only the typed put overloads. toContentValues returns
 * the wrapped object itself, not a copy, so later put or clear calls also change what a caller
 * already holds.
 */
package unnamed;

import android.content.ContentValues;

/**
 * Column values for one row, handed to Database's insert and update calls.
 */
public final class ContentValues2 {
    private final ContentValues values = new ContentValues();

    public void put(String key, Integer value) {
        values.put(key, value);
    }

    public void put(String key, Long value) {
        values.put(key, value);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public void put(String key, Double value) {
        values.put(key, value);
    }

    public void put(String key, byte[] value) {
        values.put(key, value);
    }

    public void clear() {
        values.clear();
    }

    public ContentValues toContentValues() {
        return values;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
