/*
 * Reads Audience Network request settings from local extras, which are typed objects, and server
 * extras, which are strings. It gives the ad choices gravity with a top-right default, a
 * single-icon flag, the bid, the placement id, and the height in both forms. Values that are
 * unparsable or of the wrong type give null, or false for the flag.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class fbd {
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
    @NonNull
    private final Map<String, Object> c;
    @NonNull
    private final Map<String, String> d;

    public fbd(@NonNull Map<String, Object> localExtras, @NonNull Map<String, String> serverExtras) {
        this.c = localExtras;
        this.d = serverExtras;
    }

    @NonNull
    public final Integer a() {
        Integer gravity = b.get(this.d.get("ad_choices"));
        return gravity == null ? a : gravity;
    }

    public final boolean b() {
        // parseBoolean ignores case and gives false for null or any text other than "true".
        return Boolean.parseBoolean(this.d.get("ad_choices_single_icon"));
    }

    @Nullable
    public final String c() {
        return this.d.get("bid");
    }

    @Nullable
    public final Integer d() {
        try {
            // The cast fails for a non-Integer value, and that is caught and turned into null.
            return (Integer) this.c.get("height");
        } catch (Exception unused) {
            return null;
        }
    }

    @Nullable
    public final String e() {
        return this.d.get("placement_id");
    }

    @Nullable
    public final Integer f() {
        try {
            // A string such as "50" gives 50, while null or non-numeric text gives null.
            return Integer.valueOf(this.d.get("height"));
        } catch (Exception unused) {
            return null;
        }
    }
}
