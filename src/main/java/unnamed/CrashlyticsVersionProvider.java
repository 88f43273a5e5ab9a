/*
 * Reads a version string from the application's manifest metadata for the given package and
 * returns null when it is absent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

class CrashlyticsVersionProvider implements Titled {

    private final Context context;
    private final String packageName;

    public CrashlyticsVersionProvider(final Context context, final String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String getTitle() {
        String version = null;

        final PackageManager pm = context.getPackageManager();
        try {
            final ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // A missing metadata bundle and a non-string value both leave the version null.
            final Object value = ai.metaData != null ? ai.metaData.getString("io.fabric.unity.crashlytics.version") : null;
            version = value instanceof String ? (String) value : null;

        } catch (final Exception e) {
            // non-fatal
        }

        // A failed lookup, such as an unknown package name, is swallowed and also yields null.
        return version;
    }
}
