package com.zalnenor.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Custom parameters sent with ad requests.
 */
public interface CustomParameters {

	/**
	 * Sets custom parameters for the given placement.
	 *
	 * @param placementId
	 *            the placement ID
	 * @param placementParameters
	 *            the parameters, or null
	 */
	public void setForPlacement(@NonNull String placementId, @Nullable Map<String, String> placementParameters);

	/**
	 * Sets custom parameters for all placements.
	 *
	 * @param globalParameters
	 *            the parameters, or null
	 */
	public void setGlobal(@Nullable Map<String, String> globalParameters);

}
