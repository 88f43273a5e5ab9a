/*
 * Picks a wrapper by view class: any FrameLayout, subclasses included, gets FrameLayoutWrapper,
 * and every other view gets CustomViewWrapper.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrapper;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class ViewWrapperRegistry {

    /**
     * One instance of each wrapper is shared by all callers; neither keeps per-view state between
     * calls.
     */
    private static final Map<String, ViewWrapper> wrappers =
        new HashMap<String, ViewWrapper>() {
            {
                put("custom_view", new CustomViewWrapper());
                put("frame_layout", new FrameLayoutWrapper());
            }
        };

    @NonNull
    public static ViewWrapper wrapperFor(@NonNull final View view) {
        final String type;

        if (view instanceof FrameLayout) {
            type = "frame_layout";
        } else {
            type = "custom_view";
        }

        return wrappers.get(type);
    }

}
