package unnamed;

/**
 * Presenter of the chord families screen.
 */
public final class ChordsPresenter extends BasePresenter {
    private final ChordsInteractor interactor;
    private final MainNavigationRouter router;

    public ChordsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, ChordsInteractor interactor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
        this.router = router;
    }
}
