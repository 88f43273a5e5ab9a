package unnamed;

/**
 * Cleans the database (ClearDb): removes the songs whose text is too large to be read.
 */
public final class DatabaseClearTask extends Task2 {
    public DatabaseClearTask(TaskController observer, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics) {
        super(observer, context, appPreferences, dao, analytics, false);
    }

    @Override
    public ScreenData run() {
        getDao().fixDatabase();
        return createResult(65535);
    }
}
