/*
 * Item list view that declares nothing beyond ItemListView itself.
 */
package unnamed;

public interface PolicyView extends ItemListView {
}
