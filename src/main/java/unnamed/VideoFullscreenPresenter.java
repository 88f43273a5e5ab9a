package unnamed;

/**
 * Toggles fullscreen mode and stores the choice in the app settings.
 */
public final class VideoFullscreenPresenter extends BasePresenter2 {
    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // Only the song view is tracked; for them the menu is synced to the
        // stored mode at once.
        if (view instanceof SongView) {
            SongView viewCallbacks = (SongView) view;
            this.view = viewCallbacks;
            // Reapplies the stored mode, which writes the same value back to settings.
            handleAction(isFullscreen() ? MenuAction.EnterFullscreen : MenuAction.ExitFullscreen);
        }
    }

    private final boolean isFullscreen() {
        return getAppPreferences().getShouldHideActionBar();
    }

    private final void setFullscreen(boolean z) {
        getAppPreferences().setShouldHideActionBar(z);
    }

    @Override
    public boolean handleAction(MenuAction menuAction) {
        Intrinsics.b(menuAction, "action");
        SongView viewCallbacks = this.view;
        // Without an attached view nothing is handled, and the caller sees false.
        if (viewCallbacks == null) {
            return false;
        }

        switch (menuAction) {
            case EnterFullscreen:
                // Entering fullscreen hides the action bar and the system bars and shows only the exit item.
                viewCallbacks.setActionBarVisible(false);
                viewCallbacks.hideSystemUi();
                viewCallbacks.setSubViewVisible(PlayerControl.EnterFullscreen, false);
                viewCallbacks.setSubViewVisible(PlayerControl.ExitFullscreen, true);
                setFullscreen(true);
                return true;
            case ExitFullscreen:
                // Leaving fullscreen shows the system bars and the action bar again and only the enter
                // item.
                viewCallbacks.showSystemUi();
                viewCallbacks.setActionBarVisible(true);
                viewCallbacks.setSubViewVisible(PlayerControl.EnterFullscreen, true);
                viewCallbacks.setSubViewVisible(PlayerControl.ExitFullscreen, false);
                setFullscreen(false);
                return true;
            default:
                return super.handleAction(menuAction);
        }
    }

    private SongView view;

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
