package unnamed;

/**
 * The screen's title.
 */
public interface BaseListView {
    void setTitle(String title);

    String getTitleText();
}
