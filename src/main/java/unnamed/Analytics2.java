/*
 * Declares the reporting operations callers use to record app activity: ad lifecycle steps keyed
 * by provider and ad type, purchases and their failures, screens and usage actions, statistics,
 * warnings, errors and exceptions, plus key/value flags and a switch that turns reporting on or
 * off. Only signatures are given, so any ordering, threading or filtering comes from the
 * implementing class.
 */
package unnamed;

public interface Analytics2 {

    LogTag getLogger();

    void logInternalError(String message);

    void logException(String methodName, Exception e);

    void logAdShowing(String provider, String type);

    void logInAppPurchase(String sku, String orderId, int time1);

    void logAdShowFailed(String provider, String type, String error);

    void setCrashlyticsBool(String key, boolean value);

    void logScreenShown(Screen2 screen);

    void setAnalyticsEnabled(boolean isEnabled);

    void logUnknownAction(String action);

    void logAdShown(String provider, String type);

    void logAdLoadFailed(String provider, String type, String error);

    void logCrashlyticsMessage(String message);

    void logAdReady(String provider, String type);

    void logWarning(String message);

    void logAdRequest(String provider, String type);

    void logAdDismissed(String provider, String type);

    void logDbStatistic(String statistic, String text);

    void logError(String methodName, String details);

    void logUsage(String screen, String action);

    void logStatistic(String statistic, String text);

    void logEvent(String type, String id);

    void logEvent(String type);

    void logPurchaseError(String sku, String message);

    void setCrashlyticsString(String key, String strValue);

    void logAdClick(String provider, String type);
}
