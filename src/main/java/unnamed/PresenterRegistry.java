/*
 * Builds and caches SavedListPresenter instances, each pairing a data source with a stack of
 * delegates, for four kinds of list: by letter, by user name, by ListingType, and by author within
 * a ListingType. Every lookup, whether served from the cache or freshly built, registers the
 * presenter as a delegate of parentPresenter. New presenters are stored in one map under a key
 * whose shape differs per kind. Six interactors built in the constructor are shared by the
 * presenters created here. removePresenter undoes the registration and can also destroy and evict
 * the presenter, while release tears down interactors and every cached presenter.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PresenterRegistry implements Presenter {
    /**
     * These constructor arguments are passed unchanged into the sources and delegates built here.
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
     * The six interactors below are created once per registry and handed to the presenters it
     * builds, so all lists use the same instances.
     */
    private final LanguagesPresenter newReleasesInteractor;
    private final ShareTextProvider chartsInteractor;
    private final PlaylistInteractor playlistInteractor;
    private final SongLoaderPresenter historyInteractor;
    private final TopSongsInteractor topSongsInteractor;
    private final EditInteractor myMusicInteractor;
    /**
     * The cache is keyed by Object: "LE" + letter, "US" + user name, the ListingType itself, or
     * Pair(type, authorName). The prefixes keep letter and user keys apart; for example, letter
     * 'A' gives "LEA" while user "A" gives "USA". The LinkedHashMap keeps insertion order, which
     * sets the order of the onDestroy calls in release and of the key scan in removePresenter.
     */
    private final Map<Object, SavedListPresenter> presenters;

    /**
     * Stores the collaborators and builds the shared interactors from the same four context
     * objects; the cache starts empty.
     */
    public PresenterRegistry(
            GsContext gsContext, AppSettings appPreferences, Analytics analytics,
            SongListViewModel dbInteractor, BasePresenter parentPresenter,
            BillingInteractor billingInteractor, TaskServiceInteractor taskServiceInteractor,
            ResourceCache resourceCache, MainRouter mainRouter
    ) {
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(parentPresenter, "parentPresenter");
        Intrinsics.b(billingInteractor, "billingInteractor");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(resourceCache, "resourceCache");
        Intrinsics.b(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.parentPresenter = parentPresenter;
        this.billingInteractor = billingInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
        this.resourceCache = resourceCache;
        this.mainRouter = mainRouter;
        this.newReleasesInteractor = new LanguagesPresenter(gsContext, appPreferences, analytics, dbInteractor);
        this.chartsInteractor = new ShareTextProvider(gsContext, appPreferences, analytics, dbInteractor);
        this.playlistInteractor = new PlaylistInteractor(gsContext, appPreferences, analytics, dbInteractor);
        this.historyInteractor = new SongLoaderPresenter(gsContext, appPreferences, analytics, dbInteractor);
        this.topSongsInteractor = new TopSongsInteractor(gsContext, appPreferences, analytics, dbInteractor);
        this.myMusicInteractor = new EditInteractor(gsContext, appPreferences, analytics, dbInteractor);
        this.presenters = new LinkedHashMap<Object, SavedListPresenter>();
    }

    /**
     * Adds an ad delegate only when the ad creator supplies both an AdUnit and a presenter for it;
     * if either is null, the list gets no banner delegate. The delegate is built over
     * listPresenter's data and the given source.
     */
    private final void attachBanner(BaseListPresenter<SongAuthorEntry> listPresenter, ItemListSource source) {
        // A new ad unit is requested for every list that gets a banner, through the creator of the
        // AdsProvider instance.
        AdUnit adUnit = AdsProvider.getInstance().getCreator().createPrintScreen(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.resourceCache);
        if (adUnit != null) {
            BasePresenter2 presenter = AdsProvider.getInstance().getCreator().createRouterScreen(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, listPresenter.getData(), source, this.billingInteractor, adUnit, this.mainRouter);
            if (presenter != null) {
                listPresenter.addDelegate(presenter);
            }
        }
    }

    /**
     * Returns the cached presenter for this letter, or builds one over a LetterSongsPresenter
     * source. A new presenter gets its delegates in the order below, is registered with
     * parentPresenter, and is then cached.
     */
    public final SavedListPresenter presenterForLetter(char letter) {
        String key = "LE" + letter;
        SavedListPresenter existing = this.presenters.get(key);
        // A cached presenter is registered with parentPresenter again on each lookup.
        // removePresenter(..., false) undoes only that registration and keeps the cache entry.
        if (existing != null) {
            this.parentPresenter.addDelegate(existing);
            return existing;
        }
        LetterSongsPresenter letterSongs = new LetterSongsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, letter);
        SavedListPresenter newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, letterSongs, this.mainRouter);
        // Each delegate that works on items receives newPresenter.getData(), so all of them see
        // the same list the presenter shows.
        newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
        newPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
        newPresenter.addDelegate(new FilterAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
        newPresenter.addDelegate(new FolderPlaylistPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), null, this.topSongsInteractor));
        // Delete confirmation uses the generic "are you sure" text, and each list gets a fresh
        // SyncItemsPresenter.
        newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
        newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
        newPresenter.addDelegate(new SongSelectionController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.chartsInteractor, this.billingInteractor, this.taskServiceInteractor, this.mainRouter));
        newPresenter.addDelegate(new SongEditPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.myMusicInteractor, this.mainRouter));
        newPresenter.addDelegate(new ItemActionPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.playlistInteractor));
        // Registration comes before caching; the map entry is what later lookups and
        // removePresenter rely on.
        this.parentPresenter.addDelegate(newPresenter);
        this.presenters.put(key, newPresenter);
        return newPresenter;
    }

    /**
     * Follows the same pattern as presenterForLetter, over a UserSource keyed by "US" + userName.
     * This set adds DetailPresenter and has no SearchPresenter or FilterAction.
     */
    public final SavedListPresenter presenterForUser(String userName) {
        Intrinsics.b(userName, "userName");
        String key = "US" + userName;
        SavedListPresenter existing = this.presenters.get(key);
        if (existing != null) {
            this.parentPresenter.addDelegate(existing);
            return existing;
        }
        UserSource userSource = new UserSource(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, userName);
        SavedListPresenter newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, userSource, this.mainRouter);
        newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
        newPresenter.addDelegate(new FolderPlaylistPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), null, this.topSongsInteractor));
        newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
        newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
        newPresenter.addDelegate(new DetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.mainRouter));
        newPresenter.addDelegate(new SongSelectionController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.chartsInteractor, this.billingInteractor, this.taskServiceInteractor, this.mainRouter));
        newPresenter.addDelegate(new SongEditPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.myMusicInteractor, this.mainRouter));
        newPresenter.addDelegate(new ItemActionPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.playlistInteractor));
        this.parentPresenter.addDelegate(newPresenter);
        this.presenters.put(key, newPresenter);
        return newPresenter;
    }

    /**
     * Keeps one presenter per ListingType. The switch builds the type-specific source and
     * delegates, then five delegates common to every handled type are appended. A type without a
     * case throws IllegalArgumentException before anything is cached or registered.
     */
    public final SavedListPresenter presenterForType(ListingType type) {
        Intrinsics.b(type, "type");
        SavedListPresenter existing = this.presenters.get(type);
        if (existing != null) {
            this.parentPresenter.addDelegate(existing);
            return existing;
        }
        SavedListPresenter newPresenter;
        switch (type) {
            // My uses a MyCollectionPresenter source, a ModeAction for ListType.My, file import
            // through a PathScanTask with an AuthorController, folder picking, and a banner over
            // the collection.
            case My:
                {
                    MyCollectionPresenter collection = new MyCollectionPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
                    // This PathScanTask is built with taskServiceInteractor rather than
                    // dbInteractor.
                    PathScanTask myTopSongs = new PathScanTask(this.gsContext, this.appPreferences, this.analytics, this.taskServiceInteractor);
                    newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, collection, this.mainRouter);
                    newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
                    newPresenter.addDelegate(new MyAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    newPresenter.addDelegate(new ModeAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, SongListViewModel.ListType.My, this.taskServiceInteractor));
                    newPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    newPresenter.addDelegate(new ImportFilesPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, myTopSongs, new AuthorController(this.mainRouter)));
                    newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                    newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                    newPresenter.addDelegate(new FolderPickPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, new FolderController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor), this.mainRouter));
                    attachBanner(newPresenter, collection);
                    break;
                }
            // TopSongs gets only the item-detail, delete, detail and selection delegates before
            // the common ones.
            case TopSongs:
                {
                    SongListPresenter songList = new SongListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
                    newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, songList, this.mainRouter);
                    newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
                    newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                    newPresenter.addDelegate(new DetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.mainRouter));
                    newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                    break;
                }
            // Main adds header, filter, search and mode actions, plus MainAction, the only
            // delegate given the shared newReleasesInteractor.
            case Main:
                {
                    LetterSongsInteractor letterSongs = new LetterSongsInteractor(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
                    newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, letterSongs, this.mainRouter);
                    newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
                    newPresenter.addDelegate(new MainHeaderAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    newPresenter.addDelegate(new FilterAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    newPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    newPresenter.addDelegate(new MainAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.newReleasesInteractor, this.mainRouter));
                    newPresenter.addDelegate(new ModeAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, SongListViewModel.ListType.Main, this.taskServiceInteractor));
                    newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                    newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                    break;
                }
            // History deletes through HistoryRequest rather than SyncItemsPresenter.
            case History:
                {
                    HistorySource historySource = new HistorySource(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
                    newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, historySource, this.mainRouter);
                    newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
                    newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new HistoryRequest(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                    newPresenter.addDelegate(new DetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.mainRouter));
                    newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                    break;
                }
            // Fav has no ItemDetailPresenter. Its delete delegate uses the remove-from-favourites
            // text with SaveItemsPresenter2, and it also gets ChartsAction and a banner over
            // mainSource.
            case Fav:
                {
                    MainSource mainSource = new MainSource(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
                    PathScanTask topSongs = new PathScanTask(this.gsContext, this.appPreferences, this.analytics, this.taskServiceInteractor);
                    newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, mainSource, this.mainRouter);
                    newPresenter.addDelegate(new FavoriteAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    newPresenter.addDelegate(new ModeAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, SongListViewModel.ListType.Fav, this.taskServiceInteractor));
                    newPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                    newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getRemoveFromFavourites(), newPresenter.getData(), new SaveItemsPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                    newPresenter.addDelegate(new DetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.mainRouter));
                    // Fav's import uses its own PathScanTask and a SongListRouter, where My uses
                    // an AuthorController.
                    newPresenter.addDelegate(new ImportFilesPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, topSongs, new SongListRouter(this.mainRouter)));
                    newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                    newPresenter.addDelegate(new ChartsAction(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.chartsInteractor, this.billingInteractor, this.taskServiceInteractor, this.mainRouter));
                    attachBanner(newPresenter, mainSource);
                    break;
                }
            // LastUpdated gets the same four delegates as TopSongs but reads from a
            // ContentPresenter.
            case LastUpdated:
                ContentPresenter content = new ContentPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
                newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, content, this.mainRouter);
                newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
                newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                newPresenter.addDelegate(new DetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.mainRouter));
                newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                break;
            // A ListingType value without a case above throws here until one is added.
            default:
                throw new IllegalArgumentException("Bad type " + type);
        }
        // This tail is common to all listing types. DisableAdsPresenter is added only on this
        // path, not for letter, user or author presenters.
        newPresenter.addDelegate(new SongSelectionController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.chartsInteractor, this.billingInteractor, this.taskServiceInteractor, this.mainRouter));
        newPresenter.addDelegate(new FolderPlaylistPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), null, this.topSongsInteractor));
        newPresenter.addDelegate(new SongEditPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.myMusicInteractor, this.mainRouter));
        newPresenter.addDelegate(new ItemActionPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.playlistInteractor));
        newPresenter.addDelegate(new DisableAdsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.billingInteractor, this.mainRouter));
        this.parentPresenter.addDelegate(newPresenter);
        // Keyed by the enum constant itself, so each type has at most one cached presenter.
        this.presenters.put(type, newPresenter);
        return newPresenter;
    }

    /**
     * Caches one presenter per (type, authorName) pair, so the same author under My and Main gets
     * two separate presenters. Only My, Fav and Main are handled; any other type throws
     * IllegalArgumentException.
     */
    public final SavedListPresenter presenterForAuthor(ListingType type, String authorName) {
        Intrinsics.b(type, "type");
        Intrinsics.b(authorName, "authorName");
        Pair key = new Pair<>(type, authorName);
        SavedListPresenter existing = this.presenters.get(key);
        if (existing != null) {
            this.parentPresenter.addDelegate(existing);
            return existing;
        }
        AuthorPresenter2 authorSource;
        SavedListPresenter newPresenter;
        switch (type) {
            case My:
                SourceType sourceType;
                // The source type is fixed when the presenter is built: mix mode gives My,
                // otherwise MyOwn. A cached presenter keeps that choice after the preference
                // changes, until it is removed and rebuilt.
                if (!this.appPreferences.isMyMixModeEnabled()) {
                    sourceType = SourceType.MyOwn;
                } else {
                    sourceType = SourceType.My;
                }
                AuthorPresenter2 authorSourceTemp = new AuthorPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, authorName, sourceType);
                authorSource = authorSourceTemp;
                newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, authorSource, this.mainRouter);
                newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
                newPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                attachBanner(newPresenter, authorSource);
                break;
            case Fav:
                // Fav authors read from a FavoriteAuthorSource, have no ItemDetailPresenter, and
                // delete with the remove-from-favourites text through SaveItemsPresenter2.
                FavoriteAuthorSource authorSourceTemp2 = new FavoriteAuthorSource(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, authorName);
                newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, authorSourceTemp2, this.mainRouter);
                newPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getRemoveFromFavourites(), newPresenter.getData(), new SaveItemsPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                newPresenter.addDelegate(new DetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.mainRouter));
                attachBanner(newPresenter, authorSourceTemp2);
                break;
            case Main:
                SourceType sourceType2;
                // Mix mode gives MySystem, otherwise System; as with My, the choice is fixed when
                // the presenter is built and cached.
                if (this.appPreferences.isMixModeEnabled()) {
                    sourceType2 = SourceType.MySystem;
                } else {
                    sourceType2 = SourceType.System;
                }
                AuthorPresenter2 authorSourceTemp3 = new AuthorPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, authorName, sourceType2);
                authorSource = authorSourceTemp3;
                newPresenter = new SavedListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, authorSource, this.mainRouter);
                newPresenter.addDelegate(new ItemDetailPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.historyInteractor));
                newPresenter.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                newPresenter.addDelegate(new ListDeletePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.gsContext.getLocalizer().getAreYouSureToDelete(), newPresenter.getData(), new SyncItemsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor)));
                newPresenter.addDelegate(new ItemSelectionPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), new FileShareController(this.gsContext, this.appPreferences, this.analytics), this.billingInteractor, this.mainRouter));
                attachBanner(newPresenter, authorSource);
                break;
            default:
                throw new IllegalArgumentException("Bad argument " + type);
        }
        // This tail is common to all author presenters; unlike presenterForType, it adds no
        // DisableAdsPresenter.
        newPresenter.addDelegate(new SongSelectionController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.chartsInteractor, this.billingInteractor, this.taskServiceInteractor, this.mainRouter));
        newPresenter.addDelegate(new FolderPlaylistPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), null, this.topSongsInteractor));
        newPresenter.addDelegate(new SongEditPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.myMusicInteractor, this.mainRouter));
        newPresenter.addDelegate(new ItemActionPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, newPresenter.getData(), this.playlistInteractor));
        this.parentPresenter.addDelegate(newPresenter);
        // The Pair key made above is stored, so a later call with an equal type and name finds
        // this entry.
        this.presenters.put(key, newPresenter);
        return newPresenter;
    }

    /**
     * Releases the interactors listed, then calls onDestroy on each cached presenter in insertion
     * order and empties the cache, so later lookups build fresh presenters.
     */
    public void release() {
        this.newReleasesInteractor.release();
        this.chartsInteractor.release();
        this.historyInteractor.release();
        this.topSongsInteractor.release();
        this.myMusicInteractor.release();

        Iterator<SavedListPresenter> iterator = presenters.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroy();
        }

        this.presenters.clear();
    }

    /**
     * Always unregisters presenter from parentPresenter. With clearParent true, it also finds the
     * cache entry holding this exact instance by reference comparison, destroys that presenter and
     * evicts the entry; a presenter that is not in the cache is only unregistered. With false, the
     * cache entry stays, so the next lookup returns and re-registers the same instance.
     */
    public final void removePresenter(SavedListPresenter presenter, boolean clearParent) {
        Intrinsics.b(presenter, "presenter");
        this.parentPresenter.removeDelegate(presenter);
        if (clearParent) {
            // Look up the cache key under which this presenter is stored
            Iterator<Object> iterator = this.presenters.keySet().iterator();
            Object key;
            // The scan ends either on the matching key or with key null after the last key. Keys
            // stored here are never null, so null means no match.
            do {
                if (!iterator.hasNext()) {
                    key = null;
                    break;
                }
                key = iterator.next();
            } while (this.presenters.get(key) != presenter);
            if (key != null) {
                SavedListPresenter existing = this.presenters.get(key);
                if (existing != null) {
                    existing.onDestroy();
                }
                // Removal happens after the key iterator is finished, so the map is not changed
                // while it is being iterated.
                this.presenters.remove(key);
            }
        }
    }
}
