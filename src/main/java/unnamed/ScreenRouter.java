/*
 * Navigation for sharing a link and for restoring purchases.
 */
package unnamed;

public interface ScreenRouter {

	public void shareLink(AppUri shareAction);

	public void restorePurchases();
}
