/*
 * Implements ContextualFactory by making a new InterstitialAdController from the context and build
 * type on each call; both arguments must be non-null.
 */
package unnamed;

import android.content.Context;

/**
 * Makes Yandex interstitials (ad code "YI").
 */
public final class SecondaryAdFactory implements ContextualFactory {
    @Override
    public AdController create(Context context, String buildType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        return new InterstitialAdController(context, buildType);
    }
}
