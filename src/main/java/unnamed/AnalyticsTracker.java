/*
 * Contract for sending analytics events, each carrying an Android Bundle of values.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsTracker {
    void sendEvent(String event, Bundle bundle);

    void logEvent(String eventId, String action, Bundle params);
}
