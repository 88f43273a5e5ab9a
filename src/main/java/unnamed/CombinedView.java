/*
 * Merges six view and listener interfaces into a single type.
 */
package unnamed;

public interface CombinedView extends
    DataSourceHost,
    ListScreenView,
    ListStateView,
    ItemListView2,
    TextView2,
    ConnectionListener
{
}
