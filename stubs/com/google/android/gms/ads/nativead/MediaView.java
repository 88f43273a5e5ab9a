// Stand-in for the Google Mobile Ads SDK's native MediaView: an empty frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Lacks the SDK's setMediaContent.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
