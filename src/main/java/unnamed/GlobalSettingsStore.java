package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

/**
 * Data access object for global server settings.
 */
public final class GlobalSettingsStore extends ConnectionGuard {
  /**
   * Initializes the provider.
   *
   * @param dbConnection database connection
   */
  public GlobalSettingsStore(@NotNull Database dbConnection) throws DbException {
    super(dbConnection);
  }

  @NotNull
  private GsSetting readSetting(@NotNull CursorReader cursor) throws DbException {
    try {
      // Any failure while reading a column, including an unknown code, is reported as DbException
      // 3003.
      SyncSetting key = SyncSetting.Companion.fromCode(cursor.getIntSafe(cursor.getColumnIndex("_id")));
      String value = cursor.getStringOrEmpty(cursor.getColumnIndex("val"));
      return new GsSetting(key, value);
    } catch (Exception e) {
      throw new DbException(3003, e);
    }
  }

  @NotNull
  private ContentValues2 toContentValues(@NotNull GsSetting setting) {
    ContentValues2 values = new ContentValues2();
    values.put("_id", Integer.valueOf(setting.getId().getCode()));
    values.put("val", setting.getValue());
    return values;
  }

  /**
   * Updates existing setting.
   *
   * @param setting changed setting
   * @return count of the changed rows
   */
  public int update(@NotNull GsSetting setting) {
    requireConnected();
    // The id is an int code, so it is concatenated directly into the where clause.
    String where = "_id=" + setting.getId().getCode();
    return getConnection().update("GS_SETTING", toContentValues(setting), where, null);
  }

  /**
   * Finds setting value by id.
   *
   * @param type setting id
   * @return setting, or throws DbException if not found
   */
  @NotNull
  public GsSetting find(@NotNull SyncSetting type) throws DbException {
    requireConnected();
    String sql = "SELECT * FROM GS_SETTING WHERE _id=?";
    CursorReader cursor = getConnection().rawQuery(sql, CollectionsKt.listOf(Integer.valueOf(type.getCode())));
    try {
      // Only the first matching row is read; with no row the method falls through to error 3033.
      if (cursor.moveNext()) {
        return readSetting(cursor);
      }
    } finally {
      // A failure while closing the cursor is swallowed so it cannot replace the result or the
      // original exception.
      try {
        cursor.close();
      } catch (Throwable e){}
    }

    throw new DbException(3033);
  }

  /**
   * Puts the setting in database.
   *
   * @param key   setting id
   * @param value setting value
   */
  public void put(@NotNull SyncSetting key, long value) {
    GsSetting setting;
    try {
      // A missing setting is signalled by DbException, which here means insert instead of update.
      setting = find(key);
    } catch (DbException e) {
      ContentValues2 values = new ContentValues2();
      values.put("_id", Integer.valueOf(key.getCode()));
      values.put("val", value);
      getConnection().insert("GS_SETTING", values);
      return;
    }

    setting.setValue(value);
    update(setting);
  }

  /**
   * Reads value of specified setting. Returns fallback value if setting wasn't found.
   *
   * @param key setting id
   * @return setting value or fallback value.
   */
  public long getValue(@NotNull SyncSetting key) {
    try {
      return find(key).getLongValue();
    } catch (DbException e) {
      // Any other missing key falls back to the stored EServerSyncSongsTime value; if that is
      // missing too, 2 is returned. The recursion stops because that key never recurses again.
      if (key != SyncSetting.EServerSyncSongsTime) {
        return getValue(SyncSetting.EServerSyncSongsTime);
      }
    }

    return 2;
  }

  /**
   * Removes all settings except one of them from database.
   *
   * @return count of the removed rows
   */
  public int count() {
    requireConnected();
    // Deletes every row except the one with id 1, despite the method name, and returns how many
    // rows went.
    String where = "_id<>1";
    return getConnection().delete("GS_SETTING", where, null);
  }
}
