/*
 * Keeps the last author handed in through handleResult and uses that author when AddSong is
 * chosen. Until an author arrives, AddSong goes to the superclass instead.
 */
package unnamed;

/**
 * The own songs screen's action: AddSong opens the song editor with a new song of the author on
 * show (the pager hands each shown author to its ResultCallback2 delegates).
 */
public final class MyListPresenter extends BasePresenter2 implements ResultCallback2 {
    private final MainNavigationRouter router;
    /**
     * This is null until the first handleResult, and each later call replaces it.
     */
    private Author author;

    public MyListPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.router = router;
    }

    @Override
    public void handleResult(Author author) {
        this.author = author;
    }

    @Override
    public void onShow() {
        super.onShow();
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            // AddSong is shown on every onShow, even before any author is known.
            actionView.setMenuItemVisible(MenuAction.AddSong, true);
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        if (action != MenuAction.AddSong || this.author == null) {
            return super.handleAction(action);
        }
        // A fresh, empty GsSong is paired with the author, so the editor starts a new song.
        this.router.openSongEditor(new SongAuthorEntry(new GsSong(), this.author));
        return true;
    }
}
