/*
 * When run, the task calls the dao's clearAll and then returns what Task2's createResult builds
 * from a fixed code.
 */
package unnamed;

/**
 * Deletes the user's own data from the database (DeleteAllFromDb); the catalogue stays.
 */
public final class DeleteAllTask extends Task2 {
    public DeleteAllTask(TaskController observer, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics) {
        super(observer, context, appPreferences, dao, analytics, false);
    }

    @Override
    public ScreenData run() {
        getDao().clearAll();
        return createResult(65535);
    }
}
