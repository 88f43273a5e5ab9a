/*
 * Builds and caches a single SongPresenter, wired with info, notes and chords stores, and
 * registers it as a delegate of the parent presenter. providePresenter creates it once and reuses
 * it afterwards. releasePresenter detaches it and, when asked, also stops it and clears the cache,
 * so the next call builds a new one. stop halts the cached presenter without detaching it.
 */
package unnamed;

public final class PresenterFactory4 implements Presenter {
    /**
     * Null until the first providePresenter call, and null again after a release with stopChildren
     * set.
     */
    private SongPresenter presenter;

    private final GsContext gsContext;

    private final BasePresenter parentPresenter;

    private final MainNavigationRouter router;

    private final AppSettings appPreferences;

    private final Analytics2 analytics;

    private final SongListViewModel dbInteractor;

    public PresenterFactory4(GsContext gsContext, BasePresenter parentPresenter, MainNavigationRouter router, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(parentPresenter, "parentPresenter");
        Intrinsics.b(router, "router");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        this.gsContext = gsContext;
        this.parentPresenter = parentPresenter;
        this.router = router;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
    }

    public final SongPresenter providePresenter(SongAuthorEntry sa) {
        Intrinsics.b(sa, "sa");
        SongPresenter _presenter = this.presenter;
        // A cached presenter is returned as is, so sa is ignored. It is re-added as a delegate on
        // every call.
        if (_presenter != null) {
            parentPresenter.addDelegate(_presenter);
            return _presenter;
        }

        SongInfoStore info = new SongInfoStore(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sa);
        SongNotesStore notes = new SongNotesStore(this.gsContext, this.appPreferences, this.analytics, sa);

        _presenter = new SongPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, info, this.router);

        // The chords store wraps the notes store, so the notes built from sa reach the presenter
        // only through setChords.
        SongChordsStore chords = new SongChordsStore(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, notes, this.router);


        _presenter.setChords(chords);
        parentPresenter.addDelegate(_presenter);
        this.presenter = _presenter;
        return _presenter;
    }

    public void stop() {
        BasePresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.onStop();
        }
    }

    public final void releasePresenter(SongPresenter presenter, boolean stopChildren) {
        Intrinsics.b(presenter, "presenter");
        // Detaches the presenter passed in, which need not be the cached one; the cache changes
        // only below.
        parentPresenter.removeDelegate(presenter);
        if (stopChildren) {
            BasePresenter _presenter = this.presenter;
            if (_presenter != null) {
                _presenter.onStop();
            }
            this.presenter = null;
        }
    }
}
