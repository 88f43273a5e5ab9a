/*
 * Every member is a factory method. Shared code asks for a writer, task, presenter, player, ad
 * view or storage and receives only the declared interface or base type, so each build supplies
 * its own classes behind the same calls. The three task factories take the TaskController,
 * context, settings, SongDao and analytics that Task2's constructor receives, plus their own
 * arguments. The interface itself caches nothing, so whether a call returns a new object is up to
 * the implementation.
 */
package unnamed;

/**
 * Makes the objects whose kind depends on the build: database threads, tasks, screens, players, ad
 * views and storages. The application hands its InteractorFactory to AdsProvider and to
 * PolicyInteractor.
 */
public interface Creator {
    AsyncExecutor createDbWriter(DbThreadDispatcher dbThreadDispatcher, boolean flag);

    FileStore createDbRouter();

    /**
     * Beyond the shared arguments, the save task gets the target path, the request that holds the
     * items to save, and their ItemType.
     */
    Task2 createSaveTask(TaskController manager, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, String filepath, SyncRequest shareItems, ItemType type);

    Task2 createLoadTask(TaskController manager, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, String name, String filepath, int mode);

    Task2 createSongTask(TaskController manager, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, boolean flag);

    BasePresenter createRouterScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<SongAuthorEntry> songSource, ItemListSource loadSasInteractor, BillingInteractor billingInteractor, AdUnit printInteractor, ScreenRouter router);

    BasePresenter createPlayerScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, LoadSongInteractor interactor, PlaybackControl audioPlayerInteractor);

    DeviceInfo createEncoder(GsContext gsContext, Sha256Encoder sha256Encoder);

    AdUnit createPrintScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, ResourceCache resourceCache);

    LoadSongInteractor createFileScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, String path);

    AudioPlayer createMediaPlayer(GsContext gsContext);

    ScreenController createAdView(GsContext gsContext, AdType adType, String keywords, boolean flag);

    DropboxSdk createStorage(AppSettings appPreferences);

    InterstitialAd createDriveHelper(GsContext gsContext);

    CallFactory createClock();

    PlaybackControl createAudioInteractor(GsContext gsContext);

    RequestHandler createFileSystem(GsContext gsContext);

    Preference3 createAdsHelper(GsContext gsContext);

    ItemSelector createSdkHelper(GsContext gsContext);
}
