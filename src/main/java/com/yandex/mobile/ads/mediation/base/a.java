/*
 * Supplies adapter info built with no fields set on the builder.
 */
package com.yandex.mobile.ads.mediation.base;

import androidx.annotation.NonNull;

public class a {
    @NonNull
    protected MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder().build();
    }
}
