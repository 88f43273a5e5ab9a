package unnamed;

/**
 * The data side of the chord families screen, shared by its presenters (ChordPresenterFactory).
 */
public final class ChordsInteractor extends BaseScreenPresenter {
    private final SongListViewModel dbInteractor;

    public ChordsInteractor(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
    }
}
