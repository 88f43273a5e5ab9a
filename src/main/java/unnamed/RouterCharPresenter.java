package unnamed;

public final class RouterCharPresenter extends BaseRouterPresenter<MainNavigationRouter>
        implements CharPresenter {

    public RouterCharPresenter(MainNavigationRouter router) {
        super(router);
        Intrinsics.b(router, "router");
    }

    @Override
    public void onCharTyped(char c) {
        // Each typed character is passed straight to the router, with no filtering or buffering.
        getRouter().navigateToLetter(c);
    }
}
