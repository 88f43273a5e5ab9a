package unnamed;

/**
 * App environment seen by the rest of the code: databases, assets, build and device facts, and
 * launch counters.
 */
public interface GsContext {

    void setUnlocked(boolean value);

    boolean isUnlocked();

    boolean isReady();

    long getStartTime();

    /** When the installed build was made (its install or update time), in Unix seconds. */
    int getBuildDate();

    String getPackageName();

    String getVersionName2();

    int getVersion();

    DatabaseFile getFilesDir2();

    DatabaseFile getCacheDir2();

    DatabaseFile getExternalStorage();

    boolean hasStoragePermission();

    DatabaseFile getSecondaryStorage();

    boolean isApi19Plus();

    boolean isSecure();

    boolean isDebug();

    int detectEnvironment();

    String getPlatformCode();

    DatabaseFile getLogFile();

    String getCountryCode();

    int getLanguageId();

    String getSongsArchiveName();

    int getMagic();

    Localizer getLocalizer();

    void clearPrefs();

    String getVariant();

    AssetStream openAsset(String assetName);

    /** The song list the app is paging through; a restored database starts it afresh. */
    void setList(java.util.List<?> list);

    void setPosition(int position);
}
