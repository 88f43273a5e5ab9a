package unnamed;

/**
 * A screen view that also accepts event observers.
 */
public interface EventSubscriber extends ScreenView, DialogView {
    void addObserver(EventObserver eventListener);
}
