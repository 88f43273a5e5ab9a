package unnamed;

/**
 * Forwards every app lifecycle callback unchanged to the navigation router.
 */
public final class RouterDelegate implements AppLifecycleListener {
    private final MainNavigationRouter router;

    public RouterDelegate(final MainNavigationRouter router) {
        super();
        this.router = router;
    }

    @Override
    public void onAppConfigChange() {
        this.router.onAppConfigChange();
    }

    @Override
    public void onAppCreate() {
        this.router.onAppCreate();
    }

    @Override
    public void onAppDestroy() {
        this.router.onAppDestroy();
    }

    @Override
    public void onAppLowMemory() {
        this.router.onAppLowMemory();
    }

    @Override
    public void onAppPause() {
        this.router.onAppPause();
    }

    @Override
    public void onAppResume() {
        this.router.onAppResume();
    }

    @Override
    public void onAppSave() {
        this.router.onAppSave();
    }

    @Override
    public void onAppStart() {
        this.router.onAppStart();
    }

    @Override
    public void onAppStop() {
        this.router.onAppStop();
    }
}
