/*
 * Handles the search field. Submitted text of two or more characters opens a text results screen.
 * A few fixed codes typed as a message open billing options or the song import instead, and the
 * stored offer code switches the router to loading. The search menu item is made visible each time
 * the screen is shown.
 */
package unnamed;

public final class SearchPresenter extends BasePresenter2 implements ProgressView2 {
    private final MainNavigationRouter searchRouter;

    public SearchPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.searchRouter = router;
    }

    @Override
    public void setTitle(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Empty or one-character queries are ignored; "ab" is the shortest that opens a screen.
        if (text.length() < 2) {
            return;
        }
        this.searchRouter.openTextScreen(text);
    }

    // Service codes typed into the search field open hidden features
    @Override
    public void setMessage(String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        CharSequence unlockCode = getAppPreferences().getSpecialOfferCode();
        boolean hasUnlockCode = false;
        if (Intrinsics.areEqual((Object) "*#123*#", (Object) text)) {
            this.searchRouter.showBillingOptions(false);
        } else if (Intrinsics.areEqual((Object) StringsKt.reversed("*#123*#").toString(), (Object) text)) {
            this.searchRouter.showBillingOptions(true);
        } else {
            ItemActionsView actionView;
            // The folders code turns on the folder section in preferences before opening the
            // import screen.
            if (Intrinsics.areEqual((Object) "*#folders*#", (Object) text)) {
                getAppPreferences().setFolderSectionEnabled(true);
                this.searchRouter.openSongImport();
            } else if (unlockCode.length() > 0) {
                hasUnlockCode = true;
            }
            if (hasUnlockCode && Intrinsics.areEqual((Object) unlockCode, (Object) text)) {
                try {
                    // lets the catch below accept the checked exception thrown by the router
                    if (false) {
                        throw (DbException) null;
                    }
                    this.searchRouter.setLoading(true);
                } catch (DbException exception) {
                    actionView = getActionView();
                    if (actionView != null) {
                        ErrorToastsKt.showToastWithUnknownError(actionView, getLocalizer(), exception.getErrorCode());
                    }
                }
            }
        }
    }

    /**
     * Opening the search field starts nothing; the search runs on submit (setTitle).
     */
    @Override
    public void setProgressVisible(boolean show) {
    }

    @Override
    public void onShow() {
        super.onShow();
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            // getMenuActionState returns true, so the search item is shown on every onShow.
            actionView.setMenuItemVisible(MenuAction.Search, getMenuActionState());
        }
    }

    /**
     * The search action is offered on every screen this presenter is added to.
     */
    private boolean getMenuActionState() {
        return true;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        new SearchPresenter.Companion();
    }
}
