/*
 * Feeds the chord families through the LanguageSource interface. Its loadLanguages returns note
 * names, not languages.
 */
package unnamed;

import java.util.List;

/**
 * The data side of the chord families screen, shared by its presenters (ChordPresenterFactory).
 */
public final class ChordsInteractor extends BaseScreenPresenter implements LanguageSource {
    private final SongListViewModel dbInteractor;

    public ChordsInteractor(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
    }

    /**
     * The chord families: the note names in the user's notation, each opening the chords named
     * after it.
     */
    @Override
    public Observable2<List<String>> loadLanguages() {
        // The source is filled before it is returned. The names come from a transposer built from
        // the current settings, so a change of notation shows on the next call.
        ResultSource<List<String>> families = new ResultSource<List<String>>() {
        };
        families.onSuccess(new TransposerFactory(getPreferences()).invoke().noteNames());
        return families;
    }
}
