/*
 * Callbacks for pause, resume and destroy.
 */
package unnamed;

public interface SelectionListener {
    void onDestroy();

    void onPause();

    void onResume();
}
