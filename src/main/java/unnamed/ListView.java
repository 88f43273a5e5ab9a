/*
 * A screen view that joins several view roles and adds a loading-state setter.
 */
package unnamed;

public interface ListView extends Screen2, FeedView, ItemListView2, TextView2 {

    void setLoading(final boolean loading);
}
