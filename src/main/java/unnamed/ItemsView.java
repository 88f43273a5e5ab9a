/*
 * A dialog view that accepts a state observer as its presenter.
 */
package unnamed;

public interface ItemsView extends DialogView {
    void setPresenter(StateObserver observer);
}
