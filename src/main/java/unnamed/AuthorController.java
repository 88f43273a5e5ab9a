/*
 * Presenter that sends author listings and file picking to the MainNavigationRouter kept by
 * BaseRouterPresenter, reaching it through getRouter.
 */
package unnamed;

import java.util.List;

public final class AuthorController extends BaseRouterPresenter implements ExportableSource {
    public AuthorController(MainNavigationRouter router) {
        super(router);
        Intrinsics.b(router, "router");
    }

    @Override
    public void showItems(List<Author> authorList, int firstIndex) {
        Intrinsics.b(authorList, "authorList");
        // Opens the playlist listing with ListingType.My over the given authors, starting at
        // firstIndex.
        super.getRouter().navigateToPlaylist(ListingType.My, authorList, firstIndex);
    }

    @Override
    public void openFilePicker(String initialPath) {
        Intrinsics.b(initialPath, "initialPath");
        super.getRouter().pickFile(initialPath, "text/*");
    }
}
