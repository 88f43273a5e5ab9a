package com.zalnenor.android;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Presents an {@link InterstitialAd interstitial ad}.
 */
public interface InterstitialAdPresenter {

	/**
	 * Shows the ad.
	 *
	 * @param context
	 *            the context
	 * @param listener
	 *            methods to call when the ad state changes
	 */
	public void show(@NonNull Context context, @NonNull InterstitialAdPlaybackListener listener);

	/**
	 * Shows the ad.
	 *
	 * @param context
	 *            the context
	 * @param listener
	 *            methods to call when the ad state changes
	 * @param applicationContext
	 *            presentation flag
	 */
	public void show(@NonNull Context context, @NonNull InterstitialAdPlaybackListener listener, boolean applicationContext);

}
