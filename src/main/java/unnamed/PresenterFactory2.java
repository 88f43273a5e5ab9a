/*
 * Creates and caches one audio settings presenter, built around a song detail presenter, and
 * registers it as a delegate of a parent presenter. Once created, the cached presenter is returned
 * and registered again on later calls, whatever song entry is passed. removePresenter unregisters
 * a delegate and, when asked, detaches and drops the cache so the next create builds a fresh one.
 */
package unnamed;

public final class PresenterFactory2
implements Presenter {
    private AudioSettingsPresenter presenter;
    private final GsContext gsContext;
    private final BasePresenter parentPresenter;
    private final MainNavigationRouter mainRouter;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;

    public final AudioSettingsPresenter createPresenter(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        AudioSettingsPresenter existing = this.presenter;
        // With a cached presenter the entry argument is ignored and only the delegate registration
        // is repeated.
        if (existing != null) {
            this.parentPresenter.addDelegate(existing);
            return existing;
        }
        // The inner song presenter receives the entry; the outer presenter wraps it and is the
        // only one given the router.
        SongDetailPresenter songPresenter = new SongDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sa);
        AudioSettingsPresenter presenter = new AudioSettingsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter, songPresenter);
        this.parentPresenter.addDelegate(presenter);
        this.presenter = presenter;
        return presenter;
    }

    public void detachView() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    public final void removePresenter(AudioSettingsPresenter presenter, boolean clear) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        // Without clear the cache survives, so a later createPresenter returns the same instance
        // and adds it as a delegate again.
        if (clear) {
            BasePresenter current = this.presenter;
            if (current != null) {
                current.detachView();
            }

            this.presenter = null;
        }

    }

    /**
     * Every dependency is rejected if null before being stored.
     */
    public PresenterFactory2(GsContext gsContext, BasePresenter parentPresenter, MainNavigationRouter mainRouter, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(parentPresenter, "parentPresenter");
        Intrinsics.checkParameterIsNotNull(mainRouter, "mainRouter");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.gsContext = gsContext;
        this.parentPresenter = parentPresenter;
        this.mainRouter = mainRouter;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
    }
}
