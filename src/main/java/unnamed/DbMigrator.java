/*
 * Brings the app's database schema up to version 36, starting from the version stored in the
 * settings table. migrate performs every step. Versions below 35 first go through a lazily created
 * helper. Versions below 36 then gain the own-songs table, and the new version is written back
 * into GS_SETTING. Any version other than 36 left at the end raises a DbException, so databases
 * above 36 are rejected as well.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DbMigrator {

    static final KProperty[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl helperProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbMigrator.class), "oldDbMigrationHelper", "getOldDbMigrationHelper()Lru/garrimex/guitarsongs/core/db/migration/DbOldMigrationHelper;");
        Reflection.property1(helperProperty);
        properties[0] = helperProperty;
        delegatedProperties = properties;
        new DbMigratorMarker(null);
    }

    //region Dependencies
    private final PrefManager prefManager;

    private final Analytics2 analytics;

    private final LogTag logger;

    public DbMigrator(final PrefManager prefManager, final Analytics2 analytics) {
        Intrinsics.checkParameterIsNotNull(prefManager, "prefManager");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.prefManager = prefManager;
        this.analytics = analytics;
        this.logger = analytics.getLogger();
    }

    //endregion

    private final Lazy oldDbMigrationHelper$DelegateValueHolder = LazyKt.lazy(new OldDbMigrationHelperFactory());

    public static final Analytics2 getAnalytics(final DbMigrator migrator) {
        return migrator.analytics;
    }

    public static final PrefManager getPrefManager(final DbMigrator migrator) {
        return migrator.prefManager;
    }

    /**
     * Builds the helper through OldDbMigrationHelperFactory on the first call and returns that
     * same instance on every later call.
     */
    private final DatabaseMigrator getOldDbMigrationHelper() {
        Lazy helperLazy = this.oldDbMigrationHelper$DelegateValueHolder;
        KProperty property = delegatedProperties[0];
        return (DatabaseMigrator)helperLazy.getValue();
    }

    /**
     * Updates the GS_SETTING row keyed by the EDbVersion code, setting its val column to the given
     * version.
     */
    private final void writeDbVersion(final Database dbConn, final int version) {
        ContentValues2 values = new ContentValues2();
        values.put("_id", Integer.valueOf(SyncSetting.EDbVersion.getCode()));
        values.put("val", Integer.valueOf(version));
        dbConn.update("GS_SETTING", values, "_id=?", CollectionsKt.listOf(Integer.valueOf(SyncSetting.EDbVersion.getCode())));
    }

    private final void createOwnSongsTable(final Database dbConn, final int version) {
        // Runs only for step 36. The composite primary key with on conflict replace makes a second
        // row for the same guid pair replace the first.
        if (version == 36) {
            dbConn.execSql("CREATE TABLE GS_OWN_SONGS (os_guid_hi_id INTEGER NOT NULL, os_guid_lo_id INTEGER NOT NULL, os_sync INTEGER NOT NULL, PRIMARY KEY (os_guid_hi_id,os_guid_lo_id) on conflict replace)", null);
        }
    }

    public final void migrate(final Localizer localizer, final Database dbConnection, final GlobalSettingsStore tableSetting) throws DbException {
        Intrinsics.checkParameterIsNotNull(localizer, "localizer");
        Intrinsics.checkParameterIsNotNull(dbConnection, "dbConnection");
        Intrinsics.checkParameterIsNotNull(tableSetting, "tableSetting");
        // A closed connection is refused with error code 3001 before anything is read.
        if (!dbConnection.isOpen()) {
            throw new DbException(3001, null, null, 6, null);
        } else {
            int oldDbVer = tableSetting.find(SyncSetting.EDbVersion).getIntValue();
            this.analytics.logDbStatistic("DBver", "v=" + oldDbVer);
            // The local version is not raised here; the next check still runs, because anything
            // below 35 is also below 36.
            if (oldDbVer < 35) {
                LogUtils.info(this.logger, "Migrate DB to version 35");
                this.getOldDbMigrationHelper().upgradeDatabase(localizer, dbConnection, tableSetting);
            }

            if (oldDbVer < 36) {
                LogUtils.info(this.logger, "Migrate DB to version " + 36);
                this.createOwnSongsTable(dbConnection, 36);
                // Example: a stored version of 20 runs the helper, creates the table, writes 36
                // and passes the final check. A stored 37 skips both steps and fails that check.
                this.writeDbVersion(dbConnection, 36);
                oldDbVer = 36;
            }

            // Only versions above 36 can reach this point, since lower ones were set to 36 above;
            // they leave with error code 3009.
            if (oldDbVer != 36) {
                throw new DbException(3009, null, "Version " + oldDbVer + " != 36", 2, null);
            }
        }
    }

    /**
     * Lazy initializer that hands the helper this migrator's preference manager and analytics.
     */
    private final class OldDbMigrationHelperFactory extends Lambda<DatabaseMigrator> implements Function0<DatabaseMigrator> {
        OldDbMigrationHelperFactory() {
            super(0);
        }

        @Override
        public final DatabaseMigrator invoke() {
            return new DatabaseMigrator(DbMigrator.getPrefManager(DbMigrator.this), DbMigrator.getAnalytics(DbMigrator.this));
        }
    }

    public static final class DbMigratorMarker {
        private DbMigratorMarker() {}

        public DbMigratorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
