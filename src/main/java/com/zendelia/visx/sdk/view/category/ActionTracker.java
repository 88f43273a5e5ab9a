/*
 * Callbacks for a VisxAdManager observer across an ad's life: request and response, loading start,
 * success or failure with a cooldown flag, clicks, leaving the app and size changes.
 */
package com.zendelia.visx.sdk.view.category;

import com.zendelia.visx.sdk.VisxAdManager;

public interface ActionTracker {

    void onAdRequestStarted(VisxAdManager manager);

    void onAdResponseReceived(VisxAdManager manager, String adId);

    void onAdLoadingStarted(VisxAdManager manager);

    void onAdLoadingFinished(VisxAdManager manager, String adId);

    void onAdLoadingFailed(VisxAdManager manager, String errorMessage, boolean inCooldown);

    void onAdClicked();

    void onAdLeftApplication();

    void onAdSizeChanged(int width, int height);

}
