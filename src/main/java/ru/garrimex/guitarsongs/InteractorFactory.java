/*
 * Implements the Creator interface that GsApplication registers with AdsProvider. Each method
 * supplies one concrete service: a database writer thread, export, import and sync tasks,
 * presenters, print and playback objects, ad trackers, file storage or networking. Most methods
 * check their parameters through Intrinsics and construct a new object on each call, often casting
 * GsContext to GsContext2 to reach the Android context. Several methods call
 * GsApplication.Companion.getInstance and so work only after the main-process onCreate. Two screen
 * factories return null below API 19, and createMediaPlayer can return null.
 */
package ru.garrimex.guitarsongs;

import android.media.MediaPlayer;
import android.os.Build;

import unnamed.SongAudioPresenter;
import unnamed.AsyncExecutor;
import unnamed.FileStore;
import unnamed.RouterScreen;
import unnamed.ItemSelector;
import unnamed.DbThreadDispatcher;
import unnamed.ItemListSource;
import unnamed.AdsSdkFactory;
import unnamed.AppSettings;
import unnamed.PlaybackController;
import unnamed.BroadcastTaskNotifier;
import unnamed.SongLoader;
import unnamed.PdfPrintController;
import unnamed.InterstitialAd;
import unnamed.SyncRequest;
import unnamed.ExportTask;
import unnamed.RequestHandler;
import unnamed.SortableDataSource;
import unnamed.DbThread;
import unnamed.SongImporter2;
import unnamed.SongDao;
import unnamed.Task2;
import unnamed.ScreenRouter;
import unnamed.HttpNetwork;
import unnamed.SongSyncTask;
import unnamed.SongListViewModel;
import unnamed.BasePresenter;
import unnamed.MediaPlayerAdapter;
import unnamed.GsContext;
import unnamed.Analytics2;
import unnamed.Intrinsics;
import unnamed.DeviceInfo;
import unnamed.DropboxFileStore;
import unnamed.AdUnit;
import unnamed.ItemType;
import unnamed.ContextProvider;
import unnamed.TaskController;
import unnamed.PlaybackControl;
import unnamed.LoadSongInteractor;
import unnamed.GsContext2;
import unnamed.CallFactory;
import unnamed.Creator;
import unnamed.ResourceCache;
import unnamed.AdType;
import unnamed.BillingInteractor;
import unnamed.Sha256Encoder;
import unnamed.Preference3;
import unnamed.AudioPlayer;
import unnamed.ScreenController;
import unnamed.SongAuthorEntry;
import unnamed.DropboxSdk;

public final class InteractorFactory implements Creator {
   @Override
   public AsyncExecutor createDbWriter(DbThreadDispatcher dbThreadDispatcher, boolean flag) {
      Intrinsics.checkParameterIsNotNull(dbThreadDispatcher, "dbThreadDispatcher");
      // flag is passed unchanged to DbThread, and a new writer is created on each call.
      return (AsyncExecutor)(new DbThread(dbThreadDispatcher, flag));
   }

   @Override
   public FileStore createDbRouter() {
      // Returns the application's lazily built drive storage, the same object on every call. It
      // needs the application instance together with its gsContext and analytics.
      return (FileStore)GsApplication.Companion.getInstance().getGoogleDriveSdk();
   }

   @Override
   public Task2 createSaveTask(TaskController manager, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, String filepath, SyncRequest shareItems, ItemType type) {
      Intrinsics.checkParameterIsNotNull(manager, "manager");
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(dao, "dao");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(filepath, "filepath");
      Intrinsics.checkParameterIsNotNull(shareItems, "shareItems");
      Intrinsics.checkParameterIsNotNull(type, "type");
      // Every argument, including shareItems and type, must be non-null.
      return (Task2)(new ExportTask(manager, context, appPreferences, dao, analytics, filepath, shareItems, type));
   }

   @Override
   public Task2 createLoadTask(TaskController manager, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, String name, String filepath, int mode) {
      Intrinsics.checkParameterIsNotNull(manager, "manager");
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(dao, "dao");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(filepath, "filepath");
      // name is not checked, so it can be null; mode is passed unchanged to SongImporter2.
      return (Task2)(new SongImporter2(manager, context, appPreferences, dao, analytics, name, filepath, mode));
   }

   @Override
   public Task2 createSongTask(TaskController manager, GsContext context, AppSettings appPreferences, SongDao dao, Analytics2 analytics, boolean flag) {
      Intrinsics.checkParameterIsNotNull(manager, "manager");
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(dao, "dao");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      // The factory passes itself to SongSyncTask. The context must really be a GsContext2, or the
      // cast throws ClassCastException.
      return (Task2)(new SongSyncTask(manager, (GsContext2)context, this, appPreferences, dao, analytics, flag));
   }

   @Override
   public BasePresenter createRouterScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<SongAuthorEntry> songSource, ItemListSource loadSasInteractor, BillingInteractor billingInteractor, AdUnit printInteractor, ScreenRouter router) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
      Intrinsics.checkParameterIsNotNull(loadSasInteractor, "loadSasInteractor");
      Intrinsics.checkParameterIsNotNull(billingInteractor, "billingInteractor");
      Intrinsics.checkParameterIsNotNull(printInteractor, "printInteractor");
      Intrinsics.checkParameterIsNotNull(router, "router");
      // songSource is the only parameter here that is not null-checked.
      BasePresenter presenter;
      // Below API 19 no router screen is built, and the caller gets null.
      if(Build.VERSION.SDK_INT < 19) {
         presenter = (BasePresenter)null;
      } else {
         presenter = (BasePresenter)(new RouterScreen(gsContext, appPreferences, analytics, dbInteractor, songSource, loadSasInteractor, billingInteractor, printInteractor, router));
      }

      return presenter;
   }

   @Override
   public BasePresenter createPlayerScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, LoadSongInteractor interactor, PlaybackControl audioPlayerInteractor) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      Intrinsics.checkParameterIsNotNull(audioPlayerInteractor, "audioPlayerInteractor");
      // All six arguments are required and are passed in the same order.
      return (BasePresenter)(new SongAudioPresenter(gsContext, appPreferences, analytics, dbInteractor, interactor, audioPlayerInteractor));
   }

   @Override
   public DeviceInfo createEncoder(GsContext gsContext, Sha256Encoder sha256Encoder) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(sha256Encoder, "sha256Encoder");
      // DeviceInfo is built from the GsContext2's Android context and the given encoder.
      return new DeviceInfo(((GsContext2)gsContext).getContext(), sha256Encoder);
   }

   @Override
   public AdUnit createPrintScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, ResourceCache resourceCache) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
      Intrinsics.checkParameterIsNotNull(resourceCache, "resourceCache");
      AdUnit printController;
      // Same API 19 cutoff as createRouterScreen: below it the caller gets null.
      if(Build.VERSION.SDK_INT < 19) {
         printController = (AdUnit)null;
      } else {
         printController = (AdUnit)(new PdfPrintController((GsContext2)gsContext, appPreferences, analytics, dbInteractor, resourceCache));
      }

      return printController;
   }

   @Override
   public LoadSongInteractor createFileScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, String path) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
      Intrinsics.checkParameterIsNotNull(path, "path");
      return (LoadSongInteractor)(new SongLoader(gsContext, appPreferences, analytics, dbInteractor, path));
   }

   @Override
   public AudioPlayer createMediaPlayer(GsContext gsContext) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Object noPlayer = null;
      // MediaPlayer.create returns null when the raw resource cannot be prepared, and that null is
      // returned as is. Otherwise the player is wrapped in MediaPlayerAdapter.
      MediaPlayer player = MediaPlayer.create(((GsContext2)gsContext).getContext(), R.raw.silent);

      AudioPlayer audioPlayer = (AudioPlayer)noPlayer;
      if(player != null) {
         audioPlayer = (AudioPlayer)(new MediaPlayerAdapter(player));
      }

      return audioPlayer;
   }

   @Override
   public ScreenController createAdView(GsContext gsContext, AdType adType, String keywords, boolean flag) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(adType, "adType");
      Intrinsics.checkParameterIsNotNull(keywords, "keywords");
      // The tracker gets the app-wide analytics from the application instance and the context's
      // variant, plus the caller's adType, keywords and flag.
      return AdsSdkFactory.createAdTracker(((GsContext2)gsContext).getContext(), GsApplication.Companion.getInstance().getAnalytics(), gsContext.getVariant(), adType, keywords, flag);
   }

   @Override
   public DropboxSdk createStorage(AppSettings appPreferences) {
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      // Builds a new store on each call, configured only from the settings.
      return (DropboxSdk)(new DropboxFileStore(appPreferences));
   }

   @Override
   public InterstitialAd createDriveHelper(GsContext gsContext) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      // Takes the same inputs as createSdkHelper; only the AdsSdkFactory method called is
      // different.
      return AdsSdkFactory.createSettingsTracker(((GsContext2)gsContext).getContext(), GsApplication.Companion.getInstance().getAnalytics(), gsContext.getVariant());
   }

   @Override
   public CallFactory createClock() {
      // A new HttpNetwork is returned as the CallFactory on each call.
      return (CallFactory)(new HttpNetwork());
   }

   @Override
   public PlaybackControl createAudioInteractor(GsContext gsContext) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      // Requires a GsContext2; the whole context, not just its Android context, goes to
      // PlaybackController.
      return (PlaybackControl)(new PlaybackController((GsContext2)gsContext));
   }

   @Override
   public RequestHandler createFileSystem(GsContext gsContext) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      // The notifier gets only the Android context.
      return (RequestHandler)(new BroadcastTaskNotifier(((GsContext2)gsContext).getContext()));
   }

   @Override
   public Preference3 createAdsHelper(GsContext gsContext) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      // Delegates entirely to AdsSdkFactory.initAdPresenter, passing the cast context.
      return AdsSdkFactory.initAdPresenter((GsContext2)gsContext);
   }

   @Override
   public ItemSelector createSdkHelper(GsContext gsContext) {
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      // Reads analytics through GsApplication, so it throws if called before the main-process
      // onCreate has run.
      return AdsSdkFactory.createTracker(((GsContext2)gsContext).getContext(), GsApplication.Companion.getInstance().getAnalytics(), gsContext.getVariant());
   }
}
