/*
 * Maps AdMob integer error codes to mediation AdRequestError values, and builds errors from a
 * message: a(String) gives code 1 and b(String) gives code 2.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.AdRequestError;

import java.util.HashMap;
import java.util.Map;

public final class ama {
    /**
     * Source codes 0 to 3 map to targets 1 to 4, each one higher; for example, 2 yields code 3
     * with "Network error".
     */
    private static final Map<Integer, AdRequestError> a = new HashMap<Integer, AdRequestError>() {
        {
            put(0, new AdRequestError(1, "Internal error"));
            put(1, new AdRequestError(2, "Invalid request"));
            put(2, new AdRequestError(3, "Network error"));
            put(3, new AdRequestError(4, "No fill"));
        }
    };

    @NonNull
    public static AdRequestError a(@Nullable Integer code) {
        AdRequestError error;
        // A null or unmapped code, such as 7, falls back to a new code-1 "Internal error"; a
        // mapped code returns the shared instance from the map.
        return (code == null || (error = a.get(code)) == null) ? a("Internal error") : error;
    }

    @NonNull
    public static AdRequestError a(@NonNull String str) {
        return new AdRequestError(1, str);
    }

    @NonNull
    public static AdRequestError b(@NonNull String str) {
        return new AdRequestError(2, str);
    }
}
