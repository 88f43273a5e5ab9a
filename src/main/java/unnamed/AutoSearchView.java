/*
 * A setter and a getter for one check box state, implemented by the screen.
 */
package unnamed;

/**
 * The "search audio files" check box of the settings screen.
 */
public interface AutoSearchView {
    void setAutoSearchChecked(boolean checked);

    boolean isAutoSearchChecked();
}
