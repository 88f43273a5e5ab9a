package unnamed;

import java.util.List;

/**
 * Lists favorite folders under a localized title.
 */
public final class FavoritesListScreen extends BaseScreenPresenter implements TitledListSource {
   private final SongListViewModel dbInteractor;
   private final String title;

   public FavoritesListScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
      Intrinsics.checkNotNullParameter(gsContext, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
      super(gsContext, appPreferences, analytics);
      this.dbInteractor = dbInteractor;
      // The title is read once, at construction.
      this.title = this.getLocalizer2().getFavoritesTitle();
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public Task<List<Folder>> loadItems() {
      // Delegates to the interactor with the argument true.
      return this.dbInteractor.loadFolders(true);
   }
}
