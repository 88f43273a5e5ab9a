/*
 * Contract for reading preferences, user identifiers and app usage counts, and for recording and
 * checking purchases of PremiumFeature values.
 */
package unnamed;

public interface PremiumStore {
    String getUserGuid();
    String getStringPref(PrefKey key, String defaultValue);

    void markPurchased(PremiumFeature feature);

    boolean getBooleanPref(PrefKey key, boolean defaultValue);

    String getUserDbGuid();

    boolean isPurchased(PremiumFeature feature);

    int getAppStartCount();

    int getInstallDate();
}
