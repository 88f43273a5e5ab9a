/*
 * Exposes the current selected item and selects another, returning a SelectedItem.
 */
package unnamed;

public interface Selector
{
	SelectedItem getCurrent();

	SelectedItem select(SelectableItem item);
}
