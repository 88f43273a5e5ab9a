/*
 * Activity results and permission answers are passed on with their request code, so the router can
 * tell which of its requests each one belongs to.
 */
package unnamed;

/**
 * The router's ties to its host screen: the screen and the presenters it serves, and the results the host hands on.
 */
public interface Lifecycle {
    void attachScreen(Screen2 screen);

    void detachScreen(Screen2 screen);

    void addPresenter(BaseSelectionView presenter);

    void removePresenter(BaseSelectionView presenter);

    void handleActivityResult(int requestCode, ScreenData data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
