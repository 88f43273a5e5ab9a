package unnamed;

public interface ActionListener {
    void onItemClick(final ItemHolder item);

    /**
     * Position is the item's index in the list.
     */
    void onItemAction(final ItemHolder item, final GsSong song, final int position);
}
