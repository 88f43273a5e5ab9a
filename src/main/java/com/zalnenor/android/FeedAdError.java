package com.zalnenor.android;

import androidx.annotation.NonNull;

/**
 * Error reported to FeedAdListener.onError; getErrorCode returns one of the FeedAdErrorCode
 * values.
 */
public interface FeedAdError {

	/**
	 * Integer error code.
	 *
	 * @return integer error code
	 *
	 * @see FeedAdErrorCode
	 */
	@FeedAdErrorCode
	public int getErrorCode();

	/**
	 * Human readable error message.
	 *
	 * @return error message
	 */
	@NonNull
	public String getErrorMessage();

}
