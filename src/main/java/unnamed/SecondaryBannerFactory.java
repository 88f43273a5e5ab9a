/*
 * Implements BannerAdFactory by making a new banner on each call. Context, build type and ad type
 * must be non-null; flexibleSize is passed through as given.
 */
package unnamed;

import android.content.Context;

/**
 * Makes Yandex banners (ad code "YB").
 */
public final class SecondaryBannerFactory implements BannerAdFactory {
    @Override
    public AdBanner create(Context context, String buildType, AdType adType, boolean flexibleSize) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        Intrinsics.checkNotNullParameter(adType, "adType");
        return new YandexBannerAd(context, buildType, adType, flexibleSize);
    }
}
