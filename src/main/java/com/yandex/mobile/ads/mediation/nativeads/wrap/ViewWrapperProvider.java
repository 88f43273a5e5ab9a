/*
 * Chooses the ViewWrapper for an ad-options view from two instances built once in a static block
 * and shared by all callers. A FrameLayout, subclasses included, gets FrameLayoutWrapper. Any
 * other view gets CustomViewWrapper.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrap;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class ViewWrapperProvider {

    private static final String KEY_CUSTOM_VIEW = "custom_view";
    private static final String KEY_FRAME_LAYOUT = "frame_layout";
    private static final Map<String, ViewWrapper> wrappers;

    static {
        wrappers = new HashMap<String, ViewWrapper>() {{
            put(KEY_CUSTOM_VIEW, new CustomViewWrapper());
            put(KEY_FRAME_LAYOUT, new FrameLayoutWrapper());
        }};
    }

    @NonNull
    public static ViewWrapper wrapperFor(@NonNull final View view) {
        String key = KEY_CUSTOM_VIEW;
        if (view instanceof FrameLayout) {
            key = KEY_FRAME_LAYOUT;
        }
        // Both keys are put in the static block and nothing removes them, so this lookup never
        // returns null.
        return wrappers.get(key);
    }

}
