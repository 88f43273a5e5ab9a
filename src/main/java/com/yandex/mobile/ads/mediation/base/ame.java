/*
 * Turns the parsed request settings into an AdMob AdRequest. Context tags become keywords, a
 * location is set when present, and an explicit refusal of consent adds the npa network extra.
 * Missing values are skipped.
 */
package com.yandex.mobile.ads.mediation.base;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

public final class ame {
    @NonNull
    private final amd a;

    public ame(@NonNull amd adRequestParameters) {
        this.a = adRequestParameters;
    }

    /**
     * Adds the tags in list order; a null list adds nothing.
     */
    private void a(@NonNull AdRequest.Builder builder) {
        List<String> contextTags = this.a.e();
        if (contextTags != null) {
            for (String str : contextTags) {
                builder.addKeyword(str);
            }
        }
    }

    @NonNull
    public final AdRequest a() {
        AdRequest.Builder builder = new AdRequest.Builder();
        a(builder);
        Location location = this.a.h();
        if (location != null) {
            builder.setLocation(location);
        }
        // Null (unknown) and true both leave the request unchanged; only false adds the bundle.
        Boolean userConsent = this.a.k();
        if (userConsent != null) {
            // Without consent, request non-personalized ads.
            if (!userConsent.booleanValue()) {
                Bundle bundle = new Bundle();
                bundle.putString("npa", "1");
                // The extras bundle is keyed by the AdMobAdapter class.
                builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            }
        }
        return builder.build();
    }
}
