package com.zalnenor.android;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Creates the views used by standalone ads.
 *
 * @param <T>
 *            the type of view returned by the factory method
 */
public interface StandaloneAdViewFactory<T extends View & AdViewConfig> {

	/**
	 * Creates a view capable of playing the ad.
	 *
	 * @param context
	 *            the context
	 * @param presenter
	 *            the playback listener
	 * @return the ad view
	 */
	@NonNull
	public T createStandaloneAdView(@NonNull Context context, @NonNull StandaloneAdPlaybackListener presenter);

}
