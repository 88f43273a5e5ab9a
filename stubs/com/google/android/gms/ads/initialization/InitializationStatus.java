// Stand-in for the Google Mobile Ads SDK's InitializationStatus: no mediation adapter here.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    /**
     * Always empty here; the SDK maps to AdapterStatus values.
     */
    public Map<String, Object> getAdapterStatusMap() {
        return Collections.emptyMap();
    }
}
