/*
 * The calls a presenter uses to step one page back or forward and to show a different song entry
 * on the current page.
 */
package unnamed;

/**
 * The song pager screen (SongTextFragment2): moves between its pages and replaces the song of the
 * current page.
 */
public interface SongTextPagerView {
    void goToPrevious();

    void goToNext();

    void updateSong(SongAuthorEntry sa);
}
