package com.zalnenor.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * FeedAd ad request and playback events listener interface.
 * 
 * @see FeedAd#addListener(FeedAdListener)
 * @see FeedAd#removeListener(FeedAdListener)
 */
public interface FeedAdListener {

	/**
	 * Called when an ad is loaded.
	 *
	 * @param placementId
	 *            the placement ID
	 */
	public void onAdLoaded(@NonNull String placementId);

	/**
	 * Called when an error occurs.
	 *
	 * @param placementId
	 *            the placement ID, or null for general errors
	 * @param error
	 *            the error info
	 */
	public void onError(@Nullable String placementId, @NonNull FeedAdError error);

	/**
	 * Called when an ad is opened.
	 *
	 * @param placementId
	 *            the placement ID
	 */
	public void onOpened(@NonNull String placementId);

	/**
	 * Called when the placement is complete.
	 *
	 * @param placementId
	 *            the placement ID
	 */
	public void onPlacementComplete(@NonNull String placementId);

}
