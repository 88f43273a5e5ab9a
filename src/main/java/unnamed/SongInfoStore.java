/*
 * Keeps a song entry and the list view model for the song screen's info part. The context,
 * settings and analytics go to BaseScreenPresenter.
 */
package unnamed;

/**
 * The song whose info the song screen shows, with the services it is read through.
 */
public final class SongInfoStore extends BaseScreenPresenter {
    private final SongListViewModel dbInteractor;
    private final SongAuthorEntry song;

    public SongInfoStore(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SongAuthorEntry song) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
        this.song = song;
    }
}
