/*
 * Reads AdMob request settings from two maps: server extras, which hold strings, and local extras,
 * which hold typed objects. Each getter looks up one key and then converts it or falls back. Ad
 * choices position, gravity and media aspect ratio go through fixed tables that have defaults.
 * Sizes, tags, location and consent return null when the value is missing or of the wrong type.
 * ame uses e, h and k to build the request.
 */
package com.yandex.mobile.ads.mediation.base;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class amd {
    /**
     * Default gravity, equal to the top_right entry.
     */
    private static final Integer a = 53;
    // Android Gravity flags for each corner.
    private static final Map<String, Integer> b = new HashMap<String, Integer>() {
        {
            put("top_left", 51);
            put("top_right", 53);
            put("bottom_left", 83);
            put("bottom_right", 85);
        }
    };
    /**
     * Default placement, equal to the top_right entry of d.
     */
    private static final Integer c = 1;
    /**
     * Codes run clockwise from top_left: 0 top_left, 1 top_right, 2 bottom_right, 3 bottom_left.
     */
    private static final Map<String, Integer> d = new HashMap<String, Integer>() {
        {
            put("top_left", 0);
            put("top_right", 1);
            put("bottom_left", 3);
            put("bottom_right", 2);
        }
    };
    /**
     * The default 0 lies outside the 1 to 4 range of f, so a missing or unknown ratio stays
     * distinguishable from a real one.
     */
    private static final Integer e = 0;
    private static final Map<String, Integer> f = new HashMap<String, Integer>() {
        {
            put("any", 1);
            put("landscape", 2);
            put("portrait", 3);
            put("square", 4);
        }
    };
    @NonNull
    private final Map<String, Object> g;
    @NonNull
    private final Map<String, String> h;

    public amd(@NonNull Map<String, Object> localExtras, @NonNull Map<String, String> serverExtras) {
        this.g = localExtras;
        this.h = serverExtras;
    }

    @Nullable
    public final String a() {
        return this.h.get("ad_unit_id");
    }

    @NonNull
    public final Integer b() {
        // An unknown corner such as "center", or a missing key, gives c, which is 1.
        Integer placement = d.get(this.h.get("ad_choices"));
        return placement == null ? c : placement;
    }

    @NonNull
    public final Integer c() {
        // Reads the same ad_choices key as b() but maps it to a gravity, so a missing key gives
        // 53.
        Integer gravity = b.get(this.h.get("ad_choices"));
        return gravity == null ? a : gravity;
    }

    @NonNull
    public final Integer d() {
        Integer ratio = f.get(this.h.get("media_aspect_ratio"));
        return ratio == null ? e : ratio;
    }

    @Nullable
    final List<String> e() {
        // Only checks that the value is a List; the element types are not checked.
        Object obj = this.g.get("context_tags");
        if (obj instanceof List) {
            return (List) obj;
        }
        return null;
    }

    @Nullable
    public final Integer f() {
        try {
            // The cast throws for a non-Integer value such as a Long or a String, and that is
            // caught and turned into null; a missing key also yields null.
            return (Integer) this.g.get("width");
        } catch (Exception unused) {
            return null;
        }
    }

    @Nullable
    public final Integer g() {
        try {
            return (Integer) this.g.get("height");
        } catch (Exception unused) {
            return null;
        }
    }

    @Nullable
    public final Location h() {
        // Returns null unless the value stored under "location" is a Location.
        return this.g.get("location") instanceof Location ? (Location) this.g.get("location") : null;
    }

    @Nullable
    public final Integer i() {
        try {
            // The server width arrives as text: "320" gives 320, while null or non-numeric text
            // throws NumberFormatException and yields null.
            return Integer.valueOf(this.h.get("width"));
        } catch (Exception unused) {
            return null;
        }
    }

    @Nullable
    public final Integer j() {
        try {
            return Integer.valueOf(this.h.get("height"));
        } catch (Exception unused) {
            return null;
        }
    }

    @Nullable
    public final Boolean k() {
        // Only an actual Boolean counts, so the string "false" yields null and consent is then
        // left unknown.
        Object obj = this.g.get("user_consent");
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        return null;
    }
}
