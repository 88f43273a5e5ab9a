/*
 * Navigation calls that return nothing; only showBillingOptions takes an argument.
 */
package unnamed;

/**
 * Sign-in and purchases.
 */
public interface SyncRouter {
    void openSignIn();

    void startGoogleSignIn();

    void restorePurchases();

    void showPurchase();

    void showBillingOptions(boolean showPlayerAds);
}
