/*
 * Reports this adapter's info: version 1.7.0, network name admob, and the SDK version from amf,
 * which is "null" when it cannot be read.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

public final class amb {
    @NonNull
    private final amf a = new amf();

    @NonNull
    public static MediatedAdapterInfo a() {
        return new MediatedAdapterInfo.Builder().setAdapterVersion("1.7.0").setNetworkName("admob").setNetworkSdkVersion(amf.a()).build();
    }
}
