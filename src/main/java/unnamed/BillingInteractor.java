package unnamed;

/**
 * Screens registered with addListener should be removed with removeListener; observers are paired
 * the same way through addObserver and removeObserver.
 */
public interface BillingInteractor {
    boolean isBillingAvailable();

    boolean isPremium();

    void addListener(Screen screen);

    void addObserver(BillingListener listener);

    void removeListener(Screen screen);

    void removeObserver(BillingListener listener);

    void notifyPurchased(Screen screen);

    void notifyError(Screen screen);

    boolean hasPurchases();

    boolean isRestorable();

    int getPurchaseCount();

    boolean isLoading();

    int getState();
}
