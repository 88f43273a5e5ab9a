package com.zalnenor.android;

import androidx.annotation.Nullable;

/**
 * Both values are optional; null means the option was not given.
 */
public interface RequestOptions {

	/**
	 * Returns the content URL.
	 *
	 * @return content URL
	 */
	@Nullable
	public String getContentURL();

	/**
	 * Returns the context in which the ad will be presented.
	 *
	 * @return placement context
	 */
	@Nullable
	public PlacementContext getPlacementContext();

}
