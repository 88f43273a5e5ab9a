/*
 * Contract for billing state queries, such as availability, premium status, purchase count,
 * loading and ad state. It also notifies screens of purchases and errors, and registers listeners
 * and observers, each with a matching removal method.
 */
package unnamed;

public interface BillingInteractor {
    boolean isBillingAvailable();

    boolean isPremium();

    void addListener(Screen2 screen);

    void addObserver(BasePresenter4 listener);

    void removeListener(Screen2 screen);

    void removeObserver(BasePresenter4 listener);

    void notifyPurchased(Screen2 screen);

    void notifyError(Screen2 screen);

    boolean hasPurchases();

    boolean isRestorable();

    int getPurchaseCount();

    boolean isLoading();

    int getState();

    LoadState getAdState();
}
