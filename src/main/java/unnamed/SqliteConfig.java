/*
 * Records the name passed to configure in one static field shared by the whole process. Each call
 * replaces the previous name and does nothing else.
 */
package unnamed;

import android.content.Context;

/**
 * Set-up of the SQLite bindings: the name of their native library. The org.sqlite.database
 * stand-in in stubs/ hands on to android.database.sqlite, so no library is loaded.
 */
public final class SqliteConfig {
    private static String libraryName;

    private SqliteConfig() {
    }

    public static void configure(Context context, String name) {
        libraryName = name;
    }
}
