/*
 * Used when the ad-options view is itself a FrameLayout. The ad-choices view is added straight in
 * as its last child under a fixed id, and unwrap removes it by that id.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrap;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

final class FrameLayoutWrapper implements ViewWrapper {

    private static final int AD_OPTIONS_VIEW_ID = 2309;

    @Override
    public void unwrap(@NonNull final View adOptionsView) {
        // The cast relies on ViewWrapperProvider handing this wrapper only FrameLayout views.
        final FrameLayout frameLayout = (FrameLayout) adOptionsView;
        final View adChoicesView = frameLayout.findViewById(AD_OPTIONS_VIEW_ID);
        if (adChoicesView != null) {
            frameLayout.removeView(adChoicesView);
        }
    }

    @Override
    public void wrap(@NonNull final View adOptionsView, @NonNull final View adChoicesView) {
        final FrameLayout frameLayout = (FrameLayout) adOptionsView;
        adChoicesView.setId(AD_OPTIONS_VIEW_ID);
        frameLayout.addView(adChoicesView);
    }

}
