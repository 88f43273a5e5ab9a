package unnamed;

/**
 * An interface defining a callback.
 */
public interface Callback3 {
    /**
     * Makes the callback.
     */
    void run();
}
