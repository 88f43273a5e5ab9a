/*
 * Holds one Chord for its screen. It loads the chord's fingerings through the shared
 * SongListViewModel and writes the chosen instrument to the settings.
 */
package unnamed;

import java.util.List;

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

    /** The chord's fingerings for every instrument, looked up by the chord's stored name. */
    public final Observable2<List<Accord>> getAccords() {
        // The lookup key is the transposed chord in internal naming. A chord shifted by number
        // semitones therefore finds the fingerings of the chord that actually sounds.
        return dbInteractor.loadAlbums(chord.format(true, true), null);
    }

    /** The instrument whose fingerings are shown, kept in the settings. */
    public final void setInstrument(Instrument instrument) {
        getPreferences().setInstrument(instrument);
    }
}
