/*
 * Implements BannerAdFactory by building a new banner on each call, passing the context, build
 * type, ad type and access flag straight through; nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

public final class AdFactory2 implements BannerAdFactory {
    @Override
    public AdBanner create(Context context, String buildType, AdType adType, boolean accessOk) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        Intrinsics.checkNotNullParameter(adType, "adType");
        return new AdMobBanner(context, buildType, adType, accessOk);
    }
}
