/*
 * Callbacks invoked with the Repository that was added or removed.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemAdded(Repository repository);

    void onItemRemoved(Repository repository);
}
