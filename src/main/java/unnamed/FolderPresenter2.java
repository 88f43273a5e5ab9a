/*
 * Presenter that forwards folder selection and file-picker requests to the navigation router held
 * by its base class.
 */
package unnamed;

public final class FolderPresenter2 extends BaseRouterPresenter implements AuthorListView, Named {
    public void showAuthor(GsFolder folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        getRouter().navigateToFolder(folder);
    }

    public FolderPresenter2(MainNavigationRouter router) {
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
    }

    public void openFilePicker(String initialPath) {
        Intrinsics.checkNotNullParameter(initialPath, "initialPath");
        // The path is passed on together with the fixed type string "gs/playlist".
        getRouter().openFileTypeChooser(initialPath, "gs/playlist");
    }
}
