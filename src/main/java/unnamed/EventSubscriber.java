package unnamed;

/**
 * A dialog view (the pulse settings dialog) that accepts an observer of its settings.
 */
public interface EventSubscriber extends DialogView {
    void addObserver(SelectionListener3 eventListener);
}
