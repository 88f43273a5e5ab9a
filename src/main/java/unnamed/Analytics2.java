package unnamed;

/**
 * Analytics sink; the String parameters are event and parameter names or values whose meaning is
 * set by the caller.
 */
public interface Analytics2 {

    void logEventWithParam(String str, String str2);

    void logToggle(String str, boolean z);

    void logEventWithCount(String str, String str2, int i);

    void logScreen(Screen2 screen);

    void logEvent(String str);

    void logException(String str, Exception exc);

    /**
     * Turns collection on or off for all later events.
     */
    void setCollectionEnabled(boolean z);

    LogTag getLogger();

    void logError(String str);

    void logSearch(String str, String str2);

    void logSongAction(String str, String str2, String str3);

    void logPurchase(String str);

    void logSongOpened(String str, String str2);

    void logAdShown(String str);

    void logSongShared(String str, String str2);

    void logFavoriteAdded(String str, String str2);

    void logFavoriteRemoved(String str, String str2);

    void logLogin(String str, String str2);

    void logSignUp(String str, String str2);

    void logChordShown(String str, String str2);

    void logTransposed(String str, String str2);

    void setUserProperty(String str, String str2);

    void logRating(String str, String str2);

    void logEventWithParams(String str, String str2, String str3);
}
