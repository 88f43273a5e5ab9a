/*
 * Creates and holds one LayoutWrapper per instance, built in the constructor.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import androidx.annotation.NonNull;

import com.yandex.mobile.ads.mediation.nativeads.wrapper.layout.LayoutWrapper;

public final class WrapperProvider
{

    @NonNull
    private final LayoutWrapper frameLayoutWrapper;

    public WrapperProvider()
    {
        frameLayoutWrapper = new LayoutWrapper();
    }

}
