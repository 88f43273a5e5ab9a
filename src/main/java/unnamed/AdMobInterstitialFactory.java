/*
 * Creates a new AdMobInterstitial from the given context and build type on every call, after
 * checking that both arguments are non-null.
 */
package unnamed;

import android.content.Context;

public final class AdMobInterstitialFactory implements ContextualFactory {
   @Override
   public AdController create(Context context, String buildType) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(buildType, "buildType");
      return new AdMobInterstitial(context, buildType);
   }
}
