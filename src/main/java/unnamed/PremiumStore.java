package unnamed;

/**
 * Purchase state and preference access for premium features.
 */
public interface PremiumStore {
    String getPurchaseToken();
    String getStringPref(PrefKey key, String defaultValue);

    void markPurchased(PremiumFeature feature);

    boolean getBooleanPref(PrefKey key, boolean defaultValue);

    String getProductId();

    boolean isPurchased(PremiumFeature feature);

    int getRetryCount();

    int getMaxRetries();
}
