package unnamed;

/**
 * The sortable list view (the playlist screen), with the data source access of its parent interface.
 */
public interface ConnectionListener extends DataSourceHost {
    /**
     * Turns the list's sort (drag) mode on or off.
     */
    void setEditMode(boolean editMode);

    /**
     * Redraws every row after the list's order changed.
     */
    void notifyDataSetChanged();
}
