/*
 * Adds no members of its own to ItemListView.
 */
package unnamed;

public interface ClientPolicy extends ItemListView {
}
