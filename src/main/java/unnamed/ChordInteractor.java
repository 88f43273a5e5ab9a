package unnamed;

/**
 * The data side of one chord's screen: the chord it shows.
 */
public final class ChordInteractor extends BaseScreenPresenter {
    private final SongListViewModel dbInteractor;
    private final Chord chord;

    public ChordInteractor(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, Chord chord) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
        this.chord = chord;
    }

    public final Chord getChord() {
        return chord;
    }
}
