/*
 * Reports the Audience Network adapter info: version 1.5.0, network facebook, and the SDK version
 * read by fbe, or "null" when it cannot be read.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

public final class fbb {
    @NonNull
    private final fbe a = new fbe();

    @NonNull
    public static MediatedAdapterInfo a() {
        return new MediatedAdapterInfo.Builder().setAdapterVersion("1.5.0").setNetworkName("facebook").setNetworkSdkVersion(fbe.a()).build();
    }
}
