/*
 * Presenter that resolves a list position to a song through a SectionedList of SongAuthorEntry
 * rows. The other dependencies go straight to ItemPresenter, whose constructor runs before the
 * null checks here.
 */
package unnamed;

public final class ItemDetailPresenter extends ItemPresenter {
   private final SectionedList<SongAuthorEntry> items;

   public ItemDetailPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SectionedList<SongAuthorEntry> dataSource, ResponseFactory interactor) {
      super(gsContext, appPreferences, analytics, dbInteractor, interactor);
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
      Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
      Intrinsics.checkParameterIsNotNull(interactor, "interactor");
      this.items = dataSource;
   }

   @Override
   public GsSong getItemAt(int position) {
      // A row without a song is not allowed here. A null song field throws NullPointerException
      // rather than returning null to the caller.
      GsSong song = ((SongAuthorEntry)this.items.getItem(position)).getSongField();
      if (song == null) {
         Intrinsics.throwNpe();
         throw null;
      }

      return song;
   }
}
