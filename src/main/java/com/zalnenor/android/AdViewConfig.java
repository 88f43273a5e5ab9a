package com.zalnenor.android;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Common configuration of ad views.
 */
public interface AdViewConfig {

	/**
	 * Sets the Drawable to be used as ad shutter.
	 *
	 * @param shutterDrawable
	 *            ad shutter drawable
	 */
	public void setShutterDrawable(@Nullable Drawable shutterDrawable);

	/**
	 * Tells whether to show a loading indicator while loading an ad.
	 *
	 * @param show
	 *            whether to show a loading indicator
	 */
	public void setShowLoadingIndicator(boolean show);

}
