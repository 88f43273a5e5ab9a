package unnamed;

import java.util.List;

public final class AuthorListPresenter extends BaseRouterPresenter implements AuthorSelectionCallback {

	/**
	 * Only checks authorList for null. The list and themeType are otherwise ignored.
	 */
	@Override
	public void onAuthorsSelected(List<Author> authorList, int themeType) {
		Intrinsics.checkNotNullParameter(authorList, "authorList");
	}

	public AuthorListPresenter(MainNavigationRouter router) {
		Intrinsics.checkNotNullParameter(router, "router");
		super(router);
	}

}
