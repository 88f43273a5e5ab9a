/*
 * Joins eight view and controller interfaces into a single screen type.
 */
package unnamed;

public interface ScreenView extends DataSourceHost, BaseListView, ItemActionsView, HiddenDetailedActionsController, DetailedActionsController, SaveItemsView, InAppView, ListLoadingView {
}
