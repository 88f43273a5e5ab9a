package unnamed;

/**
 * Reacts to screen lifecycle and to start and stop.
 */
public interface BillingStateListener {
    /**
     * Evaluated when the interface is initialized, which also initializes Instance.
     */
    boolean initialized = initialize();

    // touches Instance so that it is initialized together with the interface
    static boolean initialize() {
        Instance instance = Instance.INSTANCE;
        return true;
    }

    void onScreenDestroyed(Screen screen);
    void onScreenVisibilityChanged(Screen screen, boolean z);
    void stop();
    void onScreenHidden(Screen screen);
    void onScreenShown(Screen screen);
    void start();

    final class Instance {
        static final Instance INSTANCE = new Instance();

        private Instance() {
        }
    }
}
