/*
 * Runs a one-time check when the presenter first starts, based on the stored app start count and
 * sync timestamps. If the check passes, it subscribes to a broadcast count. When a count above 500
 * arrives, it subscribes to the interactor's task stream with a no-op success callback and shows
 * any error through the attached view. The static accessors let the nested callback classes reach
 * the presenter's interactor, localizer and view.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RatingPromptPresenter extends BasePresenter2 {
   private final TaskCountPresenter interactor;
   /**
    * Set after the first onStart whether or not the check passed, so the check runs at most once
    * per presenter instance.
    */
   private boolean promptShown;

   public RatingPromptPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskCountPresenter interactor) {
      super(gsContext, appPreferences, analytics, dbInteractor);
      Intrinsics.checkNotNullParameter(gsContext, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
      Intrinsics.checkNotNullParameter(interactor, "interactor");
      this.interactor = interactor;
   }

   /**
    * All four conditions must hold: more than 2 app starts, more than 3600 since the last sync
    * attempt, more than 21600 since the last sync, and auto sync enabled. With now=100000 and a
    * last attempt at 97000, the gap is 3000 and nothing happens.
    */
   private final void maybePromptRating() {
      int now = Clock.now();
      int retryCount = this.getAppPreferences().getAppStartCount();
      int lastSyncDate = this.getAppPreferences().getLastSyncDate();
      int lastSyncTryingDate = this.getAppPreferences().getLastSyncTryingDate();
      if (retryCount > 2 && now - lastSyncTryingDate > 3600 && now - lastSyncDate > 21600 && this.getAppPreferences().getShouldAutoSyncWithServer()) {
         final class RatingCountCallback extends Lambda implements Converter2 {
            RatingCountCallback() {
               super(1);
            }

            @Override
            public Object apply(Object value) {
               this.onRatingCountLoaded(((Number)value).intValue());
               return Unit.INSTANCE;
            }

            public final void onRatingCountLoaded(int count) {
               // Counts of 500 or less are ignored; every larger count delivered by the
               // broadcaster starts another task subscription.
               if (count > 500) {
                  final class ErrorCallback extends Lambda implements Converter2 {
                     ErrorCallback() {
                        super(1);
                     }

                     @Override
                     public Object apply(Object value) {
                        this.showError((Exception)value);
                        return Unit.INSTANCE;
                     }

                     public final void showError(Exception error) {
                        Intrinsics.checkNotNullParameter(error, "error");
                        // The view may already be detached, so the error is dropped when no view
                        // is present.
                        DialogAlerter actionView = RatingPromptPresenter.getView(RatingPromptPresenter.this);
                        if (actionView != null) {
                           ErrorToastsKt.showError(actionView, RatingPromptPresenter.getNavigator(RatingPromptPresenter.this), error, true);
                        }

                     }
                  }

                  // Success is ignored through the shared no-op callback; only failures reach the
                  // user, with true as the final argument to showError.
                  RatingPromptPresenter.getInteractor(RatingPromptPresenter.this).observeTasks().subscribeWithError(NoOpCallback.INSTANCE, new ErrorCallback());
               }

            }
         }

         // The count arrives asynchronously, so the threshold check happens in the callback and
         // not here.
         this.interactor.getBroadcaster2().subscribe(new RatingCountCallback());
      }

   }

   // Accessors used by the local callback classes.
   public static final TaskCountPresenter getInteractor(RatingPromptPresenter presenter) {
      return presenter.interactor;
   }

   public static final Localizer getNavigator(RatingPromptPresenter presenter) {
      return presenter.getLocalizer();
   }

   public static final DialogAlerter getView(RatingPromptPresenter presenter) {
      return presenter.getView();
   }

   @Override
   public void onStart() {
      super.onStart();
      if (!this.promptShown) {
         this.maybePromptRating();
         this.promptShown = true;
      }

   }
}
