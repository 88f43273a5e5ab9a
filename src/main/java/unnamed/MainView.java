package unnamed;

/**
 * The main screen's own dialogs and refresh, as its presenters call them.
 */
public interface MainView {
    void showNewsDialog(NewsItem newsItem, String tag);

    void showTagDialog(String tag);

    void refresh();
}
