/*
 * Presenter that holds a navigation router through its base class; showItems only rejects a null
 * author list and renders nothing.
 */
package unnamed;

import java.util.List;

public final class AuthorListPresenter extends BaseRouterPresenter implements ItemListView3 {

	@Override
	public void showItems(List<Author> authorList, int themeType) {
		Intrinsics.checkNotNullParameter(authorList, "authorList");
	}

	public AuthorListPresenter(MainNavigationRouter router) {
		super(router);
		Intrinsics.checkNotNullParameter(router, "router");
	}

}
