/*
 * Supplies the title and items of a titled list screen: the title comes from the localizer once,
 * and the items come from the db interactor's folder query.
 */
package unnamed;

import java.util.List;

/**
 * Lists the playlists (the regular folders) under the playlists title.
 */
public final class FavoritesListScreen extends BaseScreenPresenter implements TitledListSource {
   private final SongListViewModel dbInteractor;
   private final String title;

   public FavoritesListScreen(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
      super(gsContext, appPreferences, analytics);
      Intrinsics.checkNotNullParameter(gsContext, "gsContext");
      Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
      this.dbInteractor = dbInteractor;
      // Read once here, so the title keeps the language in effect at construction.
      this.title = this.getLocalizer2().getRootMenuPlaylists();
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public Task<List<GsFolder>> loadItems() {
      // Each call starts a new load, with the flag passed to loadFolders fixed at true.
      return this.dbInteractor.loadFolders(true);
   }
}
