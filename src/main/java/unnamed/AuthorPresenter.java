/*
 * Detail presenter that stores the last author delivered to handleResult and offers a GoToAuthor
 * menu action for it. onShow makes that action visible, handleAction opens the stored author when
 * GoToAuthor is chosen, and every other action goes to the base presenter. Until handleResult has
 * run, GoToAuthor is reported as not handled.
 */
package unnamed;

public final class AuthorPresenter extends BaseDetailPresenter implements ResultCallback2 {
    /**
     * Null until handleResult runs; only handleAction reads it.
     */
    private Author currentAuthor;

    @Override
    public void handleResult(Author author) {
        Intrinsics.b(author, "author");
        this.currentAuthor = author;
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.b(action, "action");
        if (action == MenuAction.GoToAuthor) {
            // Read once into a local so the null check and the openAuthor call use the same value.
            Author currentAuthor = this.currentAuthor;
            if (currentAuthor != null) {
                super.openAuthor(currentAuthor);
                return true;
            }

            // No author has arrived yet, so false tells the caller the action was not consumed.
            return false;
        } else {
            return super.handleAction(action);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // With no action view attached, nothing is made visible and no error is raised.
        ItemActionsView actionView = super.getActionView();
        if (actionView != null) {
            actionView.setMenuItemVisible(MenuAction.GoToAuthor, true);
        }

    }

    public AuthorPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, Router2 router) {
        super(gsContext, appPreferences, analytics, dbInteractor, router);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(router, "router");
    }
}
