/*
 * wrap attaches an ad-choices view to an ad-options view, and unwrap detaches it again.
 */
package com.yandex.mobile.ads.mediation.nativeads.wrap;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewWrapper<T extends View> {

    void unwrap(@NonNull T adOptionsView);

    void wrap(@NonNull T adOptionsView, @NonNull View adChoicesView);

}
