/*
 * Tracks the most recently loaded song and lets menu actions add it to or remove it from
 * favourites. attachView subscribes once to the song-loading stream. The success callback stores
 * the loaded entry as currentSong, and the error callback logs the failure. detachView disposes
 * that subscription. handleAction builds a favourite request from the stored song's guid and
 * chains a callback that sets the song's local favourite flag and logs an analytics event.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FavouritesPresenter extends BasePresenter2 {
   private final LoadSongInteractor loadSongInteractor;
   private final ResponseFactory interactor;
   /**
    * Written only by SongLoadedCallback. It stays null until the first load succeeds, and while it
    * is null both favourite actions return false.
    */
   private SongAuthorEntry currentSong;
   /**
    * Non-null between attachView and detachView, which is what keeps attachView from subscribing
    * twice.
    */
   private Subscription subscription;

   public FavouritesPresenter(
      GsContext gsContext,
      AppSettings appPreferences,
      Analytics2 analytics,
      SongListViewModel dbInteractor,
      LoadSongInteractor loadSongInteractor,
      ResponseFactory interactor
   ) {
      super(gsContext, appPreferences, analytics, dbInteractor);
      Intrinsics.b(gsContext, "gsContext");
      Intrinsics.b(appPreferences, "appPreferences");
      Intrinsics.b(analytics, "analytics");
      Intrinsics.b(dbInteractor, "dbInteractor");
      Intrinsics.b(loadSongInteractor, "loadSongInteractor");
      Intrinsics.b(interactor, "interactor");
      this.loadSongInteractor = loadSongInteractor;
      this.interactor = interactor;
   }

   /**
    * These static bridges give the inner callback classes access to the presenter's analytics and
    * its private currentSong field.
    */
   public static final Analytics2 getAnalytics(FavouritesPresenter presenter) {
      return presenter.getAnalytics();
   }

   public static final void setCurrentSong(FavouritesPresenter presenter, SongAuthorEntry entry) {
      presenter.currentSong = entry;
   }

   @Override
   public void attachView(DialogAlerter view) {
      Intrinsics.b(view, "view");
      super.attachView(view);
      // If attachView runs again without a detach in between, the existing subscription is kept
      // instead of a second one being added.
      if (this.subscription == null) {
         this.subscription = loadSongInteractor.observeSongs().onSuccessOrFailure(new SongLoadedCallback(), new LoadErrorCallback());
      }

   }

   @Override
   public boolean handleAction(MenuAction action) {
      Intrinsics.b(action, "action");
      Observable request;
      Function0 onDone;
      // Returns true only when a favourite request was issued. Any other action is delegated to
      // the base class.
      switch (action) {
         case AppendToFav: {
            SongAuthorEntry entry = this.currentSong;
            if (entry == null) {
               return false;
            }
            GsSong song = entry.getSongField();
            if (song == null) {
               return false;
            }
            Guid guid = song.getGuid();
            // A missing guid is not handled like a missing song or entry. Instead of returning
            // false, it goes to Intrinsics.a.
            if (guid == null) {
               Intrinsics.a();
            }

            // The two cases build the same request and differ only in this flag: true here for
            // AppendToFav, false for RemoveFromFav below.
            request = this.interactor.createResponse(guid, true);
            onDone = new AppendToFavCallback(song);
            break;
         }
         case RemoveFromFav: {
            SongAuthorEntry entry = this.currentSong;
            if (entry == null) {
               return false;
            }
            GsSong song = entry.getSongField();
            if (song == null) {
               return false;
            }
            Guid guid = song.getGuid();
            if (guid == null) {
               Intrinsics.a();
            }

            request = this.interactor.createResponse(guid, false);
            onDone = new RemoveFromFavCallback(song);
            break;
         }
         default:
            return super.handleAction(action);
      }

      // onDone is chained after the request, so the favourite flag and the analytics event follow
      // the request rather than the menu tap.
      request.then(onDone);
      return true;
   }

   @Override
   public void detachView() {
      super.detachView();
      Subscription current = this.subscription;
      if (current != null) {
         current.dispose();
      }

      // Cleared so that the next attachView subscribes afresh.
      this.subscription = null;
   }

   final class AppendToFavCallback extends Lambda implements Function0 {
      private final GsSong song;

      AppendToFavCallback(GsSong song) {
         super(0);
         this.song = song;
      }

      @Override
      public Object invoke() {
         this.onFinished();
         return Unit.INSTANCE;
      }

      public final void onFinished() {
         // This changes the song object captured when the action was handled, even if currentSong
         // has been replaced since.
         song.getSed().setFavorite(true);
         FavouritesPresenter.getAnalytics(FavouritesPresenter.this).logEvent("append_to_favourites");
      }
   }

   final class RemoveFromFavCallback extends Lambda implements Function0 {
      private final GsSong song;

      RemoveFromFavCallback(GsSong song) {
         super(0);
         this.song = song;
      }

      @Override
      public Object invoke() {
         this.onFinished();
         return Unit.INSTANCE;
      }

      public final void onFinished() {
         song.getSed().setFavorite(false);
         FavouritesPresenter.getAnalytics(FavouritesPresenter.this).logEvent("remove_from_favourites");
      }
   }

   final class SongLoadedCallback extends Lambda implements Converter2 {
      SongLoadedCallback() {
         super(1);
      }

      @Override
      public Object apply(Object value) {
         this.onSongLoaded((Pair) value);
         return Unit.INSTANCE;
      }

      public final void onSongLoaded(Pair<SongAuthorEntry, Integer> pair) {
         Intrinsics.b(pair, "pair");
         // Only the pair's first element is kept, wrapped in a new SongAuthorEntry; the Integer is
         // dropped.
         FavouritesPresenter.setCurrentSong(FavouritesPresenter.this, new SongAuthorEntry(pair.getFirst()));
      }
   }

   final class LoadErrorCallback extends Lambda implements Converter2 {
      LoadErrorCallback() {
         super(1);
      }

      @Override
      public Object apply(Object value) {
         this.onLoadError((Exception) value);
         return Unit.INSTANCE;
      }

      public final void onLoadError(Exception e) {
         Intrinsics.b(e, "e");
         // A load failure is only logged, and currentSong keeps whatever value it had before.
         FavouritesPresenter.getAnalytics(FavouritesPresenter.this).logException("UFSA", e);
      }
   }
}
