/*
 * Immutable request options holding an optional content URL and placement context. The nested
 * Builder collects the values through null-checked setters, and create() passes its current values
 * to the private constructor. A value that is never set stays null, and the getters return that
 * null as is. A builder can be reused: a later setter call replaces the builder's field and leaves
 * instances already created unchanged.
 */
package com.zalnenor.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenor.android.min.Preconditions;

public final class AdRequestOptions implements RequestOptions {

	@Nullable
	private final String contentUrl;

	@Nullable
	private final PlacementContext placementContext;

	private AdRequestOptions(@Nullable PlacementContext placementContext, @Nullable String contentUrl) {
		this.placementContext = placementContext;
		this.contentUrl = contentUrl;
	}

	@Override
	@Nullable
	public String getContentURL() {
		return contentUrl;
	}

	@Override
	@Nullable
	public PlacementContext getPlacementContext() {
		return placementContext;
	}

	public static final class Builder {

		private String contentUrl;
		private PlacementContext placementContext;

		@NonNull
		public AdRequestOptions create() {
			return new AdRequestOptions(placementContext, contentUrl);
		}

		/**
		 * Null is rejected here, so to leave the URL unset, skip this call.
		 */
		public Builder setContentUrl(@NonNull String contentUrl) {
			Preconditions.checkNotNull(contentUrl, "contentUrl must not be null");
			this.contentUrl = contentUrl;
			return this;
		}

		public Builder setPlacementContext(@NonNull PlacementContext placementContext) {
			Preconditions.checkNotNull(placementContext, "placementContext must not be null");
			this.placementContext = placementContext;
			return this;
		}

	}

}
