package unnamed;

/**
 * The song viewer's screen (SongTextFragment): the drawn song in its scroll view, the control
 * panel, full screen and the dialogs the viewer opens.
 */
public interface SongView extends ScrollView2 {
    void requestLayout();

    void invalidateSongView();

    void setSubViewVisible(PlayerControl subView, boolean visible);

    void setSubViewVisible(PlayerControl subView, boolean visible, boolean animate, int animationSpeed);

    void showSystemUi();

    void hideSystemUi();

    void setActionBarVisible(boolean visible);

    void setTouchInterceptEnabled(boolean enabled);

    int getScrollOffset();

    int getButtonsPanelHeight();

    int getButtonsPanelLeft();

    void onScrollReset();

    boolean isScrollStateSaved();

    boolean isScaling();

    void updateScale(int delta);

    int getCurrentIndex();

    AccordTransposer getDrawerState();

    Chord getSelectedChord();

    void showRatingDialog(String tag, GsSong song);

    void showBpmDialog(String tag, boolean hasSound, int bpm, boolean sound);

    void showAddedToPlaylist(String folderName);
}
