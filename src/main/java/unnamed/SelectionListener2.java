/*
 * Receives the index of an item when it is selected or removed.
 */
package unnamed;

public interface SelectionListener2 extends BaseSelectionView {
    void onSelect(int index);

    void onItemRemoved(int index);

}
