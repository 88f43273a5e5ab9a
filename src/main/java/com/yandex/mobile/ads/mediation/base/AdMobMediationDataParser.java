/*
 * Reads ad settings out of two extras maps supplied by the mediation layer: server extras hold
 * strings, and local extras hold arbitrary objects. Server values are mapped through fixed lookup
 * tables or parsed as integers. Local values are returned only when they have the expected runtime
 * type, so each parse method yields a default or null instead of throwing on absent or mistyped
 * data. The object holds only the two map references, so parse methods can be called in any order
 * and repeatedly.
 */
package com.yandex.mobile.ads.mediation.base;

import android.location.Location;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class AdMobMediationDataParser {
    private static final String AD_CHOICES = "ad_choices";
    private static final String AD_HEIGHT = "height";
    private static final String AD_UNIT_ID = "ad_unit_id";
    private static final String AD_WIDTH = "width";
    private static final String AGE = "age";
    private static final String AGE_RESTRICTED_USER = "age_restricted_user";
    private static final String ANY = "any";
    private static final String BOTTOM_LEFT = "bottom_left";
    private static final String BOTTOM_RIGHT = "bottom_right";
    private static final String CONTENT_URL = "admob_content_url";
    private static final String CONTEXT_TAGS = "context_tags";
    private static final int DEFAULT_AD_CHOICES_GRAVITY = 53;
    private static final int DEFAULT_AD_CHOICES_POSITION = 1;
    private static final int DEFAULT_MEDIA_ASPECT_RATIO = 0;
    private static final String LANDSCAPE = "landscape";
    private static final String LOCATION = "location";
    private static final String MEDIA_ASPECT_RATIO = "media_aspect_ratio";
    private static final String PORTRAIT = "portrait";
    private static final String SQUARE = "square";
    private static final String TOP_LEFT = "top_left";
    private static final String TOP_RIGHT = "top_right";
    private static final String USER_CONSENT = "user_consent";
    /**
     * Values may be of any type; each getter checks for the type it expects.
     */
    private final Map<String, Object> localExtras;
    private final Map<String, String> serverExtras;
    public static final Companion Companion = new Companion(null);
    /**
     * The same ad_choices string selects both a gravity here and a position in the next table; an
     * unknown string misses both.
     */
    private static final Map<String, Integer> AD_CHOICES_GRAVITIES = MapsKt.mapOf(TuplesKt.to(TOP_LEFT, 51), TuplesKt.to(TOP_RIGHT, 53), TuplesKt.to(BOTTOM_LEFT, 83), TuplesKt.to(BOTTOM_RIGHT, 85));
    private static final Map<String, Integer> AD_CHOICES_POSITIONS = MapsKt.mapOf(TuplesKt.to(TOP_LEFT, 0), TuplesKt.to(TOP_RIGHT, 1), TuplesKt.to(BOTTOM_LEFT, 3), TuplesKt.to(BOTTOM_RIGHT, 2));
    /**
     * Mapped values are 1 to 4; a missing or unrecognised ratio falls back to 0, which is outside
     * this range.
     */
    private static final Map<String, Integer> MEDIA_ASPECT_RATIO_VALUES = MapsKt.mapOf(TuplesKt.to(ANY, 1), TuplesKt.to(LANDSCAPE, 2), TuplesKt.to(PORTRAIT, 3), TuplesKt.to(SQUARE, 4));

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AdMobMediationDataParser(Map<String, ? extends Object> localExtras, Map<String, String> serverExtras) {
        Intrinsics.checkNotNullParameter(localExtras, "localExtras");
        Intrinsics.checkNotNullParameter(serverExtras, "serverExtras");
        // Stored as given without copying, so later changes to the caller's maps are seen by later
        // parse calls.
        this.localExtras = (Map<String, Object>) localExtras;
        this.serverExtras = serverExtras;
    }

    public final int parseAdChoicesGravity() {
        Integer value = AD_CHOICES_GRAVITIES.get(this.serverExtras.get(AD_CHOICES));
        // A missing or unmapped value such as "center" gives 53, which is also the top_right
        // value.
        return value != null ? value.intValue() : DEFAULT_AD_CHOICES_GRAVITY;
    }

    public final int parseAdChoicesPlacement() {
        Integer value = AD_CHOICES_POSITIONS.get(this.serverExtras.get(AD_CHOICES));
        // The fallback 1 likewise matches the top_right position.
        return value != null ? value.intValue() : 1;
    }

    public final int parseMediaAspectRatio() {
        Integer value = MEDIA_ASPECT_RATIO_VALUES.get(this.serverExtras.get(MEDIA_ASPECT_RATIO));
        return value != null ? value.intValue() : 0;
    }

    public final String parseAdUnitId() {
        return this.serverExtras.get("ad_unit_id");
    }

    public final String parseAge() {
        Object value = this.localExtras.get(AGE);
        if (value != null) {
            // Any type is accepted and converted to text, so an Integer 30 becomes "30"; only a
            // missing key or a null value gives null.
            return value.toString();
        }
        return null;
    }

    public final Boolean parseAgeRestrictedUser() {
        Object value = this.localExtras.get(AGE_RESTRICTED_USER);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return null;
    }

    public final String parseContentUrl() {
        Object value = this.localExtras.get(CONTENT_URL);
        if (value instanceof String) {
            return (String) value;
        }
        return null;
    }

    public final List<String> parseKeywords() {
        Object value = this.localExtras.get(CONTEXT_TAGS);
        if (value instanceof List) {
            return (List) value;
        }
        return null;
    }

    public final Integer parseLocalAdHeight() {
        Object value = this.localExtras.get("height");
        // Only a boxed Integer qualifies; a Long 50 or the string "50" comes back as null, and the
        // size configurator then treats the local size as absent.
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return null;
    }

    public final Integer parseLocalAdWidth() {
        Object value = this.localExtras.get("width");
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return null;
    }

    public final Location parseLocation() {
        Object value = this.localExtras.get("location");
        if (value instanceof Location) {
            return (Location) value;
        }
        return null;
    }

    public final Integer parseServerAdHeight() {
        try {
            String value = this.serverExtras.get("height");
            if (value != null) {
                // Parses decimal text: "50" gives 50, while "50dp", an empty string or a value
                // beyond int range throws, and the exception is swallowed so the method returns
                // null.
                return Integer.valueOf(Integer.parseInt(value));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final Integer parseServerAdWidth() {
        try {
            String value = this.serverExtras.get("width");
            if (value != null) {
                // Same rules as the height; a null here makes the size configurator skip the
                // server pair.
                return Integer.valueOf(Integer.parseInt(value));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final Boolean parseUserConsent() {
        Object value = this.localExtras.get(USER_CONSENT);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return null;
    }
}
