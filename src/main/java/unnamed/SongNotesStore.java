/*
 * Keeps only the song entry. The context, settings and analytics go to BaseScreenPresenter.
 */
package unnamed;

/**
 * The song whose notes the song screen's chords are built from.
 */
public final class SongNotesStore extends BaseScreenPresenter {
    private final SongAuthorEntry song;

    public SongNotesStore(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongAuthorEntry song) {
        super(gsContext, appPreferences, analytics);
        this.song = song;
    }
}
