/*
 * Presenter that adds Help on top of BasePresenter2. It makes the Help menu item visible each time
 * it is shown and sends the Help command to the router's help screen.
 */
package unnamed;

public final class FilterAction extends BasePresenter2 {
    private final MainNavigationRouter router;

    public FilterAction(GsContext context, AppSettings preferences, Analytics analytics, SongListViewModel dbInteractor,
                        MainNavigationRouter router) {
        super(context, preferences, analytics, dbInteractor);
        this.router = router;
    }

    @Override
    public void onShow() {
        super.onShow();
        ItemActionsView view = getActionView();
        if (view != null) {
            view.setMenuItemVisible(MenuAction.Help, true);
        }
    }

    @Override
    public boolean canHandleCommand(MenuAction action) {
        switch (action) {
            case Help:
                router.openHelp();
                return true;
        }
        // Any command other than Help goes to the base presenter, whose answer decides whether it
        // counts as handled.
        return super.canHandleCommand(action);
    }
}
