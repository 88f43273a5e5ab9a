package unnamed;

/**
 * Presenter for favorites. ShareFavs is handled here, and every other action goes to
 * BasePresenter2.
 */
public final class FavoritesPresenter extends BasePresenter2 {
	private final BillingInteractor billingInteractor;
	private final ResponseMapper interactor;
	private final ScreenRouter router;

	public FavoritesPresenter(GsContext gsContext,
							  AppSettings appPreferences,
							  Analytics2 analytics,
							  SongListViewModel dbInteractor,
							  ResponseMapper interactor,
							  BillingInteractor billingInteractor,
							  ScreenRouter router) {
		super(gsContext, appPreferences, analytics, dbInteractor);
		this.interactor = interactor;
		this.billingInteractor = billingInteractor;
		this.router = router;
	}

	/**
	 * ShareFavs is always reported as handled and is never passed to super.
	 */
	@Override
	public boolean handleAction(MenuAction action) {
		if (MenuAction.ShareFavs == action) {
			billingInteractor.isRestorable();
			// the result above is not used: sharing is always taken, the else branch never runs
			if (true) {
				AppUri data = interactor.map(ShareRequest.Favorites.INSTANCE);
				// The event is logged before the share screen opens.
				getAnalytics().logEvent("FALF::shareAFV");
				router.shareLink(data);
			} else {
				try {
					router.restorePurchases();
				} catch (Exception e) {
					if (!(e instanceof DbException)) {
						throw e;
					}
					ItemActionsView view = getActionView();
					if (view != null) ErrorToastsKt.showToastWithUnknownError(view, getLocalizer(), ((DbException) e).getErrorCode());
				}
			}
			return true;
		} else {
			return super.handleAction(action);
		}
	}

	/**
	 * Runs after super, so the share command ends up enabled whatever super set.
	 */
	@Override
	public void updateMenuState() {
		super.updateMenuState();
		ItemActionsView view = getActionView();
		if (view != null) {
			view.setMenuItemVisible(MenuAction.ShareFavs, true);
		}
	}
}
