/*
 * Presenter for a text-editing screen backed by CueEditPresenter. When a TextEditView attaches, it
 * receives the interactor's text, and if the action view is a BaseListView, that view gets the
 * interactor's name as its title. On detach, the view's current text is written back to the
 * interactor before the reference is cleared. Back navigates through the router and is reported as
 * handled; every other action goes to the base.
 */
package unnamed;

public final class NavigationPresenter extends BasePresenter {
    private final CueEditPresenter interactor;
    private final Router router;
    /**
     * Non-null only between attaching a TextEditView and detachView.
     */
    private TextEditView view;

    public NavigationPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, Router router, CueEditPresenter interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.router = router;
        this.interactor = interactor;
    }

    private final void refreshView() {
        TextEditView view = this.view;
        if (view != null) {
            ItemActionsView actionView = getActionView();
            if (actionView instanceof BaseListView) {
                ((BaseListView) actionView).setTitle(this.interactor.getName());
            }
            view.setTextValue(this.interactor.getText());
        }
    }

    @Override
    public void attachView(DialogAlerter screen) {
        Intrinsics.checkNotNullParameter(screen, "view");
        super.attachView(screen);
        if (screen instanceof TextEditView) {
            this.view = (TextEditView) screen;
            // Called once view is set, because refreshView returns early while view is null.
            refreshView();
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        switch (action) {
            case Back:
                router.navigateBack();
                return true;
            default:
                return super.handleAction(action);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Read before view is nulled; without this step, edits made in the view would never reach
        // the interactor.
        TextEditView view = this.view;
        if (view != null) {
            this.interactor.setText(view.getTextValue());
        }

        this.view = null;
    }
}
