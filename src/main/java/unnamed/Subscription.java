package unnamed;

/**
 * Combines a start callback with a flag that reports whether the subscription is enabled.
 */
public interface Subscription {
    void onStart();

    boolean isEnabled();
}
