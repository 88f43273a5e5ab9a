package unnamed;

/**
 * A screen view that also accepts event observers.
 */
public interface EventSubscriber extends ScreenView {
    void addObserver(EventObserver eventListener);
}
