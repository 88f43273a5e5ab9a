package unnamed;

/**
 * Presenter of one chord's screen.
 */
public final class ChordPresenter extends BasePresenter {
    private final ChordInteractor interactor;

    public ChordPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, ChordInteractor interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
    }

    public final ChordInteractor getInteractor() {
        return interactor;
    }
}
