/*
 * Base for background work. A subclass implements run and uses the services held here, checking
 * isCancelled between steps and reporting through updateProgress. Both of those go to the same
 * TaskController. createResult turns a code into the ScreenData that run returns. The static
 * updateProgress lets callers leave out the progress and animated arguments.
 */
package unnamed;

/**
 * A background task that TaskService's TaskManager runs: it reports progress to its controller,
 * which also says whether the task was cancelled, and returns its result from run.
 */
public abstract class Task2 {
    /**
     * The controller is both where progress goes and where the cancel flag comes from, so a task
     * keeps no cancelled state of its own.
     */
    private final TaskController observer;
    private final GsContext context;
    private final AppSettings appPreferences;
    private final SongDao dao;
    private final Analytics2 analytics;
    /**
     * silentMode travels with every progress report, and the controller decides what a silent
     * report shows.
     */
    private final boolean silentMode;

    public Task2(TaskController observer, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, boolean silentMode) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        this.observer = observer;
        this.context = context;
        this.appPreferences = appPreferences;
        this.dao = dao;
        this.analytics = analytics;
        this.silentMode = silentMode;
    }

    /**
     * Declared to throw Exception, so subclasses need not catch their own failures inside run.
     */
    public abstract ScreenData run() throws Exception;

    /**
     * The result that run hands back: 65535 is success, any other code is also stored as the
     * error code.
     */
    public final ScreenData createResult(int resultCode) {
        ScreenData result = new ScreenData();
        result.setResultCode(resultCode);
        // For example, createResult(65535) leaves the error code unset, while createResult(8) sets
        // both codes to 8.
        if (resultCode != 65535) {
            result.setErrorCode(resultCode);
        }
        return result;
    }

    public final TaskController getObserver() {
        return this.observer;
    }

    public final GsContext getContext() {
        return this.context;
    }

    public final AppSettings getAppPreferences() {
        return this.appPreferences;
    }

    public final SongDao getDao() {
        return this.dao;
    }

    public final Analytics2 getAnalytics() {
        return this.analytics;
    }

    public final LogTag getLogger() {
        return this.analytics.getLogger();
    }

    public final Localizer getStrings() {
        return this.context.getLocalizer();
    }

    public final boolean isSilentMode() {
        return this.silentMode;
    }

    public final boolean isCancelled() {
        // Read afresh from the controller on each call, so a long run should check it between
        // steps to stop promptly.
        return this.observer.isCancelled();
    }

    /**
     * Shows the message with its progress in percent; a silent task shows none.
     */
    public final void updateProgress(String message, int progressPercent, boolean animated) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The message must not be null. The percent is passed on unchecked, so the caller keeps it
        // within 0 to 100.
        this.observer.onResult(this.silentMode, message, progressPercent, animated);
    }

    /**
     * Default-argument bridge for updateProgress: mask bit 2 leaves the progress at 0 and mask bit 4
     * leaves animated off.
     */
    public static final void updateProgress(Task2 task, String message, int progressPercent, boolean animated, int mask, Object marker) {
        // With mask 6, any progressPercent and animated become 0 and false. The message is always
        // passed as given.
        if ((mask & 2) != 0) {
            progressPercent = 0;
        }
        if ((mask & 4) != 0) {
            animated = false;
        }
        task.updateProgress(message, progressPercent, animated);
    }
}
