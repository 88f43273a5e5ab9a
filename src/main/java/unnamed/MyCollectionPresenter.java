/*
 * Fixes the list presenter to the user's songs, using the localized my-songs title and the My load
 * type; all behaviour is inherited.
 */
package unnamed;

/**
 * A list presenter over the user's songs, loaded with LoadType.My.
 */
public final class MyCollectionPresenter extends SongListPresenter3 {
    public MyCollectionPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getMySongs(), SongListViewModel.LoadType.My);
    }
}
