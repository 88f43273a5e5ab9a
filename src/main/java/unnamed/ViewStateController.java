/*
 * Forwards view actions to the main navigation router: each of the four methods calls the router
 * method of the same name with its argument unchanged, and showMessage first passes the text to
 * Intrinsics.b.
 */
package unnamed;

public final class ViewStateController extends BaseRouterPresenter<MainNavigationRouter> implements ViewActions {

    public ViewStateController(MainNavigationRouter mainRouter) {
        super(mainRouter);
        Intrinsics.b(mainRouter, "mainRouter");
    }

    @Override
    public void setActive(boolean isActive) { getRouter().setActive(isActive); }

    @Override
    public void setBusy(boolean isBusy) { getRouter().setBusy(isBusy); }

    @Override
    public void showMessage(String text) {
        Intrinsics.b(text, "text");
        getRouter().showMessage(text);
    }

    @Override
    public void refresh3() { getRouter().refresh3(); }
}
