/*
 * Translates Google Mobile Ads load error codes into AdRequestError values. A fixed map sends
 * codes 0 through 3 to error codes 1 through 4 with short messages. convertAdMobErrorCode looks
 * the code up there and falls back to code 1, while the two convert helpers wrap caller text
 * directly in code 1 or 2.
 */
package com.yandex.mobile.ads.mediation.base;

import com.yandex.mobile.ads.common.AdRequestError;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class AdMobAdapterErrorConverter {
    public static final Companion Companion = new Companion(null);
    private static final String MESSAGE_INTERNAL_ERROR = "Internal error";
    private static final String MESSAGE_INVALID_REQUEST = "Invalid request";
    private static final String MESSAGE_NETWORK_ERROR = "Network error";
    private static final String MESSAGE_NO_FILL = "No fill";
    public static final String MESSAGE_FAILED_TO_LOAD_AD = "Failed to load ad";
    public static final String MESSAGE_INVALID_AD_REQUEST_PARAMETERS = "Invalid ad request parameters";
    /**
     * Read-only lookup built once when the class loads; each entry shifts the code up by one, so
     * for example 2 maps to code 3 "Network error".
     */
    private static final Map<Integer, AdRequestError> ERRORS = MapsKt.mapOf(TuplesKt.to(0, new AdRequestError(1, MESSAGE_INTERNAL_ERROR)), TuplesKt.to(1, new AdRequestError(2, MESSAGE_INVALID_REQUEST)), TuplesKt.to(2, new AdRequestError(3, MESSAGE_NETWORK_ERROR)), TuplesKt.to(3, new AdRequestError(4, MESSAGE_NO_FILL)));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final AdRequestError convertAdMobErrorCode(Integer errorCode) {
        AdRequestError adRequestError = errorCode != null ? ERRORS.get(errorCode) : null;
        // Null input and unmapped codes such as 7 or -1 both yield a new code 1 "Internal error",
        // the same content as the entry for 0.
        return adRequestError == null ? new AdRequestError(1, MESSAGE_INTERNAL_ERROR) : adRequestError;
    }

    public final AdRequestError convertToInternalError(String message) {
        return new AdRequestError(1, message);
    }

    public final AdRequestError convertToRequestError(String message) {
        return new AdRequestError(2, message);
    }
}
