/*
 * Presenter for the authors screen that adds one menu action to BasePresenter2. It shows the
 * hidden-authors menu item each time the screen resumes or shows its empty state, and sends that
 * menu action to the router. When the languages manager returns result 0xFFFF, it sets the
 * DataChanged flag on the result data. Every other action, lifecycle call and screen result goes
 * to the superclass unchanged.
 */
package unnamed;

public final class AuthorsPresenter extends BasePresenter2 {
    private final AuthorsRouter router;

    public AuthorsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, AuthorsRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);

        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(router, "router");

        this.router = router;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.attachView(view);
    }


    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(data, "data");

        super.onScreenResult(location, data);

        // The flag is set only for the languages manager screen with exactly this result code;
        // other screens or codes keep whatever the superclass left in data.
        if (location== Screen.LangsManagerScreen && data.getResult() == 0xFFFF) {
            data.setFlag(ExtraKey.DataChanged);
        }
    }



    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkNotNullParameter(action, "action");

        // Only ShowHiddenAuthors is handled here and reported as consumed; for any other action
        // the superclass's return value decides.
        switch(action) {
            case ShowHiddenAuthors:
                this.router.showHiddenAuthors();
                return true;
            default:
                return super.handleAction(action);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** The screen prepares its menu through showEmptyState (GsBaseFragment.onPrepareOptionsMenu). */
    @Override
    public void showEmptyState() {
        super.showEmptyState();
        // Calling onResume here also runs the superclass's onResume a second time, and re-applies
        // the menu item visibility whenever the empty state is shown.
        onResume();
    }

    @Override
    public void onResume() {
        super.onResume();

        ItemActionsView view2 = getActionView();
        // With no action view the visibility call is skipped, so the item is set again on the next
        // resume or empty state.
        if (view2 != null) {
            view2.setMenuItemVisible(MenuAction.ShowHiddenAuthors, true);
        }
    }



}
