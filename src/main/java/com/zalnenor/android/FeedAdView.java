package com.zalnenor.android;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenor.android.min.AdViewBase;

/**
 * Ad view bound to one placement ID. The XML constructors hand their style arguments to
 * readAttributes, which reads the placement ID, an optional shutter drawable and the
 * loading-indicator flag. The programmatic constructor checks its argument directly. On both paths
 * an ID that fails FeedAd.validatePlacementId throws IllegalArgumentException, so a constructed
 * view always holds a valid ID.
 */
public final class FeedAdView extends AdViewBase {

	private String placementId;

	@TargetApi(21)
	public FeedAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(context, attrs, defStyleAttr, defStyleRes);
	}

	public FeedAdView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Zero for defStyleRes means no default style resource is applied.
		readAttributes(context, attrs, defStyleAttr, 0);
	}

	public FeedAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0, 0);
	}

	public FeedAdView(Context context, @NonNull String placementId) {
		super(context);
		if (FeedAd.validatePlacementId(placementId)) {
			this.placementId = placementId;
		} else {
			throw new IllegalArgumentException("the placement id is not valid: " + placementId);
		}
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FeedAdView, defStyleAttr, defStyleRes);

		try {
			placementId = styledAttributes.getString(R.styleable.FeedAdView_feedadPlacementId);

			Drawable shutterDrawable = styledAttributes.getDrawable(R.styleable.FeedAdView_feedadShutterDrawable);
			// Without the attribute, the base view's shutter setting is left untouched.
			if (shutterDrawable != null) {
				setShutterDrawable(shutterDrawable);
			}

			// The indicator is shown unless the attribute sets it to false.
			setShowLoadingIndicator(styledAttributes.getBoolean(R.styleable.FeedAdView_feedadShowLoadingIndicator, true));
		} finally {
			// Recycling in finally returns the TypedArray even when reading an attribute throws.
			styledAttributes.recycle();
		}

		// A missing placementId attribute reads as null, which fails this check.
		if (!FeedAd.validatePlacementId(placementId)) {
			throw new IllegalArgumentException("the placement id is not valid: " + placementId);
		}
	}

	@NonNull
	@Override
	public String getPlacementId() {
		return placementId;
	}

	@Override
	public void setShutterDrawable(@Nullable Drawable shutterDrawable) {
		super.setShutterDrawable(shutterDrawable);
	}

}
