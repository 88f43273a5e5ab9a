package unnamed;

/**
 * Toggles fullscreen mode and stores the choice in the app settings.
 */
public final class VideoFullscreenPresenter extends BasePresenter2 {
    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // Only views implementing ViewCallbacks are tracked; for them the menu is synced to the
        // stored mode at once.
        if (view instanceof ViewCallbacks) {
            ViewCallbacks viewCallbacks = (ViewCallbacks) view;
            this.view = viewCallbacks;
            // Reapplies the stored mode, which writes the same value back to settings.
            handleAction(isFullscreen() ? MenuAction.EnterFullscreen : MenuAction.ExitFullscreen);
        }
    }

    private final boolean isFullscreen() {
        return getAppPreferences().getShouldHideActionBar2();
    }

    private final void setFullscreen(boolean z) {
        getAppPreferences().setShouldHideActionBar(z);
    }

    @Override
    public boolean handleAction(MenuAction menuAction) {
        Intrinsics.b(menuAction, "action");
        ViewCallbacks viewCallbacks = this.view;
        // Without an attached view nothing is handled, and the caller sees false.
        if (viewCallbacks == null) {
            return false;
        }

        switch (menuAction) {
            case EnterFullscreen:
                // Entering fullscreen stops loading and refreshing and shows only the exit item.
                viewCallbacks.setRefreshing(false);
                viewCallbacks.hideLoading();
                viewCallbacks.showItem(ViewElement.EnterFullscreen, false);
                viewCallbacks.showItem(ViewElement.ExitFullscreen, true);
                setFullscreen(true);
                return true;
            case ExitFullscreen:
                // Leaving fullscreen turns loading and refreshing back on and shows only the enter
                // item.
                viewCallbacks.showLoading();
                viewCallbacks.setRefreshing(true);
                viewCallbacks.showItem(ViewElement.EnterFullscreen, true);
                viewCallbacks.showItem(ViewElement.ExitFullscreen, false);
                setFullscreen(false);
                return true;
            default:
                return super.handleAction(menuAction);
        }
    }

    private ViewCallbacks view;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view so later actions return false rather than touch a destroyed view.
        view = null;
    }

    public VideoFullscreenPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
    }
}
