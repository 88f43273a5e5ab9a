/*
 * Routes list actions to the main navigation router. File picking opens a chooser with the
 * "gs/fav" type, and showing items navigates to a playlist of listing type Fav.
 */
package unnamed;

import java.util.List;

public final class SongListRouter extends BaseRouterPresenter implements ExportableSource {
    public SongListRouter(MainNavigationRouter mainNavigationRouter) {
        super(mainNavigationRouter);
        Intrinsics.checkNotNullParameter(mainNavigationRouter, "router");
    }

    @Override
    public void openFilePicker(String initialPath) {
        Intrinsics.checkNotNullParameter(initialPath, "initialPath");
        // The initial path is passed through unchanged together with the fixed "gs/fav" type
        // string.
        getRouter().openFileTypeChooser(initialPath, "gs/fav");
    }

    @Override
    public void showItems(List<Author> list, int i) {
        Intrinsics.checkNotNullParameter(list, "authorList");
        // The index i is forwarded as-is with the author list.
        getRouter().navigateToPlaylist(ListingType.Fav, list, i);
    }
}
