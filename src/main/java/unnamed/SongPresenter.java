/*
 * The info store and router are fixed at construction. The chords store is a mutable field that
 * stays null until setChords runs, and a later call replaces it. Everything else comes from
 * BasePresenter.
 */
package unnamed;

/**
 * The song screen's presenter handed out by PresenterFactory4: it holds the song's info store and
 * router, and gets its chords store after construction through setChords.
 */
public final class SongPresenter extends BasePresenter {
    private final SongInfoStore info;
    private final MainNavigationRouter router;
    private SongChordsStore chords;

    public SongPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SongInfoStore info, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.info = info;
        this.router = router;
    }

    public final void setChords(SongChordsStore chords) {
        this.chords = chords;
    }
}
