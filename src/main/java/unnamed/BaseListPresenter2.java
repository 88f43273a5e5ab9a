/*
 * Base for list presenters that checks its four dependencies for null and lets subclasses refresh
 * the action menu.
 */
package unnamed;

public abstract class BaseListPresenter2 extends BasePresenter2 {

    public BaseListPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
    }

    /**
     * The whole menu is invalidated whatever the position, and nothing happens while no action
     * view is attached.
     */
    public final void refreshView(int position) {
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            actionView.invalidateMenu();
        }
    }
}
