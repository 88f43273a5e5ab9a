/*
 * Stand-in for the SQLite Android bindings (org.sqlite.database), which no registry serves.
 * Only the members the app calls; each hands on to android.database.sqlite.SQLiteDatabase (which
 * Robolectric runs) and turns its errors into this package's SQLiteException.
 */
package org.sqlite.database.sqlite;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class SQLiteDatabase {
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** The flags are those of android.database.sqlite.SQLiteDatabase. */
    public static SQLiteDatabase openDatabase(String path, Object factory, int flags) {
        try {
            // The factory argument is dropped and null is passed on, so queries always get default
            // cursors, whereas the bindings, like android.database.sqlite, use a CursorFactory
            // given here.
            return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    private static SQLiteException wrap(android.database.sqlite.SQLiteException e) {
        return new SQLiteException(e.getMessage(), e);
    }

    /** The bytes of the open database file. */
    public byte[] getJournal() {
        try {
            return Files.readAllBytes(new File(db.getPath()).toPath());
        } catch (IOException e) {
            throw new SQLiteException(e.getMessage(), e);
        }
    }

    public boolean isOpen() {
        return db.isOpen();
    }

    public int delete(String table, String where, String[] whereArgs) {
        try {
            return db.delete(table, where, whereArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    public int update(String table, ContentValues values, String where, String[] whereArgs) {
        try {
            return db.update(table, values, where, whereArgs);
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    public int updateWithOnConflict(String table, ContentValues values, String where, String[] whereArgs, int conflict) {
        try {
            return db.updateWithOnConflict(table, values, where, whereArgs, conflict);
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        try {
            return db.insertOrThrow(table, nullColumnHack, values);
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    public void execSQL(String sql) {
        try {
            db.execSQL(sql);
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    public void execSQL(String sql, Object[] args) {
        try {
            db.execSQL(sql, args);
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    public Cursor rawQuery(String sql, String[] args) {
        try {
            return db.rawQuery(sql, args);
        } catch (android.database.sqlite.SQLiteException e) {
            throw wrap(e);
        }
    }

    /**
     * Here and in the calls below, errors are not wrapped, so they reach callers as
     * android.database.sqlite exceptions rather than this package's SQLiteException, which the
     * bindings raise.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void close() {
        db.close();
    }
}
