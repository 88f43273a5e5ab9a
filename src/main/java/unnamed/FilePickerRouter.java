/*
 * Opens a file picker dialog through the main navigation router.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FilePickerRouter extends BaseRouterPresenter {

    public FilePickerRouter(MainNavigationRouter mainRouter) {
        super(mainRouter);
        Intrinsics.checkParameterIsNotNull(mainRouter, "mainRouter");
    }

    /**
     * Only the pick mode, path and filename are checked for null; the title is passed on unchecked
     * and may be null.
     */
    public final void openPicker(PickMode pickType, String title, String path, String filename) {
        Intrinsics.checkParameterIsNotNull(pickType, "pickType");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(filename, "filename");
        this.getRouter().navigateToCustomDialog(pickType, title, path, filename);
    }
}
