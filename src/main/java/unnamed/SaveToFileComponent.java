/*
 * Owns one lazily created LanguageListPresenter and the two task presenters it is built from, and
 * attaches it as a delegate of a parent presenter. getPresenter builds the child on first use and
 * registers it with the parent on each call. releasePresenter unregisters a child and, if asked,
 * clears its selection and drops it so the next call builds a new one. stopTasks releases both
 * task presenters.
 */
package unnamed;

public final class SaveToFileComponent implements Presenter {
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final BasePresenter parentPresenter;
    private LanguageListPresenter presenter;
    private final LanguagesPresenter localTasks;
    /**
     * Both task presenters are created once in the constructor and shared by every child built
     * later.
     */
    private final TaskLangPresenter serviceTasks;

    public SaveToFileComponent(GsContext context, AppSettings preferences, Analytics analytics, SongListViewModel dbInteractor,
                               BasePresenter presenter, TaskServiceInteractor taskService, MainRouter mainRouter) {
        this.gsContext = context;
        this.appPreferences = preferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = presenter;
        this.localTasks = new LanguagesPresenter(context, preferences, analytics, dbInteractor);
        this.serviceTasks = new TaskLangPresenter(context, preferences, analytics, taskService);
    }

    public final LanguageListPresenter getPresenter() {
        LanguageListPresenter pr = presenter;
        if (pr == null) {
            pr = new LanguageListPresenter(gsContext, appPreferences, analytics, dbInteractor, localTasks, serviceTasks);
            this.presenter = pr;
        }
        // Registration runs on every call, including when the cached presenter is returned.
        parentPresenter.addDelegate(pr);
        return pr;
    }

    public final void releasePresenter(LanguageListPresenter childPresenter, boolean canClear) {
        // Unregisters whichever presenter is passed in. The canClear branch acts on the cached
        // presenter, not on that argument.
        parentPresenter.removeDelegate(childPresenter);
        if (canClear) {
            BasePresenter pr = this.presenter;
            if (pr != null) {
                pr.clearSelection();
            }
            this.presenter = null;
        }
    }

    public void stopTasks() {
        localTasks.release();
        serviceTasks.release();
    }
}
