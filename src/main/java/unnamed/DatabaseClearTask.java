/*
 * run always reports 65535, the same code BunchParser and CommentJsonParser return when every
 * record was accepted. The false flag is passed to Task2 unchanged.
 */
package unnamed;

/**
 * Clears the database (ClearDb): it starts again as the bundled database.
 */
public final class DatabaseClearTask extends Task2 {
    public DatabaseClearTask(TaskController observer, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics) {
        super(observer, context, appPreferences, dao, analytics, false);
    }

    @Override
    public ScreenData run() {
        getDao().clearDatabase();
        return createResult(65535);
    }
}
