/*
 * Callbacks for a view being paused or asked to refresh.
 */
package unnamed;

public interface ViewLifecycleListener {

    void onPause();

    void refresh();
}
