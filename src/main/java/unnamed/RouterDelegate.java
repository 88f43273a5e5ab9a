/*
 * Holds nothing but the wrapped router, so each call's behavior, order and errors are those of
 * MainNavigationRouter.
 */
package unnamed;

/**
 * Forwards every side-panel route unchanged to the navigation router.
 */
public final class RouterDelegate implements MenuRouter {
    /**
     * Never null-checked, so a null router fails on the first forwarded call.
     */
    private final MainNavigationRouter router;

    public RouterDelegate(final MainNavigationRouter router) {
        super();
        this.router = router;
    }

    @Override
    public void openFavorites2() {
        this.router.openFavorites2();
    }

    @Override
    public void openFeedback() {
        this.router.openFeedback();
    }

    @Override
    public void openMyScreen() {
        this.router.openMyScreen();
    }

    @Override
    public void openPlaylists() {
        this.router.openPlaylists();
    }

    @Override
    public void openProfile() {
        this.router.openProfile();
    }

    @Override
    public void openRecordings() {
        this.router.openRecordings();
    }

    @Override
    public void openSettingsFragment() {
        this.router.openSettingsFragment();
    }

    @Override
    public void openVirtualPlaylists() {
        this.router.openVirtualPlaylists();
    }

    @Override
    public void refresh() {
        // refresh is forwarded just like the navigation calls.
        this.router.refresh();
    }
}
