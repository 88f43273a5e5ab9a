/*
 * Keeps the paged song list and the current index. Moving to a page through setPosition also
 * records that song in history through the view model, while onSongSelected only moves the index.
 */
package unnamed;

import java.util.List;

/**
 * The song pager's presenter: the songs it pages through and the page shown; the viewer of each
 * page is made for a position of this list (PresenterFactory3.create(position, hasControl)).
 */
public final class SongPagerPresenter extends BasePresenter {
    private final List<SongAuthorEntry> songs;
    private int position;

    public SongPagerPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, List<SongAuthorEntry> songs, int position) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.songs = songs;
        this.position = position;
    }

    public final List<SongAuthorEntry> getSongs() {
        return this.songs;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
        getDbInteractor().addToHistory(this.songs.get(position));
    }

    public final void onSongSelected(SongAuthorEntry sa) {
        // A song that is not in the list gives -1 from indexOf, and that becomes the position.
        this.position = this.songs.indexOf(sa);
    }
}
