/*
 * Combines the item list, message, file result and policy view contracts into one.
 */
package unnamed;

public interface HiddenAuthorsContract extends ItemListView, MessageView, FileResultView, PolicyView {
}
