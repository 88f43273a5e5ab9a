/*
 * Keeps the database interactor, notes store and router it is given; everything else comes from
 * BaseScreenPresenter, and the constructor does not check these arguments for null.
 */
package unnamed;

/**
 * The song screen's chords, built from its notes store and opened through the router.
 */
public final class SongChordsStore extends BaseScreenPresenter {
    private final SongListViewModel dbInteractor;
    private final SongNotesStore notes;
    private final MainNavigationRouter router;

    public SongChordsStore(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SongNotesStore notes, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
        this.notes = notes;
        this.router = router;
    }
}
