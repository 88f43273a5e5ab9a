/*
 * Opens the main router's file picker from a given starting path, limited to text files.
 */
package unnamed;

public final class TextFilePickerRouter extends RoutingPresenter implements FilePickerRouter {
    public TextFilePickerRouter(MainNavigationRouter router) {
        super(router);
        Intrinsics.checkParameterIsNotNull(router, "router");
    }

    @Override
    public void openFilePicker(String initialPath) {
        Intrinsics.checkParameterIsNotNull(initialPath, "initialPath");
        getRouter().openFilePicker(initialPath, "text/*");
    }
}
