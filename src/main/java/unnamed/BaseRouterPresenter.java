package unnamed;

/**
 * Base presenter that hands navigation calls straight on to the router it was built with.
 */
public abstract class BaseRouterPresenter implements ContractBase {
    private final MainNavigationRouter router;

    /**
     * The dir argument must not be null; code and showProgress go to the router unchanged.
     */
    @Override
    public void navigateTo(int code, VirtualFile dir, boolean showProgress) {
        Intrinsics.b(dir, "dir");
        this.router.navigateTo(code, dir, showProgress);
    }

    @Override
    public void openItem(ScreenData data) {
        Intrinsics.b(data, "data");
        this.router.openItem(data);
    }

    @Override
    public void openPath(String initialPath) {
        Intrinsics.b(initialPath, "initialPath");
        this.router.openPath(initialPath);
    }

    @Override
    public void refresh() {
        this.router.refresh();
    }

    public BaseRouterPresenter(MainNavigationRouter router) {
        super();
        Intrinsics.b(router, "router");
        this.router = router;
    }

    /**
     * Subclasses reach the router only through this getter; the field itself stays private.
     */
    protected final MainNavigationRouter getRouter() {
        return this.router;
    }
}
