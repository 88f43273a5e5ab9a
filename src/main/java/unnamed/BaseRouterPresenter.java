/*
 * Base presenter whose overrides each pass their call unchanged to one MainNavigationRouter given
 * at construction. It holds no other state and adds no checks beyond the argument calls, so any
 * ordering between attach, detach, add and remove calls or between a request and its result is
 * left to the router. Subclasses reach the same router through getRouter for navigation the
 * overrides do not cover, as AuthorController does with navigateToPlaylist and pickFile.
 */
package unnamed;

public abstract class BaseRouterPresenter implements ContractBase {
    /**
     * Assigned once in the constructor and never replaced; every override delegates to this one
     * instance.
     */
    private final MainNavigationRouter router;

    @Override
    public void requestStoragePermission(int code, VirtualFile dir, boolean showProgress) {
        Intrinsics.b(dir, "dir");
        this.router.requestStoragePermission(code, dir, showProgress);
    }

    @Override
    public void finishWithResult(ScreenData data) {
        Intrinsics.b(data, "data");
        this.router.finishWithResult(data);
    }

    @Override
    public void pickDirectory(String initialPath) {
        Intrinsics.b(initialPath, "initialPath");
        this.router.pickDirectory(initialPath);
    }

    @Override
    public void refresh() {
        this.router.refresh();
    }

    @Override
    public void start() {
        this.router.start();
    }

    @Override
    public void handleActivityResult(int requestCode, ScreenData data) {
        this.router.handleActivityResult(requestCode, data);
    }

    @Override
    public void shareText(String subject, String text) {
        this.router.shareText(subject, text);
    }

    @Override
    public void pickFile(String initialPath, String fileType) {
        this.router.pickFile(initialPath, fileType);
    }

    @Override
    public void openFileTypeChooser(String initialPath, String fileType) {
        this.router.openFileTypeChooser(initialPath, fileType);
    }

    /**
     * Attach and detach are forwarded as given; pairing them for the same screen is up to the
     * caller.
     */
    @Override
    public void attachScreen(Screen2 screen) {
        this.router.attachScreen(screen);
    }

    @Override
    public void detachScreen(Screen2 screen) {
        this.router.detachScreen(screen);
    }

    /**
     * Adding and removing presenters likewise goes straight to the router without any bookkeeping
     * here.
     */
    @Override
    public void addPresenter(BaseSelectionView presenter) {
        this.router.addPresenter(presenter);
    }

    @Override
    public void removePresenter(BaseSelectionView presenter) {
        this.router.removePresenter(presenter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.router.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void openScreen(Screen2 screen) {
        this.router.openScreen(screen);
    }

    public BaseRouterPresenter(MainNavigationRouter router) {
        super();
        Intrinsics.b(router, "router");
        this.router = router;
    }

    /**
     * Protected and final so subclasses can call router methods outside the overridden set but
     * cannot swap the router.
     */
    protected final MainNavigationRouter getRouter() {
        return this.router;
    }
}
