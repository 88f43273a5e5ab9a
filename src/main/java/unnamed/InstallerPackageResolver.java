/*
 * Finds the package that installed this app, caching the lookup through ContextCache and returning
 * null when no installer is recorded or the lookup throws; such failures are also logged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstallerPackageResolver {
    private final ContextCache<String> cache = new ContextCache<>();
    private final ContextProvider<String> installerPackageProvider = new ContextProvider<String>() {
        @Override
        public String provide(Context context) {
            final PackageManager pm = context.getPackageManager();
            final String installingPackageName = pm.getInstallerPackageName(context.getPackageName());
            // A missing installer is cached as an empty string and turned back into null by
            // getInstallerPackageName2.
            return installingPackageName != null ? installingPackageName : "";
        }
    };

    public String getInstallerPackageName2(Context ctx) {
        try {
            final String installerPackageName = cache.get(ctx, installerPackageProvider);
            return "".equals(installerPackageName) ? null : installerPackageName;
        } catch (Exception e) {
            Logger.getLogger().log("Fabric", "Failed to determine installer package name", e);
            return null;
        }
    }
}
