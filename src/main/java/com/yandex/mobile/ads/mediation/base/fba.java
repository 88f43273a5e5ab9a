/*
 * Converts Audience Network errors into mediation AdRequestError values, and builds errors from a
 * message: a(String) gives code 2 and b(String) gives code 1.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.AdError;
import com.yandex.mobile.ads.AdRequestError;

import java.util.HashMap;
import java.util.Map;

public final class fba {
    /**
     * Maps Audience Network codes to mediation codes; two source codes, 1000 and 2000, both map to
     * 3.
     */
    private static final Map<Integer, Integer> a = new HashMap<Integer, Integer>() {
        {
            put(2001, 1);
            put(1002, 2);
            put(1000, 3);
            put(2000, 3);
            put(1001, 4);
        }
    };

    @NonNull
    public static AdRequestError a(@Nullable AdError adError) {
        if (adError != null) {
            // An unmapped code such as 3001 falls back to 1 but keeps the SDK's message; a null
            // error gives code 1 with "Internal error".
            Integer code = a.get(adError.getErrorCode());
            return new AdRequestError(code != null ? code.intValue() : 1, adError.getErrorMessage());
        }
        return b("Internal error");
    }

    @NonNull
    public static AdRequestError a(@NonNull String str) {
        return new AdRequestError(2, str);
    }

    @NonNull
    public static AdRequestError b(@NonNull String str) {
        return new AdRequestError(1, str);
    }
}
