package unnamed;

import java.util.List;

/**
 * Routes selections from the author list.
 */
public final class AuthorListRouter
	extends BaseRouterPresenter
	implements SessionStore {
	public AuthorListRouter(MainNavigationRouter router) {
		super(router);
		Intrinsics.b(router, "router");
	}

	/**
	 * Open the authors in the main listing at the given index.
	 *
	 * @param authorList The authors to show.
	 * @param pagerIndex The index to open.
	 */
	@Override
	public void showItems(List<Author> authorList, int pagerIndex) {
		Intrinsics.b(authorList, "authorList");
		// Always opens the Main listing, whatever list is given.
		this.getRouter().navigateToPlaylist(ListingType.Main, authorList, pagerIndex);
	}
}
