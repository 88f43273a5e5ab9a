/*
 * Declares a readiness check and a callback that takes one string.
 */
package unnamed;

public interface ProgressTracker {

    boolean isReady();

    void onEvent(String lang);

}
