/*
 * Combines DialogAlerter and DataSourceHost, and adds a refresh operation.
 */
package unnamed;

public interface ItemListView extends DialogAlerter, DataSourceHost {
    void refresh();
}
