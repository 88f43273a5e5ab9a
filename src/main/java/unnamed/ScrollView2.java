/*
 * Lets the autoscroll presenter read the scroll position and heights, move the content to a point
 * or by an offset, and set the text and visibility of player sub-controls.
 */
package unnamed;

/**
 * The scrolling part of the song viewer's screen, as the autoscroll presenter drives it: position,
 * size, the arrow and delay controls and the speed indicator.
 */
public interface ScrollView2 {
    int getScrollPosition();

    void scrollTo(int x, int y);

    void scrollBy(int dx, int dy, boolean isSmooth);

    int getHeight();

    int getScrollViewHeight();

    /** Seconds to wait before scrolling on from the current position; 0 scrolls on at once. */
    int getRemainingScroll();

    void setScrollSpeedProgress(int progress);

    void setSubViewText(PlayerControl subView, String text);

    void setSubViewVisible(PlayerControl subView, boolean visible, boolean animate);

    boolean isSubViewVisible(PlayerControl subView);

    boolean isArrowUpPressed();

    boolean isArrowDownPressed();
}
