/*
 * Callbacks for the stages of a screen's life, from load to destroy.
 */
package unnamed;

public interface ScreenLifecycle {
    void onClear();

    void onDestroy();

    void onError();

    void onLoad();

    void onPause();

    void onRefresh();

    void onResume();

    void onShow();

    void onStop();
}
