/*
 * Builds and caches author list presenters, one per initial letter or per AuthorSection. Each is a
 * base AuthorsListPresenter with a section-specific data source, extended with delegates for
 * search, deletion, item actions, ads and more. The constructor stores the shared dependencies and
 * creates the routers and helpers that several sections reuse. Every getter attaches the returned
 * presenter to the parent presenter as a delegate. removePresenter detaches one and can destroy
 * it, and release tears down the helpers and every cached presenter.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LetterPresenter implements Presenter {
    /**
     * Injected dependencies, checked in the constructor and passed on to nearly every presenter
     * this class creates.
     */
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final BasePresenter parentPresenter;
    private final BillingInteractor billingInteractor;
    private final TaskServiceInteractor taskServiceInteractor;
    private final ResourceCache resourceCache;
    private final MainRouter mainRouter;

    /**
     * Routers and helpers built once in the constructor, so every section presenter that receives
     * one gets the same instance.
     */
    private final AuthorListRouter authorListRouter;
    private final SongListRouter songListRouter;
    private final AuthorController authorController;
    private final LanguagesPresenter dbUpdater;
    private final ShareTextProvider shareTextProvider;
    private final PlaylistInteractor playlistInteractor;
    private final MyCollectionPresenter myCollectionPresenter;
    /**
     * Single instance reused by the My section, whose data source is rebound each time that
     * section's presenter is built.
     */
    private final EditAuthorPresenter listHandler;
    /**
     * Cache of built presenters, keyed by a boxed Character for letter lists and by an
     * AuthorSection for section lists. The two key types never compare equal, so letter 'M' and
     * AuthorSection.Main get separate entries. Insertion order is kept, so release destroys
     * presenters in creation order.
     */
    private final Map<Object, AuthorsListPresenter> presenters;

    public LetterPresenter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics analytics,
            SongListViewModel dbInteractor,
            final BasePresenter parentPresenter,
            BillingInteractor billingInteractor,
            TaskServiceInteractor taskServiceInteractor,
            ResourceCache resourceCache,
            MainRouter mainRouter
    ) {
        // The nine dependencies are passed with their names to Intrinsics.checkNotNull before any
        // field is assigned or any helper is built.
        Intrinsics.checkNotNull(gsContext, "gsContext");
        Intrinsics.checkNotNull(appPreferences, "appPreferences");
        Intrinsics.checkNotNull(analytics, "analytics");
        Intrinsics.checkNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNull(parentPresenter, "parentPresenter");
        Intrinsics.checkNotNull(billingInteractor, "billingInteractor");
        Intrinsics.checkNotNull(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.checkNotNull(resourceCache, "resourceCache");
        Intrinsics.checkNotNull(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = parentPresenter;
        this.billingInteractor = billingInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
        this.resourceCache = resourceCache;
        this.mainRouter = mainRouter;
        // All three routers wrap the same mainRouter, and each section is given one of them as its
        // router argument.
        authorListRouter = new AuthorListRouter(mainRouter);
        songListRouter = new SongListRouter(mainRouter);
        authorController = new AuthorController(mainRouter);
        // These five helpers take the same four core dependencies, and all but listHandler are
        // released in release.
        dbUpdater = new LanguagesPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        shareTextProvider = new ShareTextProvider(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        playlistInteractor = new PlaylistInteractor(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        myCollectionPresenter = new MyCollectionPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        listHandler = new EditAuthorPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        presenters = new LinkedHashMap<>();
    }

    /**
     * Adds an ad-backed delegate to listPresenter only when the ads creator returns both an ad
     * unit and a router screen. If either call returns null, the list gets no overlay and nothing
     * else changes. source is handed to the router screen, and the argument after dbInteractor is
     * passed as null.
     */
    private void attachOverlay(BaseListPresenter<Author> listPresenter, ItemListSource source) {
        AdUnit adUnit = AdsProvider.getInstance().getCreator().createPrintScreen(gsContext, appPreferences, analytics, dbInteractor, resourceCache);
        if (adUnit != null) {
            BasePresenter presenter = AdsProvider.getInstance().getCreator().createRouterScreen(gsContext, appPreferences, analytics, dbInteractor, null, source, billingInteractor, adUnit, mainRouter);
            if (presenter != null) {
                listPresenter.addDelegate(presenter);
            }
        }
    }

    /**
     * Returns the presenter for the list filtered by letter, building it on the first request. For
     * example, a first call with 'A' builds it and caches it under Character 'A', and a second
     * call with 'A' returns that same instance. On both paths the presenter is added to
     * parentPresenter as a delegate. Letter presenters get only search and delete delegates, with
     * no DisableAdsPresenter, unlike section presenters.
     */
    public final AuthorsListPresenter getCharPresenter(char letter) {
        // The char is autoboxed to Character for the lookup, which matches the key used by the put
        // below.
        AuthorsListPresenter authorsListPresenter = presenters.get(letter);
        if (authorsListPresenter != null) {
            parentPresenter.addDelegate(authorsListPresenter);
            return authorsListPresenter;
        }
        InitialCharFilterPresenter letterSource = new InitialCharFilterPresenter(gsContext, appPreferences, analytics, dbInteractor, letter);
        AuthorsListPresenter letterPresenter = new AuthorsListPresenter(gsContext, appPreferences, analytics, dbInteractor, letterSource, authorListRouter);
        SearchPresenter searchPresenter = new SearchPresenter(gsContext, appPreferences, analytics, dbInteractor, mainRouter);
        letterPresenter.addDelegate(searchPresenter);
        // The delete delegate is bound to letterPresenter.getData(), so it can only be built after
        // the list presenter, and its confirmation uses the localized are-you-sure text.
        ListDeletePresenter deletePresenter = new ListDeletePresenter(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getAreYouSureToDelete(), letterPresenter.getData(), new SaveItemsPresenter(gsContext, appPreferences, analytics, dbInteractor));
        letterPresenter.addDelegate(deletePresenter);

        // Cached before attaching, so a later call with the same letter takes the cache-hit path.
        presenters.put(letter, letterPresenter);
        parentPresenter.addDelegate(letterPresenter);
        return letterPresenter;
    }

    /**
     * Returns the presenter for a section, building it once per AuthorSection and caching it. Each
     * case first creates the list presenter, because several delegates are built from
     * presenter.getData(), and then appends delegates in a fixed order. The DisableAdsPresenter
     * added after the switch is the last delegate in all four sections.
     */
    public final AuthorsListPresenter getPresenter(AuthorSection type) {
        Intrinsics.checkNotNull(type, "type");
        AuthorsListPresenter presenter = presenters.get(type);
        if (presenter == null) {
            // Holds the per-item delegate in the Main, Fav and Hidden cases; the My case leaves it
            // unassigned.
            BaseSelectionView itemPresenter;
            switch (type) {
                case Main:
                    // Main uses a main-list source and authorListRouter, and its delete delegate
                    // saves through a new SaveItemsPresenter.
                    MainListPresenter mainSource = new MainListPresenter(gsContext, appPreferences, analytics, dbInteractor);
                    presenter = new AuthorsListPresenter(gsContext, appPreferences, analytics, dbInteractor, mainSource, authorListRouter);
                    presenter.addDelegate(new MainHeaderAction(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new AuthorsPresenter(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new FilterAction(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new SearchPresenter(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new LangsManagerPresenter(gsContext, appPreferences, analytics, dbInteractor, dbUpdater, mainRouter));
                    presenter.addDelegate(new MainAction(gsContext, appPreferences, analytics, dbInteractor, dbUpdater, mainRouter));
                    presenter.addDelegate(new ModeAction(gsContext, appPreferences, analytics, dbInteractor, SongListViewModel.ListType.Main, taskServiceInteractor));
                    presenter.addDelegate(new ListDeletePresenter(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getAreYouSureToDelete(), presenter.getData(), new SaveItemsPresenter(gsContext, appPreferences, analytics, dbInteractor)));

                    itemPresenter = new ItemActionController(gsContext, appPreferences, analytics, dbInteractor, presenter.getData(), playlistInteractor);
                    presenter.addDelegate(itemPresenter);
                    break;
                case Fav:
                    // Fav uses songListRouter, and topSongsSource is one instance shared by the
                    // delete and import delegates.
                    FavoritesInteractor favoritesSource = new FavoritesInteractor(gsContext, appPreferences, analytics, dbInteractor);
                    TopSongsSource topSongsSource = new TopSongsSource(gsContext, appPreferences, analytics, dbInteractor, taskServiceInteractor);

                    presenter = new AuthorsListPresenter(gsContext, appPreferences, analytics, dbInteractor, favoritesSource, songListRouter);
                    presenter.addDelegate(new FavoriteAction(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new ModeAction(gsContext, appPreferences, analytics, dbInteractor, SongListViewModel.ListType.Fav, taskServiceInteractor));
                    presenter.addDelegate(new SearchPresenter(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new ListDeletePresenter(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getRemoveFromFavourites(), presenter.getData(), topSongsSource));
                    presenter.addDelegate(new DetailPresenter(gsContext, appPreferences, analytics, dbInteractor, presenter.getData(), mainRouter));
                    presenter.addDelegate(new ImportFilesPresenter(gsContext, appPreferences, analytics, dbInteractor, topSongsSource, songListRouter));
                    presenter.addDelegate(new FavoritesPresenter(gsContext, appPreferences, analytics, dbInteractor, new FileShareController(gsContext, appPreferences, analytics), billingInteractor, mainRouter));

                    presenter.addDelegate(new ChartsAction(gsContext, appPreferences, analytics, dbInteractor, shareTextProvider, billingInteractor, taskServiceInteractor, mainRouter));

                    itemPresenter = new ItemActionController(gsContext, appPreferences, analytics, dbInteractor, presenter.getData(), playlistInteractor);
                    presenter.addDelegate(itemPresenter);
                    break;
                case My:
                    // My uses settingsPresenter as its source and authorController as its router,
                    // and myTopSongsSource is shared by the delete and import delegates, as
                    // topSongsSource is in Fav.
                    SettingsPresenter settingsPresenter = new SettingsPresenter(gsContext, appPreferences, analytics, dbInteractor);
                    MyTopSongsSource myTopSongsSource = new MyTopSongsSource(gsContext, appPreferences, analytics, dbInteractor, taskServiceInteractor);

                    presenter = new AuthorsListPresenter(gsContext, appPreferences, analytics, dbInteractor, settingsPresenter, authorController);
                    presenter.addDelegate(new MyAction(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new ModeAction(gsContext, appPreferences, analytics, dbInteractor, SongListViewModel.ListType.My, taskServiceInteractor));
                    presenter.addDelegate(new SearchPresenter(gsContext, appPreferences, analytics, dbInteractor, mainRouter));
                    presenter.addDelegate(new AddAuthorPresenter(gsContext, appPreferences, analytics, dbInteractor));
                    // listHandler is shared, so this rebinds it to this list; if the My presenter
                    // is destroyed and rebuilt, the rebuild points it at the new list.
                    listHandler.setDataSource(presenter.getData());
                    presenter.addDelegate(listHandler);

                    presenter.addDelegate(new ListDeletePresenter(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getAreYouSureToDelete(), presenter.getData(), myTopSongsSource));
                    presenter.addDelegate(new ImportFilesPresenter(gsContext, appPreferences, analytics, dbInteractor, myTopSongsSource, authorController));
                    presenter.addDelegate(new ItemSelectionPresenter(gsContext, appPreferences, analytics, dbInteractor, presenter.getData(), new FileShareController(gsContext, appPreferences, analytics), billingInteractor, mainRouter));

                    presenter.addDelegate(new SelectedItemsProvider(gsContext, appPreferences, analytics, dbInteractor, presenter.getData(), shareTextProvider, billingInteractor, taskServiceInteractor, mainRouter));
                    presenter.addDelegate(new MyTaskAction(gsContext, appPreferences, analytics, dbInteractor, taskServiceInteractor, mainRouter));
                    // Only the My section gets the optional ad overlay, with myCollectionPresenter
                    // as its source.
                    attachOverlay(presenter, myCollectionPresenter);
                    break;
                case Hidden:
                    // Hidden gets a router created fresh on each build, plus restore and positions
                    // delegates bound to the list data.
                    HiddenAuthorsPresenter hiddenSource = new HiddenAuthorsPresenter(gsContext, appPreferences, analytics, dbInteractor);
                    AuthorListPresenter listRouter = new AuthorListPresenter(mainRouter);

                    presenter = new AuthorsListPresenter(gsContext, appPreferences, analytics, dbInteractor, hiddenSource, listRouter);
                    presenter.addDelegate(new RestoreAuthorPresenter(gsContext, appPreferences, analytics, dbInteractor, taskServiceInteractor, presenter.getData()));
                    itemPresenter = new PositionsPresenter(gsContext, appPreferences, analytics, dbInteractor, presenter.getData(), taskServiceInteractor);
                    presenter.addDelegate(itemPresenter);
                    break;
                default:
                    // An AuthorSection value with no case here throws instead of returning an
                    // unconfigured presenter.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            presenter.addDelegate(new DisableAdsPresenter(gsContext, appPreferences, analytics, dbInteractor, billingInteractor, mainRouter));
            // Cached only after all delegates are added, so a cache hit always returns a fully
            // assembled presenter.
            presenters.put(type, presenter);
        }
        // Runs on cache hits and misses alike, as in getCharPresenter.
        parentPresenter.addDelegate(presenter);
        return presenter;
    }

    /**
     * Releases the four shared helpers that have release calls, then calls onDestroy on every
     * cached presenter and empties the cache. Any later getter call therefore finds nothing cached
     * and builds a new presenter.
     */
    public void release() {
        dbUpdater.release();
        shareTextProvider.release();
        playlistInteractor.release();
        myCollectionPresenter.release();
        for (AuthorsListPresenter authorsListPresenter : presenters.values()) {
            authorsListPresenter.onDestroy();
        }
        presenters.clear();
    }

    /**
     * Always detaches presenter from parentPresenter. With destroy true it also calls onDestroy
     * and evicts the presenter from the cache, so the next getter call for that key builds a new
     * one. With destroy false the cached instance stays, and the next getter call reattaches it.
     */
    public final void removePresenter(AuthorsListPresenter presenter, boolean destroy) {
        Intrinsics.checkNotNull(presenter, "presenter");
        parentPresenter.removeDelegate(presenter);
        if (destroy) {
            // find the key under which this presenter is cached
            Object key = null;
            // The map has no reverse lookup, so keys are scanned in insertion order and values are
            // compared by identity, and the first match wins. For example, removing the 'A'
            // presenter walks the keys until Character 'A' maps to that exact instance.
            Iterator<Object> iterator = presenters.keySet().iterator();

            while(iterator.hasNext()) {
                Object candidate = iterator.next();
                if (presenters.get(candidate) == presenter) {
                    key = candidate;
                    break;
                }
            }

            // The entry is removed only after the loop has ended, so the key set is not changed
            // while it is being iterated. If presenter was never cached, key stays null and
            // nothing is destroyed.
            if (key != null) {
                AuthorsListPresenter cached = presenters.get(key);
                // cached is the same object as presenter, fetched again through the found key.
                if (cached != null) {
                    cached.onDestroy();
                }

                presenters.remove(key);
            }
        }
    }
}
