/*
 * Serves the song, author, folder, playlist and news data of the song screens as database tasks.
 * Reads run on the round-robin workers from pickWorkerThread or on mainDbThread, and every write
 * runs on mainDbThread. Reloading works through seven Preference2 signals: each list task is tied
 * to one signal, and each write emits the signals of the lists it affects once it completes. A
 * state task decides LoadState at construction and again after a database restore, and while the
 * state is Uninitialized every task uses mainDbThread. Results from taskExecutor reach
 * TaskHandler, which reruns the state task or emits signals.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SongListViewModel extends BaseScreenPresenter {
   /**
    * Created by createFileSystem in the constructor; its results of category TaskResult are routed
    * to taskResultHandler.
    */
   private final RequestHandler taskExecutor;
   private final TaskReceiver taskResultHandler;
   /**
    * Passed to every createDbWriter call, both for mainDbThread and for the three worker writers.
    */
   private final DbThreadDispatcher threadPoolConfig;
   /**
    * Stays empty until pickWorkerThread first runs with a state other than Uninitialized on a
    * non-"ios" platform; from then on it holds three writers and does not grow.
    */
   private final List<AsyncExecutor> workerThreads;
   private final AsyncExecutor mainDbThread;
   /**
    * Index of the worker handed out last; it starts at -1 so that the first pick returns worker 0.
    */
   private int workerIndex;
   /**
    * Uninitialized until the state task reports. It is written by StateListener, by the RestoreDb
    * branch and by setMySongsOnly, and read by pickWorkerThread to choose between mainDbThread and
    * the workers.
    */
   private LoadState state;
   /**
    * Reload signal for the four author lists: loadMainAuthors, loadFavAuthors, loadMyAuthors and
    * loadHiddenAuthors.
    */
   private final Preference2<Unit> allAuthorsSignal;
   /**
    * Reload signal for the song lists: main, favourite and own songs, history, per-author,
    * per-language and per-user lists.
    */
   private final Preference2<Unit> sharedSongsSignal;
   /**
    * Carries the guid of a changed song; loadSongAuthor filters it so that only its own song's
    * guid triggers a reload.
    */
   private final Preference2<Guid> songGuidSignal;
   /**
    * Returned by songGuidSignalSource and set with author guids on a RestoreAuthors result and
    * after removeAuthors; no task in this class observes it.
    */
   private final Preference2<Guid> allSongsSignal;
   /**
    * Reload signal for loadAllFolders and loadFolders(true).
    */
   private final Preference2<Unit> favoriteSongsSignal;
   /**
    * Reload signal for loadFolders(false).
    */
   private final Preference2<Unit> mySongsSignal;
   /**
    * Reload signal for loadPlaylistItems.
    */
   private final Preference2<Unit> playlistSignal;
   /**
    * Replaced on every RestoreDb result; getStateTask returns whichever task is current.
    */
   private Observable2<LoadState> stateTask;

   public SongListViewModel(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics) {
      super(gsContext, appPreferences, analytics);
      Intrinsics.checkNotNullParameter(gsContext, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.taskExecutor = this.getCreator2().createFileSystem(gsContext);
      // Reacts to each task result according to its ImportAction kind; kinds without a case leave
      // the state and the signals unchanged.
      final class TaskHandler extends Lambda implements Function2 {
         TaskHandler() {
            super(2);
         }

         @Override
         public Object invoke(Object taskType, Object bundle) {
            invoke((ImportAction) taskType, (ScreenData) bundle);
            return Unit.INSTANCE;
         }

         public final void invoke(ImportAction taskType, ScreenData bundle) {
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            switch (taskType) {
               case RestoreDb: {
                  // The state returns to Uninitialized first, so tasks created before the new
                  // result arrives run on mainDbThread; the rebuilt state task then computes the
                  // state again.
                  SongListViewModel.this.state = LoadState.Uninitialized;
                  SongListViewModel.this.setStateTask(SongListViewModel.this.createStateTask());
                  SongListViewModel.this.getStateTask().subscribe(RestoreStateIgnorer.INSTANCE, RestoreErrorIgnorer.INSTANCE);
                  break;
               }
               case RestoreAuthors: {
                  // Each restored author that has a guid is put on allSongsSignal; authors without
                  // a guid are skipped.
                  Iterator<Author> iterator = bundle.getAuthors().iterator();
                  while (iterator.hasNext()) {
                     Guid guid = iterator.next().getGuid();
                     if (guid != null) {
                        SongListViewModel.this.songGuidSignalSource().setValue2(guid);
                     }
                  }
               }
               // restored authors also refresh the author and song lists
               case SyncWithServer:
                  SongListViewModel.this.resetSignals();
                  break;
               case ImportFromFile: {
                  // Besides the author and song signals, an import emits the folder and playlist
                  // signals, which reloads every list kind except loadFolders(false).
                  SongListViewModel.this.resetSignals();
                  SongListViewModel.this.emitSignal(SongListViewModel.this.favoriteSongsSignal);
                  SongListViewModel.this.emitSignal(SongListViewModel.this.playlistSignal);
                  break;
               }
               default:
                  break;
            }
         }
      }
      // The two trailing arguments, null and 2, are passed through unchanged to TaskReceiver.
      this.taskResultHandler = new TaskReceiver(new TaskHandler(), null, 2, null);
      this.threadPoolConfig = new DbThreadDispatcher(3);
      this.workerThreads = new ArrayList<>();
      // The main writer gets false as its second argument, while the workers created in
      // pickWorkerThread get true.
      this.mainDbThread = this.getCreator2().createDbWriter(this.threadPoolConfig, false);
      this.workerIndex = -1;
      // Set before the state task is built, so pickWorkerThread returns mainDbThread until
      // StateListener stores a real state.
      this.state = LoadState.Uninitialized;
      this.taskExecutor.handle(this.taskResultHandler, TaskCategory.TaskResult);
      // All seven signals are assigned before createStateTask runs, because the StateListener it
      // attaches emits five of them.
      this.allAuthorsSignal = new Preference2<>("aacs", null, 2, null);
      this.sharedSongsSignal = new Preference2<>("sscs", null, 2, null);
      this.songGuidSignal = new Preference2<>("scs", null, 2, null);
      this.allSongsSignal = new Preference2<>("acs", null, 2, null);
      this.favoriteSongsSignal = new Preference2<>("pfcs", null, 2, null);
      this.mySongsSignal = new Preference2<>("vfcs", null, 2, null);
      this.playlistSignal = new Preference2<>("ptcs", null, 2, null);
      this.stateTask = this.createStateTask();
      // The constructor subscribes with handlers that do nothing; the state itself is stored by
      // the StateListener attached inside createStateTask.
      this.stateTask.subscribe(IgnoreStateConsumer.INSTANCE, IgnoreErrorConsumer.INSTANCE);
   }

   /**
    * Builds the task that runs ListStateQuery on mainDbThread under key "id" and attaches a
    * StateListener to it. The caller still makes its own subscription, as the constructor and the
    * RestoreDb branch do.
    */
   private final Observable2<LoadState> createStateTask() {
      Observable2 task = Tasks.INSTANCE.observe("id", this.mainDbThread, Unit.INSTANCE, ListStateQuery.INSTANCE);
      final class StateListener extends Lambda implements Converter2 {
         StateListener() {
            super(1);
         }

         @Override
         public Object apply(Object state) {
            invoke((LoadState) state);
            return Unit.INSTANCE;
         }

         public final void invoke(LoadState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            // The state is stored before any signal goes out, so pickWorkerThread calls made in
            // response to those signals already see the new state.
            SongListViewModel.this.state = state;
            // Emits all five Unit signals, so every list task tied to one of them reloads once the
            // state is known.
            SongListViewModel.this.emitSignal(SongListViewModel.this.allAuthorsSignal);
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
            SongListViewModel.this.emitSignal(SongListViewModel.this.favoriteSongsSignal);
            SongListViewModel.this.emitSignal(SongListViewModel.this.mySongsSignal);
            SongListViewModel.this.emitSignal(SongListViewModel.this.playlistSignal);
         }
      }
      task.subscribe(new StateListener());
      return task;
   }

   /**
    * Author list under key "lfat", run by AuthorsListQuery and reloaded on allAuthorsSignal.
    */
   private final Task<Pair<List<Author>, String>> loadFavAuthors() {
      LogUtils.debug(this.getLogger2(), "callable lfat");
      final class LoadFavAuthorsCallable extends Lambda<Pair<? extends List<? extends String>, ? extends Boolean>>
            implements Function0<Pair<? extends List<? extends String>, ? extends Boolean>> {
         LoadFavAuthorsCallable() {
            super(0);
         }

         @Override
         public final Pair<List<String>, Boolean> invoke() {
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            boolean flag = SongListViewModel.this.getPreferences().isFavNicknamesAllowed();
            return new Pair<>(langs, flag);
         }
      }
      LoadFavAuthorsCallable args = new LoadFavAuthorsCallable();
      // pickWorkerThread is called once here, so the task keeps the executor chosen when it was
      // created.
      return Tasks.INSTANCE.observeWithArgs("lfat", this.pickWorkerThread(), this.allAuthorsSignal, args, AuthorsListQuery.INSTANCE);
   }

   /**
    * Song list under key "lfs", run by SongsByLangsQuery on sharedSongsSignal; its only argument
    * is the language list.
    */
   private final Task<Pair<List<SongAuthorEntry>, String>> loadFavSongs() {
      LogUtils.debug(this.getLogger2(), "callable lfs");
      final class LoadFavSongsCallable extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
         LoadFavSongsCallable() {
            super(0);
         }

         @Override
         public final List<String> invoke() {
            return SongListViewModel.this.getPreferences().getLanguagesList(true);
         }
      }
      LoadFavSongsCallable args = new LoadFavSongsCallable();
      return Tasks.INSTANCE.observeWithArgs("lfs", this.pickWorkerThread(), this.sharedSongsSignal, args, SongsByLangsQuery.INSTANCE);
   }

   /**
    * Author list under key "lhat", run by AuthorsByLangsQuery on allAuthorsSignal; like
    * loadFavSongs, it passes only the language list.
    */
   private final Task<Pair<List<Author>, String>> loadHiddenAuthors() {
      LogUtils.debug(this.getLogger2(), "callable lhat");
      final class LoadHiddenAuthorsCallable extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
         LoadHiddenAuthorsCallable() {
            super(0);
         }

         @Override
         public final List<String> invoke() {
            return SongListViewModel.this.getPreferences().getLanguagesList(true);
         }
      }
      LoadHiddenAuthorsCallable args = new LoadHiddenAuthorsCallable();
      return Tasks.INSTANCE.observeWithArgs("lhat", this.pickWorkerThread(), this.allAuthorsSignal, args, AuthorsByLangsQuery.INSTANCE);
   }

   /**
    * Fills in a default for loadAlbums: when bit 2 of mask is set, the instrument is replaced with
    * null, so mask 2 calls loadAlbums(name, null) and mask 0 passes the instrument through. The
    * marker argument is not used.
    */
   public static Observable2 loadAlbumsDefault(SongListViewModel viewModel, String name, Instrument instrument, int mask, Object marker) {
      return viewModel.loadAlbums(name, (mask & 2) != 0 ? null : instrument);
   }

   /**
    * Every Unit signal in this class is fired through this method.
    */
   private final void emitSignal(Preference2<Unit> signal) {
      // setValue2 emits to the lists that reload on the signal (setValue only stores the value).
      signal.setValue2(Unit.INSTANCE);
   }

   /**
    * Author list under key "lmat", built from four preferences bundled into MainAuthorsArgs and
    * reloaded on allAuthorsSignal.
    */
   private final Task<Pair<List<Author>, String>> loadMainAuthors() {
      LogUtils.debug(this.getLogger2(), "callable:: lmat");
      final class LoadMainAuthorsCallable extends Lambda<MainAuthorsArgs> implements Function0<MainAuthorsArgs> {
         LoadMainAuthorsCallable() {
            super(0);
         }

         @Override
         public final MainAuthorsArgs invoke() {
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            boolean withNicknames = SongListViewModel.this.getPreferences().isNicknamesAllowed();
            // systemOnly is the inverse of mix mode, so with mix mode on, systemOnly is false.
            boolean systemOnly = !SongListViewModel.this.getPreferences().isMixModeEnabled();
            boolean isAbusiveAllowed = SongListViewModel.this.getPreferences().isAbusiveSongsAllowed();
            return new MainAuthorsArgs(langs, withNicknames, systemOnly, isAbusiveAllowed);
         }
      }
      LoadMainAuthorsCallable args = new LoadMainAuthorsCallable();
      return Tasks.INSTANCE.observeWithArgs("lmat", this.pickWorkerThread(), this.allAuthorsSignal, args, MainAuthorsQuery.INSTANCE);
   }

   /**
    * Song list under key "lms", run by SongsQuery on sharedSongsSignal; its Triple leaves out the
    * nickname preference that loadMainAuthors uses.
    */
   private final Task<Pair<List<SongAuthorEntry>, String>> loadMainSongs() {
      LogUtils.debug(this.getLogger2(), "callable lms");
      final class LoadMainSongsCallable extends Lambda<Triple<? extends List<? extends String>, ? extends Boolean, ? extends Boolean>>
            implements Function0<Triple<? extends List<? extends String>, ? extends Boolean, ? extends Boolean>> {
         LoadMainSongsCallable() {
            super(0);
         }

         @Override
         public final Triple<List<String>, Boolean, Boolean> invoke() {
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            boolean systemOnly = !SongListViewModel.this.getPreferences().isMixModeEnabled();
            boolean isAbusiveAllowed = SongListViewModel.this.getPreferences().isAbusiveSongsAllowed();
            return new Triple<>(langs, systemOnly, isAbusiveAllowed);
         }
      }
      LoadMainSongsCallable args = new LoadMainSongsCallable();
      return Tasks.INSTANCE.observeWithArgs("lms", this.pickWorkerThread(), this.sharedSongsSignal, args, SongsQuery.INSTANCE);
   }

   /**
    * Uses the same Pair as loadMySongs (languages and my-mix-mode), but runs MyAuthorsQuery under
    * key "lyat" on allAuthorsSignal.
    */
   private final Task<Pair<List<Author>, String>> loadMyAuthors() {
      LogUtils.debug(this.getLogger2(), "callable lyat");
      final class LoadMyAuthorsCallable extends Lambda<Pair<? extends List<? extends String>, ? extends Boolean>>
            implements Function0<Pair<? extends List<? extends String>, ? extends Boolean>> {
         LoadMyAuthorsCallable() {
            super(0);
         }

         @Override
         public final Pair<List<String>, Boolean> invoke() {
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            boolean flag = SongListViewModel.this.getPreferences().isMyMixModeEnabled();
            return new Pair<>(langs, flag);
         }
      }
      LoadMyAuthorsCallable args = new LoadMyAuthorsCallable();
      return Tasks.INSTANCE.observeWithArgs("lyat", this.pickWorkerThread(), this.allAuthorsSignal, args, MyAuthorsQuery.INSTANCE);
   }

   /**
    * Song list under key "lys", run by MySongsQuery on sharedSongsSignal.
    */
   private final Task<Pair<List<SongAuthorEntry>, String>> loadMySongs() {
      LogUtils.debug(this.getLogger2(), "callable lys");
      final class LoadMySongsCallable extends Lambda<Pair<? extends List<? extends String>, ? extends Boolean>>
            implements Function0<Pair<? extends List<? extends String>, ? extends Boolean>> {
         LoadMySongsCallable() {
            super(0);
         }

         @Override
         public final Pair<List<String>, Boolean> invoke() {
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            boolean flag = SongListViewModel.this.getPreferences().isMyMixModeEnabled();
            return new Pair<>(langs, flag);
         }
      }
      LoadMySongsCallable args = new LoadMySongsCallable();
      return Tasks.INSTANCE.observeWithArgs("lys", this.pickWorkerThread(), this.sharedSongsSignal, args, MySongsQuery.INSTANCE);
   }

   /**
    * Reloads only the author and song lists; the folder, playlist and per-song signals are left
    * alone.
    */
   private final void resetSignals() {
      this.emitSignal(this.allAuthorsSignal);
      this.emitSignal(this.sharedSongsSignal);
   }

   /**
    * Drops the sync e-mail and user guid, then clears the database on mainDbThread. Unlike
    * signOut, it keeps the two other account preferences and empties the database. The method
    * returns nothing, so callers cannot wait for the clear to finish.
    */
   public final void getBroadcaster2() {
      this.getPreferences().setEmailForSync("");
      this.getPreferences().setUserDbGuid("");
      Observable.DefaultImpls.subscribe$default(Tasks.INSTANCE.execute(this.mainDbThread, Unit.INSTANCE, DbClearer.INSTANCE), null, 1, null);
   }

   /**
    * Reports the init-started flag through HasFavoritesQuery under key "fd" on mainDbThread.
    */
   public final Observable2<Boolean> observeHasFavorites() {
      return Tasks.INSTANCE.observe("fd", this.mainDbThread, Unit.INSTANCE, HasFavoritesQuery.INSTANCE);
   }

   /**
    * Returns allSongsSignal; songGuidSignal is returned by getSongGuidSignal.
    */
   public final Preference2<Guid> songGuidSignalSource() {
      return this.allSongsSignal;
   }

   /**
    * Chooses the executor for read tasks, and for every task while the state is Uninitialized.
    */
   public final AsyncExecutor pickWorkerThread() {
      // mainDbThread serves every request while the state is Uninitialized or the platform code is
      // "ios".
      if (this.state != LoadState.Uninitialized && !Intrinsics.areEqual((Object) this.getContext2().getPlatformCode(), (Object) "ios")) {
         List<AsyncExecutor> threads = this.workerThreads;
         // The three workers are created lazily on the first eligible call.
         if (threads.size() == 0) {
            LogUtils.debug(this.getLogger2(), "Create threads");
            threads.add(this.getCreator2().createDbWriter(this.threadPoolConfig, true));
            threads.add(this.getCreator2().createDbWriter(this.threadPoolConfig, true));
            threads.add(this.getCreator2().createDbWriter(this.threadPoolConfig, true));
         }
         // Round robin: workerIndex runs -1, 0, 1, 2, 0, and so on, so the first four picks return
         // workers 0, 1, 2 and then 0 again.
         this.workerIndex = (this.workerIndex + 1) % this.workerThreads.size();
         return this.workerThreads.get(this.workerIndex);
      }
      return this.mainDbThread;
   }

   public final Observable2<LoadState> getStateTask() {
      return this.stateTask;
   }

   public final Preference2<Guid> getSongGuidSignal() {
      return this.songGuidSignal;
   }

   public final Task<List<SongAuthorEntry>> loadHistory() {
      LogUtils.debug(this.getLogger2(), "callable lh");
      // History list under key "lh", run by SongAuthorsQuery on sharedSongsSignal.
      return Tasks.INSTANCE.observeOnSignal("lh", this.pickWorkerThread(), this.sharedSongsSignal, SongAuthorsQuery.INSTANCE);
   }

   public final Observable removeFromHistory(List<Guid> songGuids) {
      Intrinsics.checkNotNullParameter(songGuids, "songGuids");
      LogUtils.debug(this.getLogger2(), "runnable rfh");
      // The job removes each guid in list order on mainDbThread; an empty list makes no dao call,
      // but the then step still emits the signal.
      Function2<List<Guid>, SongDao, Unit> job = (guids, dao) -> {
         for (Guid guid : guids) {
            dao.removeFromHistory(guid);
         }
         return Unit.INSTANCE;
      };
      // The history list is observed on the shared songs signal, so it reloads after the delete.
      return Tasks.INSTANCE.execute(this.mainDbThread, songGuids, job).then(() -> {
         emitSignal(this.sharedSongsSignal);
         return Unit.INSTANCE;
      });
   }

   /** The song shown in the viewer goes to the top of the history list. */
   public final Observable addToHistory(SongAuthorEntry sa) {
      LogUtils.debug(this.getLogger2(), "runnable ath");
      Function2<SongAuthorEntry, SongDao, Unit> job = (entry, dao) -> {
         dao.addToHistory(entry);
         return Unit.INSTANCE;
      };
      // Emitting sharedSongsSignal makes loadHistory rerun with the entry just added.
      return Tasks.INSTANCE.execute(this.mainDbThread, sa, job).then(() -> {
         emitSignal(this.sharedSongsSignal);
         return Unit.INSTANCE;
      });
   }

   /**
    * A one-shot read on mainDbThread; when there is no news item, the task fails with
    * NuewsItemQuery's DbException.
    */
   public final Observable2<NewsItem> loadNewsItems() {
      AsyncExecutor executor = this.mainDbThread;
      LogUtils.debug(this.getLogger2(), "callable lns");
      return Tasks.INSTANCE.executeObservable(executor, Unit.INSTANCE, NewsItemQuery.INSTANCE);
   }

   /**
    * Comments for one song guid, read once on a worker thread with no reload signal.
    */
   public final Observable2<List<Comment>> loadComments(Guid songGuid) {
      LogUtils.debug(this.getLogger2(), "callable lc");
      Function2<Guid, SongDao, List<Comment>> query = (guid, dao) -> dao.getComments(guid);
      return Tasks.INSTANCE.executeObservable(this.pickWorkerThread(), songGuid, query);
   }

   /**
    * Sender counts from TagListQuery, read once on a worker thread with no reload signal.
    */
   public final Observable2<List<SenderCount>> loadTutorialUsers() {
      LogUtils.debug(this.getLogger2(), "callable ltu");
      return Tasks.INSTANCE.executeObservable(this.pickWorkerThread(), Unit.INSTANCE, TagListQuery.INSTANCE);
   }

   /**
    * Reloads loadPlaylistItems without any write.
    */
   public final void triggerPlaylistRefresh() {
      this.emitSignal(this.playlistSignal);
   }

   /**
    * Sets the state directly, without running ListStateQuery and without emitting signals;
    * pickWorkerThread uses the workers from its next call on.
    */
   public final void setMySongsOnly() {
      this.state = LoadState.MySongsOnly;
   }

   /**
    * Saves a copy of the song through SongSaver on mainDbThread, then sets songGuidSignal to the
    * song's guid with setValue2.
    */
   public final Observable markSongUsed(GsSong song) {
      Intrinsics.checkNotNullParameter(song, "song");
      LogUtils.debug(this.getLogger2(), "runnable usd");
      final class MarkSongUsedRunnable extends Lambda implements Function0 {
         MarkSongUsedRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            Preference2<Guid> signal = SongListViewModel.this.getSongGuidSignal();
            Guid guid = song.getGuid();
            // A song without a guid fails here, after the save has already run.
            if (guid == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            signal.setValue2(guid);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new GsSong(song), SongSaver.INSTANCE).then(new MarkSongUsedRunnable());
   }

   /**
    * Saves the song and its Sed through SongSedSaver, which works on copies, then sets
    * songGuidSignal with setValue.
    */
   public final Observable markSongUsedWithSed(GsSong song, Sed sed) {
      Intrinsics.checkNotNullParameter(song, "song");
      Intrinsics.checkNotNullParameter(sed, "sed");
      LogUtils.debug(this.getLogger2(), "runnable used");
      final class MarkSongUsedWithSedRunnable extends Lambda implements Function0 {
         MarkSongUsedWithSedRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            Preference2<Guid> signal = SongListViewModel.this.getSongGuidSignal();
            Guid guid = song.getGuid();
            if (guid == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            signal.setValue(guid);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new Pair(song, sed), SongSedSaver.INSTANCE).then(new MarkSongUsedWithSedRunnable());
   }

   /**
    * After the write, only sharedSongsSignal is emitted; allAuthorsSignal is not.
    */
   public final Observable updateAuthorsFlags(List<Author> items, boolean flag) {
      Intrinsics.checkNotNullParameter(items, "items");
      LogUtils.debug(this.getLogger2(), "runnable uafs");
      final class UpdateAuthorsFlagsRunnable extends Lambda implements Function0 {
         UpdateAuthorsFlagsRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new Pair(items, Boolean.valueOf(flag)), AuthorsFlagUpdater.INSTANCE).then(new UpdateAuthorsFlagsRunnable());
   }

   /**
    * AuthorsMassSaver applies hidden and removeSongs to each distinct author. Afterwards, each
    * author guid is put on allSongsSignal and the author and song lists reload.
    */
   public final Observable removeAuthors(List<Author> items, boolean hidden, boolean removeSongs) {
      Intrinsics.checkNotNullParameter(items, "items");
      LogUtils.debug(this.getLogger2(), "runnable ra");
      final class RemoveAuthorsRunnable extends Lambda implements Function0 {
         RemoveAuthorsRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               Guid guid = ((Author) iterator.next()).getGuid();
               if (guid != null) {
                  SongListViewModel.this.songGuidSignalSource().setValue(guid);
               }
            }
            SongListViewModel.this.resetSignals();
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new Triple(items, Boolean.valueOf(hidden), Boolean.valueOf(removeSongs)), AuthorsMassSaver.INSTANCE).then(new RemoveAuthorsRunnable());
   }

   /**
    * Inserts or updates the author through AuthorSaver, after which only the author lists reload.
    */
   public final Observable updateMyAuthor(Author author) {
      Intrinsics.checkNotNullParameter(author, "author");
      LogUtils.debug(this.getLogger2(), "runnable uma(" + author.getName() + ")");
      final class UpdateMyAuthorRunnable extends Lambda implements Function0 {
         UpdateMyAuthorRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.allAuthorsSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, author, AuthorSaver.INSTANCE).then(new UpdateMyAuthorRunnable());
   }

   /**
    * Passes the folder's id and the new name to FolderRenamer; favoriteSongsSignal then reloads
    * loadAllFolders and loadFolders(true).
    */
   public final Observable createFolder(GsFolder folder, String name) {
      Intrinsics.checkNotNullParameter(folder, "folder");
      Intrinsics.checkNotNullParameter(name, "name");
      LogUtils.debug(this.getLogger2(), "runnable df");
      final class CreateFolderRunnable extends Lambda implements Function0 {
         CreateFolderRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.favoriteSongsSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new Pair(Integer.valueOf(folder.getId()), name), FolderRenamer.INSTANCE).then(new CreateFolderRunnable());
   }

   /**
    * PlaylistItemsSaver receives the folder id and the items, and playlistSignal then reloads
    * loadPlaylistItems.
    */
   public final Observable removePlaylistItems(GsFolder folder, List<Playlist> items) {
      Intrinsics.checkNotNullParameter(folder, "folder");
      Intrinsics.checkNotNullParameter(items, "items");
      LogUtils.debug(this.getLogger2(), "runnable rpi");
      final class RemovePlaylistItemsRunnable extends Lambda implements Function0 {
         RemovePlaylistItemsRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.playlistSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new Pair(Integer.valueOf(folder.getId()), items), PlaylistItemsSaver.INSTANCE).then(new RemovePlaylistItemsRunnable());
   }

   /**
    * No signal follows this write, so loadNewsItems is not rerun.
    */
   public final Observable markNewsRead(NewsItem newsItem) {
      Intrinsics.checkNotNullParameter(newsItem, "newsItem");
      LogUtils.debug(this.getLogger2(), "runnable mnr");
      return Tasks.INSTANCE.execute(this.mainDbThread, newsItem, NewsReadMarker.INSTANCE);
   }

   /**
    * Folder membership appears in both the folder lists and the playlist rows, so both signals are
    * emitted after SongFoldersSaver completes.
    */
   public final Observable updateSongFolders(SongAuthorEntry csa, int[] folderIds) {
      Intrinsics.checkNotNullParameter(csa, "csa");
      Intrinsics.checkNotNullParameter(folderIds, "folderIds");
      final class UpdateSongFoldersRunnable extends Lambda implements Function0 {
         UpdateSongFoldersRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.favoriteSongsSignal);
            SongListViewModel.this.emitSignal(SongListViewModel.this.playlistSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new Pair(csa, folderIds), SongFoldersSaver.INSTANCE).then(new UpdateSongFoldersRunnable());
   }

   /**
    * Inserts the Sed, then puts its guid on songGuidSignal, the signal that loadSongAuthor filters
    * by guid; no list signal is emitted.
    */
   public final Observable updateSedSongName(Sed sed) {
      Intrinsics.checkNotNullParameter(sed, "sed");
      LogUtils.debug(this.getLogger2(), "runnable ustn");
      final class UpdateSedSongNameRunnable extends Lambda implements Function0 {
         UpdateSedSongNameRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            Preference2<Guid> signal = SongListViewModel.this.getSongGuidSignal();
            Guid guid = sed.getGuid();
            if (guid == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            signal.setValue(guid);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, sed, SedInserter.INSTANCE).then(new UpdateSedSongNameRunnable());
   }

   public final Task<Pair<List<SongAuthorEntry>, String>> loadSongsByAuthorAndType(String authorName, SourceType type) {
      Intrinsics.checkNotNullParameter(authorName, "authorName");
      Intrinsics.checkNotNullParameter(type, "type");
      LogUtils.debug(this.getLogger2(), "callable ls2(" + authorName + ", " + type + ")");
      final class LoadSasCallable extends Lambda<SasArgs> implements Function0<SasArgs> {
         LoadSasCallable() {
            super(0);
         }

         @Override
         public final SasArgs invoke() {
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            boolean isAbusiveAllowed = SongListViewModel.this.getPreferences().isAbusiveSongsAllowed();
            return new SasArgs(langs, isAbusiveAllowed, authorName, type);
         }
      }
      LoadSasCallable args = new LoadSasCallable();
      return Tasks.INSTANCE.observeWithArgs("ls(" + authorName + ")", this.pickWorkerThread(), this.sharedSongsSignal, args, SasQuery.INSTANCE);
   }

   /**
    * Maps each ListType to its loader; every call builds a new task and picks a worker again.
    */
   public final Task<Pair<List<Author>, String>> loadAuthors(ListType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      Task<Pair<List<Author>, String>> task;
      switch (type) {
         case Main:
            task = this.loadMainAuthors();
            break;
         case Fav:
            task = this.loadFavAuthors();
            break;
         case My:
            task = this.loadMyAuthors();
            break;
         case Hidden:
            task = this.loadHiddenAuthors();
            break;
         default:
            // Every ListType value has a case, so this branch is not reached with the four current
            // values.
            throw new NoWhenBranchMatchedException();
      }
      return task;
   }

   /**
    * LoadType.Authors has no case, so loadSongsByType(Authors) throws an IllegalArgumentException
    * with the message "Wrong type Authors".
    */
   public final Task<Pair<List<SongAuthorEntry>, String>> loadSongsByType(LoadType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      LogUtils.debug(this.getLogger2(), "callable ls " + type);
      Task<Pair<List<SongAuthorEntry>, String>> task;
      switch (type) {
         case Main:
            task = this.loadMainSongs();
            break;
         case Fav:
            task = this.loadFavSongs();
            break;
         case My:
            task = this.loadMySongs();
            break;
         default:
            throw new IllegalArgumentException("Wrong type " + type);
      }
      return task;
   }

   public final Task<SongAuthorEntry> loadSongAuthor(Guid songGuid, Guid authorGuid) {
      Intrinsics.checkNotNullParameter(songGuid, "songGuid");
      Intrinsics.checkNotNullParameter(authorGuid, "authorGuid");
      LogUtils.debug(this.getLogger2(), "callable lso(" + songGuid + ", " + authorGuid + ")");
      // The reload signal is songGuidSignal narrowed by GuidMatcher to this song's guid and mapped
      // to Unit by GuidIgnorer; the key contains both guids.
      return Tasks.INSTANCE.observeWithArgs("ls(" + songGuid + ", " + authorGuid + ")", this.pickWorkerThread(),
            ObservableMapper.map(ObservableMapper.filter(this.songGuidSignal, "ls", new GuidMatcher(songGuid)), GuidIgnorer.INSTANCE),
            new GuidPairSupplier(songGuid, authorGuid), SongAuthorQuery.INSTANCE);
   }

   public final Observable2<List<Accord>> loadAlbums(String name, Instrument instrument) {
      Intrinsics.checkNotNullParameter(name, "name");
      Notation notation = this.getPreferences().getUserNotation();
      // EPro is replaced by EDefault before the query, and every other notation is passed as it
      // is.
      Notation effectiveNotation = notation == Notation.EPro ? Notation.EDefault : notation;
      // Observed under key "la" with no reload signal; the instrument may be null, as
      // loadAlbumsDefault supplies.
      return Tasks.INSTANCE.observe("la", this.pickWorkerThread(), new Triple(name, instrument, effectiveNotation), AccordsQuery.INSTANCE);
   }

   /**
    * Counts the entries' songs on mainDbThread and emits sharedSongsSignal each time a count
    * arrives; the callback does not use the count value.
    */
   public final Observable2<Integer> countSongs(List<SongAuthorEntry> sas) {
      Intrinsics.checkNotNullParameter(sas, "sas");
      Observable2 task = Tasks.INSTANCE.observe("cpstms", this.mainDbThread, sas, new SasCounter(sas));
      final class CountSongsCallback extends Lambda implements Converter2 {
         CountSongsCallback() {
            super(1);
         }

         @Override
         public Object apply(Object count) {
            invoke(((Number) count).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(int count) {
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
         }
      }
      task.subscribe(new CountSongsCallback());
      return task;
   }

   /**
    * FolderCreator builds a folder from the entries that have a song; when the folder arrives,
    * both the folder and playlist signals fire.
    */
   public final Observable2<GsFolder> createFolderWithSongs(List<SongAuthorEntry> csas, int position) {
      Intrinsics.checkNotNullParameter(csas, "csas");
      // position travels as the Pair's second element and reaches createFolder unchanged as its
      // int argument.
      Observable2 task = Tasks.INSTANCE.executeObservable(this.mainDbThread, new Pair<>(csas, position), FolderCreator.INSTANCE);
      final class FolderCallback extends Lambda implements Converter2 {
         FolderCallback() {
            super(1);
         }

         @Override
         public Object apply(Object folder) {
            invoke((GsFolder) folder);
            return Unit.INSTANCE;
         }

         public final void invoke(GsFolder it) {
            Intrinsics.checkNotNullParameter(it, "it");
            SongListViewModel.this.emitSignal(SongListViewModel.this.favoriteSongsSignal);
            SongListViewModel.this.emitSignal(SongListViewModel.this.playlistSignal);
         }
      }
      task.subscribe(new FolderCallback());
      return task;
   }

   public final Observable2<List<Integer>> loadSongFolderIds(Guid songGuid) {
      Intrinsics.checkNotNullParameter(songGuid, "songGuid");
      return Tasks.INSTANCE.executeObservable(this.pickWorkerThread(), songGuid, SongIdsQuery.INSTANCE);
   }

   public final Observable2<List<SongAuthorEntry>> loadAuthorSongs(Guid authorGuid, List<SongAuthorEntry> list) {
      Intrinsics.checkNotNullParameter(authorGuid, "authorGuid");
      Intrinsics.checkNotNullParameter(list, "list");
      return Tasks.INSTANCE.observe("rasl", this.pickWorkerThread(), new Pair(authorGuid, list), AuthorSongsResolverQuery.INSTANCE);
   }

   /**
    * FolderRefresher updates a stored folder, or looks up one whose id is zero or less.
    */
   public final Observable2<GsFolder> updateFolder(GsFolder folder) {
      Intrinsics.checkNotNullParameter(folder, "folder");
      Observable2 task = Tasks.INSTANCE.executeObservable(this.mainDbThread, folder, FolderRefresher.INSTANCE);
      final class FolderSelectCallback extends Lambda implements Converter2 {
         FolderSelectCallback() {
            super(1);
         }

         @Override
         public Object apply(Object updated) {
            invoke((GsFolder) updated);
            return Unit.INSTANCE;
         }

         public final void invoke(GsFolder it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Preference2<Unit> signal;
            // The choice uses the folder passed in, not the one returned: a virtual folder reloads
            // loadFolders(false), and any other folder reloads loadFolders(true) and
            // loadAllFolders.
            if (folder.isVirtual()) {
               signal = SongListViewModel.this.mySongsSignal;
            } else {
               signal = SongListViewModel.this.favoriteSongsSignal;
            }
            SongListViewModel.this.emitSignal(signal);
         }
      }
      task.subscribe(new FolderSelectCallback());
      return task;
   }

   public final Observable2<SongAuthorEntry> updateSongAttributes(SongAuthorEntry sa) {
      Intrinsics.checkNotNullParameter(sa, "sa");
      LogUtils.debug(this.getLogger2(), "runnable uso");
      // sa serves both as the task argument and as the original captured by SongAuthorUpdater.
      Observable2 task = Tasks.INSTANCE.executeObservable(this.mainDbThread, sa, new SongAuthorUpdater(sa));
      final class SongAuthorCallback extends Lambda implements Converter2 {
         SongAuthorCallback() {
            super(1);
         }

         @Override
         public Object apply(Object newSa) {
            invoke((SongAuthorEntry) newSa);
            return Unit.INSTANCE;
         }

         public final void invoke(SongAuthorEntry newSa) {
            Intrinsics.checkNotNullParameter(newSa, "newSa");
            // The returned entry's song guid goes on songGuidSignal first, and then the song lists
            // reload.
            SongListViewModel.this.getSongGuidSignal().setValue2(newSa.getGuidSong());
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
         }
      }
      task.subscribe(new SongAuthorCallback());
      return task;
   }

   /**
    * The RestoreDb branch uses this setter; a task from createStateTask already has its
    * StateListener, and the branch adds the no-op subscription afterwards.
    */
   public final void setStateTask(Observable2<LoadState> task) {
      Intrinsics.checkNotNullParameter(task, "<set-?>");
      this.stateTask = task;
   }

   /**
    * Removes the song's Sed, then sets songGuidSignal to the song's guid; a missing guid fails
    * after the removal has run.
    */
   public final Observable markSongUsedByMatch(GsSong song) {
      Intrinsics.checkNotNullParameter(song, "song");
      LogUtils.debug(this.getLogger2(), "runnable usmr");
      final class MarkSongUsedByMatchRunnable extends Lambda implements Function0 {
         MarkSongUsedByMatchRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            Preference2<Guid> signal = SongListViewModel.this.getSongGuidSignal();
            Guid guid = song.getGuid();
            if (guid == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            signal.setValue(guid);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, song.getSed(), SedRemover.INSTANCE).then(new MarkSongUsedByMatchRunnable());
   }

   public final Observable updateSongsFlags(List<Guid> guids, boolean flag) {
      Intrinsics.checkNotNullParameter(guids, "guids");
      LogUtils.debug(this.getLogger2(), "runnable usfs");
      final class UpdateSongsFlagsRunnable extends Lambda implements Function0 {
         UpdateSongsFlagsRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         /**
          * sharedSongsSignal is emitted first, then songGuidSignal receives one value per guid in
          * list order.
          */
         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
            for (Guid guid : guids) {
               SongListViewModel.this.getSongGuidSignal().setValue2(guid);
            }
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, new Pair(guids, Boolean.valueOf(flag)), SongGuidsUpdater.INSTANCE).then(new UpdateSongsFlagsRunnable());
   }

   /**
    * Forgets the signed-in account: the sync e-mail, the server's user guid and the Firebase and
    * Google accounts.
    */
   public final void signOut() {
      // Unlike getBroadcaster2, this method clears no database table and starts no task.
      AppSettings preferences = this.getPreferences();
      preferences.setEmailForSync("");
      preferences.setUserDbGuid("");
      preferences.setFirebaseAccount("");
      preferences.setGoogleAccount("");
   }

   public final Observable pinNewsItem(NewsItem newsItem) {
      Intrinsics.checkNotNullParameter(newsItem, "newsItem");
      LogUtils.debug(this.getLogger2(), "runnable pn");
      // The context version is read when pinNewsItem is called, not when the task runs.
      return Tasks.INSTANCE.execute(this.mainDbThread, new Pair(Integer.valueOf(this.getContext2().getVersion()), newsItem), NewsStateSaver.INSTANCE);
   }

   public final Observable updateSongTags(SongAuthorEntry sa) {
      Intrinsics.checkNotNullParameter(sa, "sa");
      LogUtils.debug(this.getLogger2(), "runnable ust");
      final class UpdateSongTagsRunnable extends Lambda implements Function0 {
         UpdateSongTagsRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, sa, SongAuthorSaver.INSTANCE).then(new UpdateSongTagsRunnable());
   }

   public final Observable updateSedFlags(Sed sed) {
      Intrinsics.checkNotNullParameter(sed, "sed");
      LogUtils.debug(this.getLogger2(), "runnable usfs");
      final class UpdateSedFlagsRunnable extends Lambda implements Function0 {
         UpdateSedFlagsRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         /**
          * A Sed without a guid fails here, after SedUpdater has already written the row.
          */
         public final void run() {
            Preference2<Guid> signal = SongListViewModel.this.getSongGuidSignal();
            Guid guid = sed.getGuid();
            if (guid == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            signal.setValue2(guid);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, sed, SedUpdater.INSTANCE).then(new UpdateSedFlagsRunnable());
   }

   public final Task<List<SongAuthorEntry>> loadSongsByLang(int langId, String selectedLangs) {
      Intrinsics.checkNotNullParameter(selectedLangs, "selectedLangs");
      LogUtils.debug(this.getLogger2(), "callable llu");
      // langId and selectedLangs are fixed when loadSongsByLang is called, and the task reloads on
      // sharedSongsSignal.
      return Tasks.INSTANCE.observeWithArgs("llu", this.pickWorkerThread(), this.sharedSongsSignal, new LanguagesSupplier(langId, selectedLangs), SongsByLangIdQuery.INSTANCE);
   }

   public final Task<Pair<List<SongAuthorEntry>, String>> loadUsersByName(String userName, boolean flag) {
      Intrinsics.checkNotNullParameter(userName, "userName");
      LogUtils.debug(this.getLogger2(), "callable lus(" + userName + ", " + flag + ")");
      final class LoadUsersCallable extends Lambda<Triple<? extends List<? extends String>, ? extends String, ? extends Boolean>>
            implements Function0<Triple<? extends List<? extends String>, ? extends String, ? extends Boolean>> {
         LoadUsersCallable() {
            super(0);
         }

         @Override
         public final Triple<List<String>, String, Boolean> invoke() {
            // The languages are read when the callable runs, while the user name and flag are
            // fixed when loadUsersByName is called.
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            return new Triple<>(langs, userName, flag);
         }
      }
      LoadUsersCallable args = new LoadUsersCallable();
      return Tasks.INSTANCE.observeWithArgs("lus", this.pickWorkerThread(), this.sharedSongsSignal, args, UserSongsQuery.INSTANCE);
   }

   public final Task<List<Playlist>> loadPlaylistItems(GsFolder folder) {
      Intrinsics.checkNotNullParameter(folder, "folder");
      LogUtils.debug(this.getLogger2(), "callable lpi(" + folder.getName() + ")");
      // Runs on mainDbThread rather than on a worker and reloads on playlistSignal, reading the id
      // through FolderIdSupplier.
      return Tasks.INSTANCE.observeWithArgs("lpi", this.mainDbThread, this.playlistSignal, new FolderIdSupplier(folder), PlaylistsQuery.INSTANCE);
   }

   public final Observable2<List<SongAuthorEntry>> resolveSongList(Guid songGuid, List<SongAuthorEntry> list) {
      Intrinsics.checkNotNullParameter(songGuid, "songGuid");
      Intrinsics.checkNotNullParameter(list, "list");
      return Tasks.INSTANCE.observe("rssl", this.pickWorkerThread(), new Pair(songGuid, list), PlaylistRefreshQuery.INSTANCE);
   }

   /**
    * With sorted set to true, the task lists every folder; with false, it lists
    * dao.getHiddenFolders().
    */
   public final Task<List<GsFolder>> loadFolders(boolean sorted) {
      LogUtils.debug(this.getLogger2(), "callable lf(" + sorted + ")");
      Tasks tasks;
      AsyncExecutor executor;
      Preference2<Unit> signal;
      Function2 query;
      String key;
      if (sorted) {
         tasks = Tasks.INSTANCE;
         executor = this.pickWorkerThread();
         // The playlists reload on the playlist folders' signal ("pfcs"), the virtual folders on
         // theirs ("vfcs"), as updateFolder and createFolder emit them.
         signal = this.favoriteSongsSignal;
         query = FoldersQuery.INSTANCE;
         key = "lf(true)";
      } else {
         tasks = Tasks.INSTANCE;
         executor = this.pickWorkerThread();
         signal = this.mySongsSignal;
         query = HiddenFoldersQuery.INSTANCE;
         key = "lf(false)";
      }
      return tasks.observeOnSignal(key, executor, signal, query);
   }

   /**
    * Counted on mainDbThread; unlike countSongs, no signal is emitted when the count arrives.
    */
   public final Observable2<Integer> countAuthors(List<Author> authors) {
      Intrinsics.checkNotNullParameter(authors, "authors");
      return Tasks.INSTANCE.observe("cpatms", this.mainDbThread, authors, CountAuthorsQuery.INSTANCE);
   }

   public final Observable2<List<Language>> loadLanguageTags(boolean mainOnly) {
      return Tasks.INSTANCE.observe("ll", this.pickWorkerThread(), Boolean.valueOf(mainOnly), LanguagesQuery.INSTANCE);
   }

   public final Observable addAuthorByName(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      Author author;
      // Built with null as the first argument and the name as the second, then saved through
      // updateMyAuthor, so AuthorSaver writes it and allAuthorsSignal fires.
      author = new Author(null, name, false, 0, false, false, 0L, 125, null);
      return this.updateMyAuthor(author);
   }

   /**
    * true reloads loadFolders(false); false reloads loadFolders(true) and loadAllFolders.
    */
   public final void setSignalByFlag(boolean witchMySongs) {
      this.emitSignal(witchMySongs ? this.mySongsSignal : this.favoriteSongsSignal);
   }

   public final Observable removeFolders(List<GsFolder> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      Observable result;
      Function0<Unit> onDone;
      // The first folder's virtual flag decides for the whole list; on an empty list, first throws
      // NoSuchElementException before any task is created.
      if (CollectionsKt.first(items).isVirtual()) {
         LogUtils.debug(this.getLogger2(), "runnable rfv");
         result = Tasks.INSTANCE.execute(this.mainDbThread, items, FoldersRemover.INSTANCE);
         final class MarkFoldersVirtualRunnable extends Lambda implements Function0 {
            MarkFoldersVirtualRunnable() {
               super(0);
            }

            @Override
            public Object invoke() {
               run();
               return Unit.INSTANCE;
            }

            public final void run() {
               SongListViewModel.this.emitSignal(SongListViewModel.this.mySongsSignal);
            }
         }
         onDone = new MarkFoldersVirtualRunnable();
      } else {
         LogUtils.debug(this.getLogger2(), "runnable rfn");
         result = Tasks.INSTANCE.execute(this.mainDbThread, items, FolderDeleter.INSTANCE);
         final class RemoveFoldersRunnable extends Lambda implements Function0 {
            RemoveFoldersRunnable() {
               super(0);
            }

            @Override
            public Object invoke() {
               run();
               return Unit.INSTANCE;
            }

            public final void run() {
               SongListViewModel.this.emitSignal(SongListViewModel.this.favoriteSongsSignal);
            }
         }
         onDone = new RemoveFoldersRunnable();
      }
      // Both removers make the same dao calls; the branches differ only in which folder list
      // reloads afterwards.
      return result.then(onDone);
   }

   public final Task<Pair<List<SongAuthorEntry>, String>> loadSongsByAuthor(String authorName) {
      Intrinsics.checkNotNullParameter(authorName, "authorName");
      LogUtils.debug(this.getLogger2(), "callable lfas(" + authorName + ")");
      final class LoadAuthorSongsCallable extends Lambda<Pair<? extends List<? extends String>, ? extends String>>
            implements Function0<Pair<? extends List<? extends String>, ? extends String>> {
         LoadAuthorSongsCallable() {
            super(0);
         }

         @Override
         public final Pair<List<String>, String> invoke() {
            // The languages are read when the callable runs, and the author name is fixed at call
            // time.
            List<String> langs = SongListViewModel.this.getPreferences().getLanguagesList(true);
            return new Pair<>(langs, authorName);
         }
      }
      LoadAuthorSongsCallable args = new LoadAuthorSongsCallable();
      return Tasks.INSTANCE.observeWithArgs("ls(" + authorName + ")", this.pickWorkerThread(), this.sharedSongsSignal, args, SongsByAuthorNameQuery.INSTANCE);
   }

   /**
    * UniqueSongsSaver removes each distinct guid once, and then the song lists reload.
    */
   public final Observable removeSongs(List<GsSong> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      LogUtils.debug(this.getLogger2(), "runnable rs");
      final class RemoveSongsRunnable extends Lambda implements Function0 {
         RemoveSongsRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, items, UniqueSongsSaver.INSTANCE).then(new RemoveSongsRunnable());
   }

   public final Task<List<SongAuthorEntry>> loadLanguageSongs(String selectedLangs) {
      Intrinsics.checkNotNullParameter(selectedLangs, "selectedLangs");
      LogUtils.debug(this.getLogger2(), "callable lts");
      return Tasks.INSTANCE.observeWithArgs("lts", this.pickWorkerThread(), this.sharedSongsSignal, new LangsStringSupplier(selectedLangs), LanguageSongsQuery.INSTANCE);
   }

   public final LoadState getState() {
      return this.state;
   }

   public final Observable removeSongsFromHidden(List<GsSong> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      LogUtils.debug(this.getLogger2(), "runnable rsfh");
      final class RemoveSongsFromHiddenRunnable extends Lambda implements Function0 {
         RemoveSongsFromHiddenRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.sharedSongsSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, items, SongGuidsRemover.INSTANCE).then(new RemoveSongsFromHiddenRunnable());
   }

   /**
    * SearchQuery takes four arguments and also receives a page number and the earlier list; the
    * abusive preference is read in the callable, while the search text is fixed.
    */
   public final Task<List<SongAuthorEntry>> searchSongs(String searchText) {
      Intrinsics.checkNotNullParameter(searchText, "searchText");
      LogUtils.debug(this.getLogger2(), "observable s(" + searchText + ")");
      final class SearchCallable extends Lambda<Pair<? extends String, ? extends Boolean>>
            implements Function0<Pair<? extends String, ? extends Boolean>> {
         SearchCallable() {
            super(0);
         }

         @Override
         public final Pair<String, Boolean> invoke() {
            boolean isAbusiveAllowed = SongListViewModel.this.getPreferences().isAbusiveSongsAllowed();
            return new Pair<>(searchText, isAbusiveAllowed);
         }
      }
      SearchCallable args = new SearchCallable();
      return Tasks.INSTANCE.observePaged("s(" + searchText + ")", this.pickWorkerThread(), args, SearchQuery.INSTANCE);
   }

   /**
    * PlaylistEntriesSaver renumbers the entries from 1 in list order, and playlistSignal then
    * reloads the playlist rows.
    */
   public final Observable updateSongsStatus(List<Playlist> items) {
      Intrinsics.checkNotNullParameter(items, "items");
      LogUtils.debug(this.getLogger2(), "runnable ups");
      final class UpdateSongsStatusRunnable extends Lambda implements Function0 {
         UpdateSongsStatusRunnable() {
            super(0);
         }

         @Override
         public Object invoke() {
            run();
            return Unit.INSTANCE;
         }

         public final void run() {
            SongListViewModel.this.emitSignal(SongListViewModel.this.playlistSignal);
         }
      }
      return Tasks.INSTANCE.execute(this.mainDbThread, items, PlaylistEntriesSaver.INSTANCE).then(new UpdateSongsStatusRunnable());
   }

   /**
    * Repairs the database on mainDbThread; the result says whether anything was removed.
    */
   public final Observable2<Boolean> fixDatabase() {
      LogUtils.debug(this.getLogger2(), "runnable fd");
      // No signal is emitted after the repair, so no list reloads on its own.
      return Tasks.INSTANCE.executeObservable(this.mainDbThread, Unit.INSTANCE, (unit, dao) -> dao.fixDatabase());
   }

   public final Task<List<GsFolder>> loadAllFolders() {
      LogUtils.debug(this.getLogger2(), "callable laf");
      // Makes the same dao.getFolders() call as loadFolders(true), under key "laf" and on the same
      // signal.
      return Tasks.INSTANCE.observeOnSignal("laf", this.pickWorkerThread(), this.favoriteSongsSignal, FolderListQuery.INSTANCE);
   }

   /**
    * Selects the loader in loadAuthors.
    */
   public enum ListType {
      Main,
      Fav,
      My,
      Hidden
   }

   /**
    * Selects the loader in loadSongsByType, where Authors has no case.
    */
   public enum LoadType {
      Main,
      Fav,
      My,
      Authors
   }

   /**
    * Uninitialized is the only value that keeps tasks on mainDbThread; this class never assigns
    * Error.
    */
   public enum LoadState {
      Uninitialized,
      DbIsEmpty,
      InitComplete,
      MySongsOnly,
      Error
   }

   /**
    * Holds the preferences for loadMainAuthors, with field-by-field equality and hashing.
    */
   static final class MainAuthorsArgs {
      private final List<String> langs;
      private final boolean withNicknames;
      private final boolean systemOnly;
      private final boolean isAbusiveAllowed;

      public MainAuthorsArgs(List<String> langs, boolean withNicknames, boolean systemOnly, boolean isAbusiveAllowed) {
         Intrinsics.checkNotNullParameter(langs, "langs");
         this.langs = langs;
         this.withNicknames = withNicknames;
         this.systemOnly = systemOnly;
         this.isAbusiveAllowed = isAbusiveAllowed;
      }

      public final List<String> getLangs() {
         return langs;
      }

      public final boolean getSystemOnly() {
         return systemOnly;
      }

      public final boolean getWithNicknames() {
         return withNicknames;
      }

      public final boolean isAbusiveAllowed() {
         return isAbusiveAllowed;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof MainAuthorsArgs) {
               MainAuthorsArgs args = (MainAuthorsArgs) other;
               if (Intrinsics.areEqual(langs, args.langs) && withNicknames == args.withNicknames && systemOnly == args.systemOnly
                     && isAbusiveAllowed == args.isAbusiveAllowed) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         List<String> langs = this.langs;
         // The hash folds each field in and multiplies by 31: with an empty langs list (List hash
         // 1) and all flags false, it gives 31, then 961, then 29791, and each true flag adds 1 at
         // its step before the remaining multiplications.
         int hash = (langs != null ? langs.hashCode() : 0) * 31;
         int withNicknames = this.withNicknames ? 1 : 0;
         hash = (hash + (withNicknames != 0 ? 1 : withNicknames)) * 31;
         int systemOnly = this.systemOnly ? 1 : 0;
         hash = (hash + (systemOnly != 0 ? 1 : systemOnly)) * 31;
         int isAbusiveAllowed = this.isAbusiveAllowed ? 1 : 0;
         return hash + (isAbusiveAllowed != 0 ? 1 : isAbusiveAllowed);
      }

      @Override
      public String toString() {
         return "LoadMainAuthorsArgs(langs=" + langs + ", withNicknames=" + withNicknames + ", systemOnly=" + systemOnly
               + ", isAbusiveAllowed=" + isAbusiveAllowed + ")";
      }
   }

   /**
    * Holds the arguments for loadSongsByAuthorAndType; two instances are equal when the languages,
    * abusive flag, author name and type all match.
    */
   static final class SasArgs {
      private final List<String> langs;
      private final boolean isAbusiveAllowed;
      private final String authorName;
      private final SourceType type;

      public SasArgs(List<String> langs, boolean isAbusiveAllowed, String authorName, SourceType type) {
         Intrinsics.checkNotNullParameter(langs, "langs");
         Intrinsics.checkNotNullParameter(authorName, "authorName");
         Intrinsics.checkNotNullParameter(type, "type");
         this.langs = langs;
         this.isAbusiveAllowed = isAbusiveAllowed;
         this.authorName = authorName;
         this.type = type;
      }

      public final String getAuthorName() {
         return authorName;
      }

      public final List<String> getLangs() {
         return langs;
      }

      public final SourceType getType() {
         return type;
      }

      public final boolean isAbusiveAllowed() {
         return isAbusiveAllowed;
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof SasArgs) {
               SasArgs args = (SasArgs) other;
               if (Intrinsics.areEqual(langs, args.langs) && isAbusiveAllowed == args.isAbusiveAllowed
                     && Intrinsics.areEqual((Object) authorName, (Object) args.authorName) && Intrinsics.areEqual(type, args.type)) {
                  return true;
               }
            }
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         List<String> langs = this.langs;
         // Uses the same 31-based scheme as MainAuthorsArgs, with the author name and type adding
         // their own hash codes.
         int hash = (langs != null ? langs.hashCode() : 0) * 31;
         int isAbusiveAllowed = this.isAbusiveAllowed ? 1 : 0;
         hash = (hash + (isAbusiveAllowed != 0 ? 1 : isAbusiveAllowed)) * 31;
         String authorName = this.authorName;
         hash = (hash + (authorName != null ? authorName.hashCode() : 0)) * 31;
         SourceType type = this.type;
         return hash + (type != null ? type.hashCode() : 0);
      }

      @Override
      public String toString() {
         return "LoadSasArgs(langs=" + langs + ", isAbusiveAllowed=" + isAbusiveAllowed + ", authorName=" + authorName + ", type=" + type + ")";
      }
   }
}
