/*
 * Callbacks for an item click and for a song action at a position.
 */
package unnamed;

public interface ActionListener {
    void onItemClick(final ListenerSource item);

    void onItemAction(final ListenerSource item, final GsSong song, final int position);
}
