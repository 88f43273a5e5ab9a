package unnamed;

/**
 * A subscription that can be disposed, with a flag that reports whether it has been disposed.
 */
public interface Subscription {
    void dispose();

    boolean isDisposed();
}
