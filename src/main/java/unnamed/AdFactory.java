/*
 * Supplies banner ads: create rejects a null context, build type or ad type, then returns a fresh
 * DefaultAdBanner built from all four arguments.
 */
package unnamed;

import android.content.Context;

public final class AdFactory implements BannerAdFactory {
	@Override
	public AdBanner create(Context context, String buildType, AdType adType, boolean ghApp) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(buildType, "buildType");
		Intrinsics.checkParameterIsNotNull(adType, "adType");
		return new DefaultAdBanner(context, buildType, adType, ghApp);
	}
}
