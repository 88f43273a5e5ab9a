// Stand-in for the (older) Google Mobile Ads SDK's UnifiedNativeAdView: an empty frame.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Does nothing in this stub, unlike the SDK's destroy.
     */
    public void destroy() {
    }
}
