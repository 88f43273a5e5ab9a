/*
 * String.valueOf turns a null message into the text null, so Log always receives a string. All
 * four methods share the one fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * Writes each message to the Android log under the app's tag, at the level of the method called.
 */
public final class ConsoleLogger {
    private static final String TAG = "GuitarSongs";

    public final void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public final void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public final void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public final void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
