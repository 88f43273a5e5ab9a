/*
 * Stand-in for the SQLite Android bindings (org.sqlite.database), which no registry serves.
 * The bindings' SQLite error; the stand-in raises it for every android.database.sqlite error.
 */
package org.sqlite.database.sqlite;

public class SQLiteException extends RuntimeException {
    public SQLiteException(String message, Throwable cause) {
        super(message, cause);
    }
}
