/*
 * Stand-in for the SQLite Android bindings (org.sqlite.database), which no registry serves.
 * The bindings' extra set-up call; the stand-in hands on to android.database.sqlite, which needs none.
 */
package org.sqlite.database;

import android.content.Context;

public final class ExtraUtils {
    private ExtraUtils() {
    }

    public static void a(Context context, int mode) {
    }
}
