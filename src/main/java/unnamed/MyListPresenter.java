package unnamed;

/**
 * The own songs screen's action: AddSong opens the song import screen, where a new song is added.
 */
public final class MyListPresenter extends BasePresenter2 {
    private final MainNavigationRouter router;

    public MyListPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.router = router;
    }

    @Override
    public boolean handleAction(MenuAction action) {
        if (action != MenuAction.AddSong) {
            return super.handleAction(action);
        }
        this.router.openSongImport();
        return true;
    }
}
