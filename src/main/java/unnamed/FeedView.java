/*
 * Marker interface that adds nothing beyond the data source host contract.
 */
package unnamed;

public interface FeedView extends DataSourceHost {
}
