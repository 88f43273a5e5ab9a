/*
 * Declares the callbacks a tracker gets for screen visibility and for start and stop. It also
 * declares two purchase hooks, one for playlist sharing and one for song printing.
 */
package unnamed;

/**
 * Reacts to screen lifecycle and to start and stop.
 */
public interface ScreenTracker {
    /**
     * Evaluated when the interface is initialized, which also initializes Instance.
     */
    boolean initialized = initialize();

    // touches Instance so that it is initialized together with the interface
    static boolean initialize() {
        Instance instance = Instance.INSTANCE;
        return true;
    }

    void buySharePlaylists(Screen2 screen);
    void onScreenVisibilityChanged(Screen2 screen, boolean z);
    void stop();
    void onScreenHidden(Screen2 screen);
    void buyPrintSongs(Screen2 screen);
    void start();

    final class Instance {
        static final Instance INSTANCE = new Instance();

        private Instance() {
        }
    }
}
