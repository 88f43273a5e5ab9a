/*
 * Chooses a banner size from mediation extras. calculateAdSize reads server and local width and
 * height through the parser, and prefers the server pair when both of its parts parsed; otherwise
 * it falls back to the local pair. The chosen pair becomes an AdSize only if it fits the screen in
 * dp, as measured by the screen size provider. A missing part or an oversized pair gives null.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.yandex.mobile.ads.mediation.base.AdMobMediationDataParser;
import com.yandex.mobile.ads.mediation.base.AdMobScreenSizeProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobAdSizeConfigurator {
    private final AdMobScreenSizeProvider adMobScreenSizeProvider = new AdMobScreenSizeProvider();

    private final AdSize configureAdSize(Context context, Integer width, Integer height) {
        if (width == null || height == null || !isAdInScreenBounds(context, width.intValue(), height.intValue())) {
            return null;
        }
        return new AdSize(width.intValue(), height.intValue());
    }

    private final boolean isAdInScreenBounds(Context context, int width, int height) {
        // Both dimensions must fit, edges included: a 393 by 851 dp screen allows 393x50 but not
        // 394x50.
        return width <= this.adMobScreenSizeProvider.getScreenWidth(context) && height <= this.adMobScreenSizeProvider.getScreenHeight(context);
    }

    private final boolean shouldUseServerAdSize(Integer width, Integer height) {
        return width != null && height != null;
    }

    public final AdSize calculateAdSize(Context context, AdMobMediationDataParser mediationDataParser) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediationDataParser, "mediationDataParser");
        Integer parseServerAdWidth = mediationDataParser.parseServerAdWidth();
        Integer parseServerAdHeight = mediationDataParser.parseServerAdHeight();
        Integer parseLocalAdWidth = mediationDataParser.parseLocalAdWidth();
        Integer parseLocalAdHeight = mediationDataParser.parseLocalAdHeight();
        // Example: a server width of "320" with no server height uses the local pair, while a
        // server 320x50 that is too large for the screen yields null without trying the local
        // values.
        return shouldUseServerAdSize(parseServerAdWidth, parseServerAdHeight) ? configureAdSize(context, parseServerAdWidth, parseServerAdHeight) : configureAdSize(context, parseLocalAdWidth, parseLocalAdHeight);
    }
}
