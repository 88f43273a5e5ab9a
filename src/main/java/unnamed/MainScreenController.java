/*
 * Holds the presenters of the main screen and hands them out to its screens. The constructor
 * checks its ten dependencies, builds a router delegate and four shared presenters, and registers
 * twelve dialog and prompt delegates with a MainPresenterHub. Two more presenters are built lazily
 * on first access. Per-screen factories are created on first use by private getters that cache
 * them in nullable fields. Most create methods ask one of these factories for a presenter, and the
 * matching release overload hands it back to the same factory. State comes in through restoreState
 * and goes out through saveState; clear tears down whatever factories exist and then the shared
 * parts.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainScreenController implements Presenter {

    /**
     * Kotlin property references for the two lazily backed properties. Slot 0 is launchInteractor
     * and slot 1 is sidePanelPresenter; getLaunchInteractor and getSidePanelPresenter read these
     * exact indexes.
     */
    static final KProperty[] delegatedProperties;

    static {
        // Filled once when the class loads. The slot order must match the indexes read by the two
        // lazy getters, so reordering these blocks means changing those getters too.
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl launchInteractorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainScreenController.class), "launchInteractor",
                "getLaunchInteractor()Lru/garrimex/guitarsongs/core/screens/general/interactors/LaunchInteractor;");
        // The reference is registered with Reflection, and the local object itself, not the call's
        // result, is stored in the array.
        Reflection.property1(launchInteractorProperty);
        properties[0] = launchInteractorProperty;
        PropertyReference1Impl sidePanelPresenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainScreenController.class), "sidePanelPresenter",
                "getSidePanelPresenter()Lru/garrimex/guitarsongs/core/screens/main/presenters/SidePanelPresenter;");
        Reflection.property1(sidePanelPresenterProperty);
        properties[1] = sidePanelPresenterProperty;
        delegatedProperties = properties;
    }

    /**
     * Set only by restoreState and read only when getPlaylistPresenter first builds its factory. A
     * bundle stored after that factory already exists is therefore never applied to it.
     */
    private ScreenData savedBundle;
    /**
     * Factory caches, all null until their private getter first runs. Once set they are never
     * reset, not even by clear. clear null-checks each one, so only factories that were actually
     * created get torn down.
     */
    private SaveToFileComponent textPresenter;
    private LetterPresenter letterPresenter;
    private PresenterRegistry songListPresenter;
    private SearchPresenterFactory titlePresenter;
    private FolderPresenterFactory folderPresenter;
    private ContentPresenterFactory typePresenter;
    private ChildPresenterHolder photoPresenter;
    private PresenterManager chordPresenter;
    private ChordPresenterFactory accordPresenter;
    private PresenterFactory4 sentencePresenter;
    private PresenterFactory playlistPresenter;
    private PresenterFactory2 favoritePresenter;
    private PresenterFactory3 positionPresenter;

    private SettingsNavigator navigationPresenter;
    private PresenterFactory5 settingsPresenter;
    private PresenterRegistry2 pickPresenter;
    /**
     * At most one presenter is kept per entry, matched by getSa equality in
     * getSongCommentsPresenter. An entry leaves this list only when it is released with finishing
     * true.
     */
    private final List<SongCommentsPresenter> songCommentsPresenters = new java.util.ArrayList<>();
    /**
     * Shared dependencies that are passed into nearly every presenter and factory built here. The
     * local lambda classes reach them through the static accessors below.
     */
    private final GsContext gsContext;
    private final AppSettings appPreferences;
    private final Analytics analytics;
    private final SongListViewModel dbInteractor;
    private final BillingInteractor billingInteractor;
    private final PolicyInteractor policyInteractor;
    private final TaskServiceInteractor taskServiceInteractor;
    private final ResourceCache resourceCache;
    private final MainRouter mainRouter;
    private final RouterDelegate navigator;
    /**
     * Built eagerly in the constructor because the delegates registered at the end of it take them
     * as arguments. clear releases all four.
     */
    private final LanguagesPresenter dbUpdater;
    private final MessageProgressPresenter prefsInteractor;
    private final NewsPresenter sessionInteractor;
    private final TaskCountPresenter syncInteractor;
    /**
     * These lazy holders back getLaunchInteractor and getSidePanelPresenter. Their producers are
     * the local classes declared in the constructor.
     */
    private final Lazy launchInteractorLazy;
    /**
     * The delegate list shared with almost every factory. Presenters join it through addDelegate
     * and leave through removeDelegate, and clear destroys it only after the factories are
     * released.
     */
    private final MainPresenterHub mainPresenterHub;
    private final Lazy sidePanelPresenterLazy;

    public MainScreenController(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, BillingInteractor billingInteractor, PolicyInteractor policyInteractor, TaskServiceInteractor taskServiceInteractor, AdsInteractor adsInteractor, ResourceCache resourceCache, MainRouter mainRouter) {
        // Each check throws on a null argument and names the parameter in the message.
        // adsInteractor is checked but not stored; it is used only to build AdPresenter below.
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(billingInteractor, "billingInteractor");
        Intrinsics.checkParameterIsNotNull(policyInteractor, "policyInteractor");
        Intrinsics.checkParameterIsNotNull(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.checkParameterIsNotNull(adsInteractor, "adsInteractor");
        Intrinsics.checkParameterIsNotNull(resourceCache, "resourceCache");
        Intrinsics.checkParameterIsNotNull(mainRouter, "mainRouter");
        this.gsContext = gsContext;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.dbInteractor = dbInteractor;
        this.billingInteractor = billingInteractor;
        this.policyInteractor = policyInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
        this.resourceCache = resourceCache;
        this.mainRouter = mainRouter;
        // Wraps mainRouter. The side panel presenter receives it through getNavigator when it is
        // first built.
        this.navigator = new RouterDelegate(this.mainRouter);
        this.appPreferences.getDesign();
        // The order matters: these four must exist before the addDelegate calls below pass them
        // on. prefsInteractor goes to SyncTaskPresenter, sessionInteractor to
        // NewsDialogController, dbUpdater to LangsManagerPresenter, and syncInteractor to
        // RatingPromptPresenter.
        this.dbUpdater = new LanguagesPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        this.prefsInteractor = new MessageProgressPresenter(this.gsContext, this.appPreferences, this.analytics);
        this.sessionInteractor = new NewsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor);
        this.syncInteractor = new TaskCountPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor);
        // A zero-argument producer for the lazy holder. It runs only on the first
        // getLaunchInteractor call, after construction has finished, so every field it reads
        // through the static accessors is already set.
        final class TaskPresenterFactory extends Lambda<TaskPresenter> implements Producer<TaskPresenter> {
            TaskPresenterFactory() {
                super(0);
            }

            @Override
            public final TaskPresenter invoke() {
                return new TaskPresenter(MainScreenController.getGsContext(MainScreenController.this), MainScreenController.getAppPreferences(MainScreenController.this), MainScreenController.getAnalytics(MainScreenController.this), MainScreenController.getTaskServiceInteractor(MainScreenController.this));
            }
        }
        // LazyKt.lazy caches the first result, so getLaunchInteractor returns the same
        // instance on later calls.
        this.launchInteractorLazy = LazyKt.lazy(new TaskPresenterFactory());
        // Must be assigned before the side panel producer can run and before the twelve
        // addDelegate calls that follow.
        this.mainPresenterHub = new MainPresenterHub(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter);
        // Runs on the first getSidePanelPresenter call only. It builds the side panel presenter
        // with the navigator rather than the raw router.
        final class MainMenuPresenterFactory extends Lambda<MainMenuPresenter> implements Producer<MainMenuPresenter> {
            MainMenuPresenterFactory() {
                super(0);
            }

            @Override
            public final MainMenuPresenter invoke() {
                MainMenuPresenter presenter = new MainMenuPresenter(MainScreenController.getGsContext(MainScreenController.this), MainScreenController.getAppPreferences(MainScreenController.this), MainScreenController.getAnalytics(MainScreenController.this), MainScreenController.getDbInteractor(MainScreenController.this), MainScreenController.getNavigator(MainScreenController.this));
                // The side panel presenter joins the hub at the moment it is created. Because the
                // lazy holder caches the result, this registration happens only once.
                MainScreenController.this.getMainPresenterHub().addDelegate(presenter);
                return presenter;
            }
        }
        this.sidePanelPresenterLazy = LazyKt.lazy(new MainMenuPresenterFactory());
        // Twelve delegates are registered eagerly and stay in the hub until clear destroys it.
        // Each takes the shared context, preferences and analytics, and most also take the
        // database view model, plus the router or an interactor where needed.
        this.mainPresenterHub.addDelegate(new AdPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.billingInteractor, adsInteractor));
        this.mainPresenterHub.addDelegate(new SyncTaskPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor, this.prefsInteractor));
        this.mainPresenterHub.addDelegate(new NewsDialogController(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.sessionInteractor, this.mainRouter));
        this.mainPresenterHub.addDelegate(new LangsManagerPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.dbUpdater, this.mainRouter));
        this.mainPresenterHub.addDelegate(new SodDialogPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.billingInteractor, this.mainRouter));
        this.mainPresenterHub.addDelegate(new RateAppPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
        this.mainPresenterHub.addDelegate(new FacebookDialogPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
        this.mainPresenterHub.addDelegate(new RateAppPresenter2(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor));
        this.mainPresenterHub.addDelegate(new OutOfDatePresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.taskServiceInteractor));
        this.mainPresenterHub.addDelegate(new RatingPromptPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.syncInteractor));
        this.mainPresenterHub.addDelegate(new PolicyPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.policyInteractor, this.mainRouter));
        this.mainPresenterHub.addDelegate(new QuitDialogPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
    }

    /**
     * Creates the factory on first use and caches it. If restoreState stored a bundle before this
     * point, the bundle is applied once to the new factory; for example, restoreState(b) followed
     * by createPlaylistPresenter builds the factory and then calls restoreState(b) on it.
     */
    private final PresenterFactory getPlaylistPresenter() {
        PresenterFactory playlistPresenter = this.playlistPresenter;
        if (playlistPresenter != null) {
            return playlistPresenter;
        }
        PresenterFactory created;
        created = new PresenterFactory(this.gsContext, this.mainPresenterHub, this.mainRouter, this.appPreferences, this.analytics, this.dbInteractor);
        ScreenData savedBundle = this.savedBundle;
        if (savedBundle != null) {
            created.restoreState(savedBundle);
        }
        this.playlistPresenter = created;
        return created;
    }

    /**
     * The same create-once caching as the other getters, but with no state restore. The factory
     * backs createFavoriteSongPresenter and release(AudioSettingsPresenter).
     */
    private final PresenterFactory2 getFavoritePresenter() {
        PresenterFactory2 favoritePresenter = this.favoritePresenter;
        if (favoritePresenter != null) {
            return favoritePresenter;
        }
        PresenterFactory2 created;
        created = new PresenterFactory2(this.gsContext, this.mainPresenterHub, this.mainRouter, this.appPreferences, this.analytics, this.dbInteractor);
        this.favoritePresenter = created;
        return created;
    }

    /**
     * Unlike its siblings, this factory also gets the billing interactor and the resource cache.
     * It backs both song pager and song view presenters and their releases.
     */
    private final PresenterFactory3 getPositionPresenter() {
        PresenterFactory3 positionPresenter = this.positionPresenter;
        if (positionPresenter != null) {
            return positionPresenter;
        }
        PresenterFactory3 created;
        created = new PresenterFactory3(this.gsContext, this.mainPresenterHub, this.billingInteractor, this.appPreferences, this.analytics, this.dbInteractor, this.resourceCache, this.mainRouter);
        this.positionPresenter = created;
        return created;
    }

    /**
     * Backs createHelpPresenter and the ChildPresenter branch of release(BasePresenter).
     */
    private final ChildPresenterHolder getHelpPresenter() {
        ChildPresenterHolder photoPresenter = this.photoPresenter;
        if (photoPresenter != null) {
            return photoPresenter;
        }
        this.photoPresenter = new ChildPresenterHolder(this.gsContext, this.mainPresenterHub, this.mainRouter, this.appPreferences, this.analytics, this.dbInteractor);
        return this.photoPresenter;
    }

    /**
     * Static accessors let the constructor's local producer classes read private fields of the
     * enclosing instance passed to them.
     */
    public static final Analytics getAnalytics(MainScreenController controller) {
        return controller.analytics;
    }

    public static final AppSettings getAppPreferences(MainScreenController controller) {
        return controller.appPreferences;
    }

    public static final SongListViewModel getDbInteractor(MainScreenController controller) {
        return controller.dbInteractor;
    }

    public static final GsContext getGsContext(MainScreenController controller) {
        return controller.gsContext;
    }

    public static final RouterDelegate getNavigator(MainScreenController controller) {
        return controller.navigator;
    }

    public static final TaskServiceInteractor getTaskServiceInteractor(MainScreenController controller) {
        return controller.taskServiceInteractor;
    }

    /**
     * One factory serves the chord list, the single chord and the chord family presenters, each
     * with its own release call.
     */
    private final ChordPresenterFactory getAccordPresenter() {
        ChordPresenterFactory accordPresenter = this.accordPresenter;
        if (accordPresenter != null) {
            return accordPresenter;
        }
        ChordPresenterFactory created;
        created = new ChordPresenterFactory(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.mainRouter);
        this.accordPresenter = created;
        return created;
    }

    private final LetterPresenter getLetterPresenter() {
        LetterPresenter letterPresenter = this.letterPresenter;
        if (letterPresenter != null) {
            return letterPresenter;
        }
        this.letterPresenter = new LetterPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.billingInteractor, this.taskServiceInteractor, this.resourceCache, this.mainRouter);
        return this.letterPresenter;
    }

    /**
     * Backs createFilePickPresenter and the FileBrowserPresenter branch of release(BasePresenter).
     */
    private final PresenterRegistry2 getPickPresenter() {
        PresenterRegistry2 pickPresenter = this.pickPresenter;
        if (pickPresenter != null) {
            return pickPresenter;
        }
        PresenterRegistry2 created;
        created = new PresenterRegistry2(this.gsContext, this.mainPresenterHub, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter);
        this.pickPresenter = created;
        return created;
    }

    private final PresenterManager getChordPresenter() {
        PresenterManager chordPresenter = this.chordPresenter;
        if (chordPresenter != null) {
            return chordPresenter;
        }
        PresenterManager created;
        created = new PresenterManager(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.billingInteractor, this.taskServiceInteractor, this.mainRouter);
        this.chordPresenter = created;
        return created;
    }

    /**
     * Serves four presenter kinds: summary, map, route and detail. Each has a matching release
     * call.
     */
    private final PresenterFactory5 getSettingsPresenter() {
        PresenterFactory5 settingsPresenter = this.settingsPresenter;
        if (settingsPresenter != null) {
            return settingsPresenter;
        }
        this.settingsPresenter = new PresenterFactory5(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.policyInteractor, this.taskServiceInteractor, this.mainRouter);
        return this.settingsPresenter;
    }

    private final SaveToFileComponent getTextPresenter() {
        SaveToFileComponent textPresenter = this.textPresenter;
        if (textPresenter != null) {
            return textPresenter;
        }
        SaveToFileComponent created;
        created = new SaveToFileComponent(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.taskServiceInteractor, this.mainRouter);
        this.textPresenter = created;
        return created;
    }

    private final ContentPresenterFactory getTypePresenter() {
        ContentPresenterFactory typePresenter = this.typePresenter;
        if (typePresenter != null) {
            return typePresenter;
        }
        this.typePresenter = new ContentPresenterFactory(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.taskServiceInteractor, this.mainRouter);
        return this.typePresenter;
    }

    private final FolderPresenterFactory getFolderPresenter() {
        FolderPresenterFactory folderPresenter = this.folderPresenter;
        if (folderPresenter != null) {
            return folderPresenter;
        }
        FolderPresenterFactory created;
        created = new FolderPresenterFactory(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.billingInteractor, this.taskServiceInteractor, this.resourceCache, this.mainRouter);
        this.folderPresenter = created;
        return created;
    }

    private final PresenterRegistry getSongListPresenter() {
        PresenterRegistry songListPresenter = this.songListPresenter;
        if (songListPresenter != null) {
            return songListPresenter;
        }
        this.songListPresenter = new PresenterRegistry(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainPresenterHub, this.billingInteractor, this.taskServiceInteractor, this.resourceCache, this.mainRouter);
        return this.songListPresenter;
    }

    private final SearchPresenterFactory getTitlePresenter() {
        SearchPresenterFactory titlePresenter = this.titlePresenter;
        if (titlePresenter != null) {
            return titlePresenter;
        }
        this.titlePresenter = new SearchPresenterFactory(this.gsContext, this.mainPresenterHub, this.mainRouter, this.appPreferences, this.analytics, this.dbInteractor, this.billingInteractor, this.taskServiceInteractor);
        return this.titlePresenter;
    }

    /**
     * Serves the payment presenter and the settings-like presenters released through
     * detachPresenter.
     */
    private final SettingsNavigator getNavigationPresenter() {
        SettingsNavigator navigationPresenter = this.navigationPresenter;
        if (navigationPresenter != null) {
            return navigationPresenter;
        }
        this.navigationPresenter = new SettingsNavigator(this.gsContext, this.mainPresenterHub, this.policyInteractor, this.taskServiceInteractor, this.billingInteractor, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter);
        return this.navigationPresenter;
    }

    private final PresenterFactory4 getSongAccessPresenter() {
        PresenterFactory4 sentencePresenter = this.sentencePresenter;
        if (sentencePresenter != null) {
            return sentencePresenter;
        }
        this.sentencePresenter = new PresenterFactory4(this.gsContext, this.mainPresenterHub, this.mainRouter, this.appPreferences, this.analytics, this.dbInteractor);
        return this.sentencePresenter;
    }

    /**
     * Builds a new ScreenPresenter on every call and does not cache it. The caller must pass it to
     * release(ScreenPresenter) to take it out of the hub.
     */
    public final ScreenPresenter createListPresenter(ListingType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        ScreenPresenter screen = new AuthorPresenter3(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor);
        // My gets three delegates, Main none and Fav one. Any other ListingType value throws
        // IllegalArgumentException before anything is registered. For example, Fav ends with
        // AuthorPresenter plus SearchPresenter, which is two delegates.
        switch (type) {
            case My:
                // Only the My list needs this task; it feeds the author edit presenter together
                // with an AuthorController over the router.
                PathScanTask pathScanTask = new PathScanTask(this.gsContext, this.appPreferences, this.analytics, this.taskServiceInteractor);
                AuthorPresenter authorPresenter2;
                authorPresenter2 = new AuthorPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter);
                screen.addDelegate(authorPresenter2);
                screen.addDelegate(new MyListPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
                AuthorEditPresenter authorEditPresenter;
                authorEditPresenter = new AuthorEditPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, pathScanTask, new AuthorController(this.mainRouter));
                screen.addDelegate(authorEditPresenter);
                break;
            case Main:
                break;
            case Fav:
                AuthorPresenter authorPresenter;
                authorPresenter = new AuthorPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter);
                screen.addDelegate(authorPresenter);
                break;
            default:
                throw new IllegalArgumentException("Unknown type " + type);
        }
        // Every accepted type gets the search delegate last.
        screen.addDelegate(new SearchPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, this.mainRouter));
        // Registering the screen with the hub is what makes release(ScreenPresenter) necessary
        // later.
        this.mainPresenterHub.addDelegate(screen);
        return screen;
    }

    public final PlaylistPresenter openFolder(GsFolder folder) {
        Intrinsics.checkParameterIsNotNull(folder, "folder");
        return this.getFolderPresenter().createPresenter(folder);
    }

    public final FolderListPresenter createChordPresenter(PresenterManager.PresenterType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return this.getChordPresenter().presenterFor(type);
    }

    public final ItemListPresenter createChordListPresenter() {
        return this.getAccordPresenter().getChordsPresenter();
    }

    public final InstrumentChooserPresenter createChordDetailPresenter(Chord chord) {
        Intrinsics.checkParameterIsNotNull(chord, "chord");
        return this.getAccordPresenter().getChordPresenter(chord);
    }

    public final SongListPresenter4 createChordFamilyPresenter(String accordFamilyName) {
        Intrinsics.checkParameterIsNotNull(accordFamilyName, "accordFamilyName");
        return this.getAccordPresenter().getChordFamilyPresenter(accordFamilyName);
    }

    public final BasePresenter createNavigationPresenter(ScreenType location) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        return this.getNavigationPresenter().getPresenterForLocation(location);
    }

    public final AuthorsListPresenter createAuthorListPresenter(ScreenData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // When the bundle names a list type, that type selects the presenter. Otherwise the first
        // character of the Letter string is used, so "B" gives 'B', and an empty string makes
        // charAt throw StringIndexOutOfBoundsException.
        AuthorSection listType = (AuthorSection) bundle.get(ExtraKey.AuthorListType);
        LetterPresenter factory = this.getLetterPresenter();
        if (listType != null) {
            return factory.getPresenter(listType);
        }
        return factory.getCharPresenter(bundle.getString(ExtraKey.Letter).charAt(0));
    }

    public final LetterListPresenter createTypedListPresenter(ContentPresenterFactory.ContentType type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        return this.getTypePresenter().getPresenter(type);
    }

    public final SongPresenter createSongAccessPresenter(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        return this.getSongAccessPresenter().providePresenter(sa);
    }

    /**
     * Passes the flag unchanged to the settings factory's summary presenter.
     */
    public final DatabaseSettingsFragment createSettingsPagePresenter(boolean enabled) {
        return this.getSettingsPresenter().createSummaryPresenter(enabled);
    }

    /**
     * The list and position are passed through unchanged to the position factory.
     */
    public final SongPagerPresenter createSongPagerPresenter(List<SongAuthorEntry> saList, int position) {
        Intrinsics.checkParameterIsNotNull(saList, "saList");
        return this.getPositionPresenter().create(saList, position);
    }

    /**
     * Each typed release overload returns its presenter to the factory that created it and passes
     * finishing along. Creating and releasing through different factories would leave the creating
     * factory still holding the presenter.
     */
    public final void release(QuestionData presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getSettingsPresenter().releaseDetailPresenter(presenter, finishing);
    }

    public final void release(SongEditPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getPlaylistPresenter().releasePresenter(presenter, finishing);
    }

    public final void release(SongViewPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getPositionPresenter().release(presenter, finishing);
    }

    /**
     * Presenters from createListPresenter belong to no factory, so releasing one only removes it
     * from the hub.
     */
    public final void release(ScreenPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.mainPresenterHub.removeDelegate(presenter);
    }

    public final void release(NavigationPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getPlaylistPresenter().releaseSecondaryPresenter(presenter, finishing);
    }

    public final void release(SignInPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getNavigationPresenter().detachPresenter(presenter, finishing);
    }

    public final void release(AudioSettingsPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getFavoritePresenter().removePresenter(presenter, finishing);
    }

    /**
     * Only the playlist factory saves state, and only if it was already created. This mirrors
     * restoreState, whose bundle reaches only that factory.
     */
    public void saveState(ScreenData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        PresenterFactory playlistPresenter = this.playlistPresenter;
        if (playlistPresenter != null) {
            playlistPresenter.saveState(bundle);
        }
    }

    // Hands the presenter back to the factory that created it.
    public final void release(BasePresenter presenter, boolean finishing) {
        // The checks run in order and the first match wins, so a presenter implementing two of the
        // listed types is handled by the earlier branch. Keep more specific types above their
        // supertypes when adding branches.
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        if (presenter instanceof AuthorsListPresenter) {
            this.getLetterPresenter().removePresenter((AuthorsListPresenter) presenter, finishing);
        } else if (presenter instanceof SavedListPresenter) {
            this.getSongListPresenter().removePresenter((SavedListPresenter) presenter, finishing);
        } else if (presenter instanceof ArtistListPresenter) {
            this.getTitlePresenter().releasePresenter((ArtistListPresenter) presenter, finishing);
        } else if (presenter instanceof PlaylistPresenter) {
            this.getFolderPresenter().detachPresenter((PlaylistPresenter) presenter, finishing);
        } else if (presenter instanceof FolderListPresenter) {
            this.getChordPresenter().removePresenter((FolderListPresenter) presenter, finishing);
        } else if (presenter instanceof ItemListPresenter2) {
            this.getChordPresenter().removeFilePresenter((ItemListPresenter2) presenter, finishing);
        } else if (presenter instanceof ItemListPresenter) {
            this.getAccordPresenter().releaseChordsPresenter((ItemListPresenter) presenter, finishing);
        } else if (presenter instanceof SongListPresenter4) {
            this.getAccordPresenter().releaseChordFamilyPresenter((SongListPresenter4) presenter, finishing);
        } else if (presenter instanceof ChildPresenter) {
            // This branch calls setPresenter and passes no finishing flag.
            this.getHelpPresenter().setPresenter((ChildPresenter) presenter);
        } else if (presenter instanceof LetterListPresenter) {
            this.getTypePresenter().releasePresenter((LetterListPresenter) presenter, finishing);
        } else if (presenter instanceof LanguageListPresenter) {
            this.getTextPresenter().releasePresenter((LanguageListPresenter) presenter, finishing);
        } else if (presenter instanceof QuestionData) {
            // Overload resolution picks release(QuestionData, boolean), which routes to the
            // settings factory's releaseDetailPresenter.
            this.release((QuestionData) presenter, finishing);
        } else if (presenter instanceof DropboxPickPresenter) {
            this.getSettingsPresenter().releaseRoutePresenter((DropboxPickPresenter) presenter, finishing);
        } else if (presenter instanceof SongSettingsPresenter || presenter instanceof InviteMenuPresenter || presenter instanceof AccordsTextPresenter || presenter instanceof SyncSettingsPresenter || presenter instanceof BackupPresenter) {
            this.getNavigationPresenter().detachPresenter(presenter, finishing);
        } else {
            // A presenter that matches none of the listed types and is not a file browser throws
            // IllegalArgumentException naming the presenter.
            if (!(presenter instanceof FileBrowserPresenter)) {
                throw new IllegalArgumentException("Unknown presenter " + presenter);
            }
            this.getPickPresenter().removePresenter((FileBrowserPresenter) presenter, finishing);
        }
    }

    public final void release(InstrumentChooserPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getAccordPresenter().releaseChordPresenter(presenter, finishing);
    }

    public final void release(PrivacyPolicyPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getSettingsPresenter().releaseMapPresenter(presenter, finishing);
    }

    public final void release(InviteMenuPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getNavigationPresenter().detachPresenter(presenter, finishing);
    }

    public final void release(SongPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getSongAccessPresenter().releasePresenter(presenter, finishing);
    }

    public final void release(SongPagerPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.getPositionPresenter().release(presenter, finishing);
    }

    public final SongEditPresenter createPlaylistSongPresenter(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        return this.getPlaylistPresenter().createPresenter(sa);
    }

    public final ItemListPresenter2 createChordPathPresenter(String path) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        return this.getChordPresenter().openFilePresenter(path);
    }

    public final FileBrowserPresenter createFilePickPresenter(ScreenData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // PickType is required; if it is missing, throwNpe throws a NullPointerException. Path is
        // read with getString, while Name and MimeType are optional and may be null when passed
        // on.
        Object value = bundle.get(ExtraKey.PickType);
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        PickMode pickType = (PickMode) value;
        String path = bundle.getString(ExtraKey.Path);
        String name = bundle.getOptionalString(ExtraKey.Name);
        String mimeType = bundle.getOptionalString(ExtraKey.MimeType);
        return this.getPickPresenter().getOrCreatePresenter(pickType, path, name, mimeType);
    }

    public final PrivacyPolicyPresenter createSettingsMainPresenter() {
        return this.getSettingsPresenter().getMapPresenter();
    }

    public final SavedListPresenter createSongListPresenter(ScreenData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // SaListType is required in the same way. LettersSongs uses the first character of Letter,
        // and UsersSongs uses Name.
        Object value = bundle.get(ExtraKey.SaListType);
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ListingType listType = (ListingType) value;
        PresenterRegistry registry = this.getSongListPresenter();
        switch (listType) {
            case LettersSongs:
                return registry.presenterForLetter(bundle.getString(ExtraKey.Letter).charAt(0));
            case UsersSongs:
                return registry.presenterForUser(bundle.getString(ExtraKey.Name));
            default:
                {
                    // Any other list type chooses by the optional Name. For example, type X with
                    // Name "A" calls presenterForAuthor(X, "A"), and without a Name it calls
                    // presenterForType(X).
                    String name = bundle.getOptionalString(ExtraKey.Name);
                    if (name == null) {
                        return registry.presenterForType(listType);
                    }
                    return registry.presenterForAuthor(listType, name);
                }
        }
    }

    public final AudioSettingsPresenter createFavoriteSongPresenter(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        return this.getFavoritePresenter().createPresenter(sa);
    }

    public final DropboxPickPresenter createSettingsListPresenter() {
        return this.getSettingsPresenter().getRoutePresenter();
    }

    public final QuestionData createSettingsDetailPresenter() {
        return this.getSettingsPresenter().getDetailPresenter();
    }

    public final ArtistListPresenter createTitledListPresenter(ScreenData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        return this.getTitlePresenter().searchPresenter(bundle.getString(ExtraKey.Title));
    }

    public final SongViewPresenter createSongViewPresenter(ScreenData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // A Path in the bundle selects the path-based presenter. Otherwise Position, defaulting to
        // 0, and HasControl select it.
        String path = bundle.getOptionalString(ExtraKey.Path);
        PresenterFactory3 factory = this.getPositionPresenter();
        if (path != null) {
            return factory.create(path);
        }
        return factory.create(bundle.getInt(ExtraKey.Position, 0), bundle.getBoolean(ExtraKey.HasControl));
    }

    public final LanguageListPresenter createTextListPresenter() {
        return this.getTextPresenter().getPresenter();
    }

    /**
     * The first call runs TaskPresenterFactory and later calls return that same instance.
     */
    public final TaskPresenter getLaunchInteractor() {
        Lazy launchInteractorLazy = this.launchInteractorLazy;
        KProperty property = delegatedProperties[0];
        return (TaskPresenter) launchInteractorLazy.getValue();
    }

    /**
     * Only stores the bundle; getPlaylistPresenter applies it when that factory is first built.
     */
    public void restoreState(ScreenData bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        this.savedBundle = bundle;
    }

    /** The screen a host shows until its own or the side panel's first screen replaces it. */
    public final Fragment getStartFragment() {
        return new Fragment();
    }

    public final MainPresenterHub getMainPresenterHub() {
        return this.mainPresenterHub;
    }

    public final MainRouter getMainRouter() {
        return this.mainRouter;
    }

    public final ResourceCache getResourceCache() {
        return this.resourceCache;
    }

    /** The presenter of the entry's comments; the one kept for the entry is handed back. */
    public final SongCommentsPresenter getSongCommentsPresenter(SongAuthorEntry sa) {
        Intrinsics.checkParameterIsNotNull(sa, "sa");
        SongCommentsPresenter found = null;
        // A linear search by null-safe equality of getSa against the requested entry.
        for (SongCommentsPresenter presenter : this.songCommentsPresenters) {
            if (Intrinsics.areEqual(presenter.getSa(), sa)) {
                found = presenter;
                break;
            }
        }
        // No kept presenter matched, so a new one is created for this entry and kept for reuse.
        if (found == null) {
            found = new SongCommentsPresenter(this.gsContext, this.appPreferences, this.analytics, this.dbInteractor, sa);
            this.songCommentsPresenters.add(found);
        }
        // This runs on every call, including when a kept presenter is reused.
        this.mainPresenterHub.addDelegate(found);
        return found;
    }

    public final void release(SongCommentsPresenter presenter, boolean finishing) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        // The hub entry is always removed. Only finishing drops the presenter from the kept list
        // and destroys it; with false it stays kept, and the next request for the same entry
        // reuses it.
        this.mainPresenterHub.removeDelegate(presenter);
        if (finishing) {
            this.songCommentsPresenters.remove(presenter);
            presenter.onDestroy();
        }
    }

    /**
     * The first call builds the side panel presenter and registers it with the hub; later calls
     * return the cached instance.
     */
    public final MainMenuPresenter getSidePanelPresenter() {
        Lazy sidePanelPresenterLazy = this.sidePanelPresenterLazy;
        KProperty property = delegatedProperties[1];
        return (MainMenuPresenter) sidePanelPresenterLazy.getValue();
    }

    /**
     * Comes from the navigation factory and goes back through release(SignInPresenter).
     */
    public final SignInPresenter createNavigationMenuPresenter() {
        return this.getNavigationPresenter().getPaymentPresenter();
    }

    /**
     * The playlist factory's secondary presenter goes back through release(NavigationPresenter).
     */
    public final NavigationPresenter createPlaylistPresenter() {
        return this.getPlaylistPresenter().createSecondaryPresenter();
    }

    public final ChildPresenter createHelpPresenter() {
        return this.getHelpPresenter().getPresenter();
    }

    // Clears every factory created so far, then the shared interactors.
    public void clear() {
        // Each factory is torn down only if it was created, using that factory's own teardown
        // call. The fields keep their references afterwards, so a getter called after clear
        // returns the same factory.
        PresenterRegistry songListPresenter = this.songListPresenter;
        if (songListPresenter != null) {
            songListPresenter.release();
        }
        SearchPresenterFactory titlePresenter = this.titlePresenter;
        if (titlePresenter != null) {
            titlePresenter.release();
        }
        FolderPresenterFactory folderPresenter = this.folderPresenter;
        if (folderPresenter != null) {
            folderPresenter.releaseAll();
        }
        LetterPresenter letterPresenter = this.letterPresenter;
        if (letterPresenter != null) {
            letterPresenter.release();
        }
        ChordPresenterFactory accordPresenter = this.accordPresenter;
        if (accordPresenter != null) {
            accordPresenter.releaseAll();
        }
        PresenterFactory4 sentencePresenter = this.sentencePresenter;
        if (sentencePresenter != null) {
            sentencePresenter.stop();
        }
        PresenterFactory playlistPresenter = this.playlistPresenter;
        if (playlistPresenter != null) {
            playlistPresenter.destroy();
        }
        PresenterFactory2 favoritePresenter = this.favoritePresenter;
        if (favoritePresenter != null) {
            favoritePresenter.detachView();
        }
        ChildPresenterHolder photoPresenter = this.photoPresenter;
        if (photoPresenter != null) {
            photoPresenter.start();
        }
        PresenterManager chordPresenter = this.chordPresenter;
        if (chordPresenter != null) {
            chordPresenter.release();
        }
        ContentPresenterFactory typePresenter = this.typePresenter;
        if (typePresenter != null) {
            typePresenter.destroy();
        }
        SaveToFileComponent textPresenter = this.textPresenter;
        if (textPresenter != null) {
            textPresenter.stopTasks();
        }
        PresenterFactory3 positionPresenter = this.positionPresenter;
        if (positionPresenter != null) {
            positionPresenter.clear();
        }
        PresenterFactory5 settingsPresenter = this.settingsPresenter;
        if (settingsPresenter != null) {
            settingsPresenter.releaseAll();
        }
        PresenterRegistry2 pickPresenter = this.pickPresenter;
        if (pickPresenter != null) {
            pickPresenter.clearPresenters();
        }
        SettingsNavigator navigationPresenter = this.navigationPresenter;
        if (navigationPresenter != null) {
            navigationPresenter.releasePresenters();
        }
        // The hub is destroyed only after the factories have released their presenters, and then
        // the four eager presenters and the resource cache are cleared.
        this.mainPresenterHub.onDestroy();
        this.dbUpdater.release();
        this.prefsInteractor.release();
        this.sessionInteractor.release();
        this.syncInteractor.release();
        this.resourceCache.clear();
    }

} // class MainScreenController
