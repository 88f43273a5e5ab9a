/*
 * Builds and caches the search screen's ArtistListPresenter and attaches it to a parent presenter.
 * The constructor keeps the shared dependencies and creates four interactors once. searchPresenter
 * either re-attaches the cached presenter or builds a new one around a SearchPresenter2 for the
 * given text, adds ten delegates and attaches it. releasePresenter detaches a presenter and, when
 * asked, destroys it and clears the cache. release frees the four interactors and destroys any
 * cached presenter.
 */
package unnamed;

public final class SearchPresenterFactory implements Presenter {

    private final GsContext gsContext;
    private final BasePresenter parentPresenter;
    private final MainNavigationRouter mainRouter;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final BillingInteractor billingInteractor;
    private final TaskServiceInteractor taskServiceInteractor;

    private final SongLoaderPresenter searchInteractor;
    private final ShareTextProvider filterInteractor;
    private final PlaylistInteractor sortInteractor;
    private final TopSongsInteractor exportInteractor;

    /**
     * Cached result of searchPresenter; null until the first call and again after releasePresenter
     * with full set to true.
     */
    private ArtistListPresenter presenter;

    public SearchPresenterFactory(GsContext gsContext, BasePresenter parentPresenter, MainNavigationRouter mainRouter,
            AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor,
            BillingInteractor billingInteractor, TaskServiceInteractor taskServiceInteractor) {
        this.gsContext = gsContext;
        this.parentPresenter = parentPresenter;
        this.mainRouter = mainRouter;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.billingInteractor = billingInteractor;
        this.taskServiceInteractor = taskServiceInteractor;

        // These four interactors are created once per factory and shared by every presenter built
        // later; release() frees them.
        searchInteractor = new SongLoaderPresenter(this.gsContext, appPreferences, analytics, dbInteractor);
        filterInteractor = new ShareTextProvider(this.gsContext, appPreferences, analytics, dbInteractor);
        sortInteractor = new PlaylistInteractor(this.gsContext, appPreferences, analytics, dbInteractor);
        exportInteractor = new TopSongsInteractor(this.gsContext, appPreferences, analytics, dbInteractor);
    }

    public final ArtistListPresenter searchPresenter(String searchText) {
        // A cached presenter is returned as it is and re-added to the parent; searchText is
        // ignored on this path, so the presenter keeps the text it was first built with.
        ArtistListPresenter p = presenter;
        if (p != null) {
            parentPresenter.addDelegate(p);
            return p;
        }

        // The search source for the new presenter is the only object that receives searchText.
        SearchPresenter2 s = new SearchPresenter2(gsContext, appPreferences, analytics, dbInteractor, searchText);

        // p is built before its delegates because nine of them take p.getData(), sharing that one
        // data object with the list presenter.
        p = new ArtistListPresenter(gsContext, appPreferences, analytics, dbInteractor, s, mainRouter);
        p.addDelegate(new RestoreAuthorPresenter(gsContext, appPreferences, analytics, dbInteractor,
                                                 taskServiceInteractor, p.getData()));
        p.addDelegate(new PositionsPresenter(gsContext, appPreferences, analytics, dbInteractor, p.getData(),
                                             taskServiceInteractor));
        // This delegate, SongSelectionController, FolderPlaylistPresenter and ItemActionPresenter
        // each receive one of the constructor-made interactors rather than a new one.
        p.addDelegate(new ItemDetailPresenter(gsContext, appPreferences, analytics, dbInteractor, p.getData(),
                                              searchInteractor));

        p.addDelegate(new SearchPresenter(gsContext, appPreferences, analytics, dbInteractor,
                                          mainRouter));
        // Takes the localized delete confirmation text and its own SyncItemsPresenter, which is
        // created fresh for each build.
        p.addDelegate(new ListDeletePresenter(gsContext, appPreferences, analytics, dbInteractor,
                                              gsContext.getLocalizer().getAreYouSureToDelete(), p.getData(),
                                              new SyncItemsPresenter(gsContext, appPreferences, analytics, dbInteractor)));
        p.addDelegate(new DetailPresenter(gsContext, appPreferences, analytics, dbInteractor, p.getData(), mainRouter));
        p.addDelegate(new ItemSelectionPresenter2(gsContext, appPreferences, analytics, dbInteractor, p.getData(),
                                                 new FileShareController(gsContext, appPreferences, analytics),
                                                 billingInteractor, mainRouter));
        p.addDelegate(new SongSelectionController(gsContext, appPreferences, analytics, dbInteractor,
                                                  p.getData(), filterInteractor, billingInteractor, taskServiceInteractor,
                                                  mainRouter));
        p.addDelegate(new FolderPlaylistPresenter(gsContext, appPreferences, analytics, dbInteractor, p.getData(), null, exportInteractor));
        p.addDelegate(new ItemActionPresenter(gsContext, appPreferences, analytics, dbInteractor, p.getData(), sortInteractor));
        // The presenter is attached to the parent and cached only after every delegate has been
        // added.
        parentPresenter.addDelegate(p);
        presenter = p;
        return p;
    }

    public void release() {
        // Frees the four shared interactors, then calls onDestroy on the cached presenter if one
        // exists.
        searchInteractor.release();
        filterInteractor.release();
        sortInteractor.release();
        exportInteractor.release();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public final void releasePresenter(ArtistListPresenter p, boolean full) {
        // Detaching always happens; with full set to false the presenter stays cached, so the next
        // searchPresenter call returns and re-attaches the same object.
        parentPresenter.removeDelegate(p);
        if (full) {
            // A full release destroys p and clears the cache, so the next searchPresenter call
            // builds a new presenter with new delegates.
            p.onDestroy();
            presenter = null;
        }
    }

}
