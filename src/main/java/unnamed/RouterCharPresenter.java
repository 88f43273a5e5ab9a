/*
 * Turns each entered character into navigation by passing it to the router's navigateToLetter.
 */
package unnamed;

public final class RouterCharPresenter extends BaseRouterPresenter
        implements CharInputHandler {

    public RouterCharPresenter(MainNavigationRouter router) {
        super(router);
        Intrinsics.b(router, "router");
    }

    @Override
    public void onCharEntered(char c) {
        getRouter().navigateToLetter(c);
    }
}
