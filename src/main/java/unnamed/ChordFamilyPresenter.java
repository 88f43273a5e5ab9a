package unnamed;

/**
 * Presenter of one chord family's screen.
 */
public final class ChordFamilyPresenter extends BasePresenter {
    private final AccordFamilyPresenter interactor;
    private final MainNavigationRouter router;

    public ChordFamilyPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, AccordFamilyPresenter interactor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
        this.router = router;
    }
}
