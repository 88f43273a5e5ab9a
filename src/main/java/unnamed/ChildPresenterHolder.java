package unnamed;

/**
 * A class that will return an instance of [ChildPresenter].
 *
 * @param gsContext The main application context.
 * @param parentPresenter The parent presenter.
 * @param mainRouter The main router.
 * @param appPreferences An instance of [AppSettings].
 * @param analytics An instance of an [Analytics2] implementation.
 * @param dbInteractor An instance of [SongListViewModel].
 */
public final class ChildPresenterHolder implements Presenter {
    private final BasePresenter parentPresenter;
    private final ChildPresenter presenter;
    private final MainListPresenter innerPresenter;

    public ChildPresenterHolder(GsContext gsContext, BasePresenter parentPresenter,
                                MainNavigationRouter mainRouter, AppSettings appPreferences, Analytics analytics,
                                SongListViewModel dbInteractor) {
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(parentPresenter, "parentPresenter");
        Intrinsics.checkNotNullParameter(mainRouter, "mainRouter");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        this.parentPresenter = parentPresenter;
        this.innerPresenter = new MainListPresenter(gsContext, appPreferences, analytics, dbInteractor);
        // The inner presenter is built first because the child presenter takes it as a dependency.
        this.presenter = new ChildPresenter(gsContext, appPreferences, analytics, dbInteractor, this.innerPresenter);
    }

    public ChildPresenter getPresenter() {
        // Each call registers the presenter with the parent again, so calling it repeatedly adds
        // it repeatedly unless the parent drops duplicates.
        this.parentPresenter.addDelegate(this.presenter);
        return this.presenter;
    }

    public void setPresenter(ChildPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        // Despite the name, this stores nothing: it only unregisters the given presenter from the
        // parent, and the held presenter stays unchanged.
        this.parentPresenter.removeDelegate(presenter);
    }

    public void start() {
        // Inner starts before the child presenter that depends on it.
        this.innerPresenter.load();
        this.presenter.load();
    }
}
