package unnamed;

public final class MainListPresenter extends ScrollPosListPresenter {

    public MainListPresenter(final GsContext gsContext, final AppSettings appPreferences, final Analytics2 analytics, final SongListViewModel dbInteractor) {
        // The main list is titled as the side panel's songs entry; its scroll position is kept
        // under its list type.
        super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getRootMenuSongs(), SongListViewModel.ListType.Main);
    }
}
