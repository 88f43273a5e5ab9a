package unnamed;

/**
 * App environment seen by the rest of the code: databases, assets, build and device facts, and
 * launch counters.
 */
public interface GsContext {

    DatabaseFile getDatabase();

    AssetStream openAsset(String str);

    void setEnabled(boolean z);

    boolean isEnabled();

    String getVersionName();

    String getBuildType();

    boolean isDebug();

    void reset();

    DatabaseFile getSongsDatabase();

    String getPackageName();

    int getVersionCode();

    boolean isFirstLaunch();

    long getInstallTime();

    DatabaseFile getSearchDatabase();

    String getLanguage();

    int getDatabaseVersion();

    Localizer getLocalizer();

    String getDeviceId();

    DatabaseFile getFavoritesDatabase();

    boolean isTablet();

    String getStoreName();

    DatabaseFile getHistoryDatabase();

    int getLaunchCount();

    boolean isOnline();
}
