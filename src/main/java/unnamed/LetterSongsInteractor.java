package unnamed;

/**
 * A list presenter over the catalogue's songs, loaded with LoadType.Main.
 */
public final class LetterSongsInteractor extends SongListPresenter3 {
    public LetterSongsInteractor(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getRootMenuSongs(), SongListViewModel.LoadType.Main);
    }
}
