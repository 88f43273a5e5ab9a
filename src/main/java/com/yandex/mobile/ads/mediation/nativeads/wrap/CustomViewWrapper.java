/*
 * Places an ad-choices view over an ad-options view that is not a FrameLayout, and undoes this
 * later. wrap swaps the options view in its parent for a WrapperLayout holding both views, reusing
 * the options view's index and layout params. unwrap puts the options view back in that slot and
 * recognises its own wrapper by the id set in wrap. Both methods do nothing when the view has no
 * ViewGroup parent.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrap;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class CustomViewWrapper implements ViewWrapper {

    /**
     * These ids tag the wrapper and the ad-choices child. The ad-choices id is the same one
     * FrameLayoutWrapper uses.
     */
    private static final int FRAME_LAYOUT_ID = 1997;
    private static final int AD_OPTIONS_VIEW_ID = 2309;

    @Override
    public void unwrap(@NonNull final View adOptionsView) {
        final ViewGroup frameLayout = getParentGroup(adOptionsView);
        // The id check keeps unwrap from dismantling a parent that wrap did not create, so
        // unwrapping an unwrapped view does nothing.
        if (frameLayout != null && FRAME_LAYOUT_ID == frameLayout.getId()) {
            final ViewGroup parent = getParentGroup(frameLayout);
            if (parent != null) {
                final int index = parent.indexOfChild(frameLayout);
                final ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                // The options view must leave the wrapper before it is added to the old parent,
                // because Android refuses to add a view that already has a parent.
                frameLayout.removeView(adOptionsView);
                final View adChoicesView = frameLayout.findViewById(AD_OPTIONS_VIEW_ID);
                if (adChoicesView != null) {
                    frameLayout.removeView(adChoicesView);
                }
                parent.removeView(frameLayout);
                // The wrapper's index and layout params are the ones wrap copied from the options
                // view, so the original placement is restored.
                parent.addView(adOptionsView, index, layoutParams);
            }
        }
    }

    @Override
    public void wrap(@NonNull final View adOptionsView, @NonNull final View adChoicesView) {
        final ViewGroup parent = getParentGroup(adOptionsView);
        if (parent != null) {
            final Context context = adOptionsView.getContext();
            final int index = parent.indexOfChild(adOptionsView);
            final ViewGroup.LayoutParams layoutParams = adOptionsView.getLayoutParams();
            // Detaching first lets the options view become a child of the new wrapper.
            parent.removeView(adOptionsView);
            final FrameLayout frameLayout = new WrapperLayout(context);
            frameLayout.setId(FRAME_LAYOUT_ID);
            frameLayout.addView(adOptionsView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            adChoicesView.setId(AD_OPTIONS_VIEW_ID);
            // Added last with default params, the ad-choices view draws on top of the full-size
            // options view.
            frameLayout.addView(adChoicesView);
            parent.addView(frameLayout, index, layoutParams);
        }
    }

    @Nullable
    private static ViewGroup getParentGroup(@NonNull final View view) {
        final ViewParent viewParent = view.getParent();
        ViewGroup parentGroup = null;
        if (viewParent != null && viewParent instanceof ViewGroup) {
            parentGroup = (ViewGroup) viewParent;
        }
        return parentGroup;
    }

}
