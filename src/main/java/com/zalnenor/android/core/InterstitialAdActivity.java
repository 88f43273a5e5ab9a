package com.zalnenor.android.core;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zalnenor.android.FeedAdError;
import com.zalnenor.android.FeedAdOptions;
import com.zalnenor.android.InterstitialAdPlaybackListener;
import com.zalnenor.android.R;
import com.zalnenor.android.StandaloneAdPlaybackListener;
import com.zalnenor.android.min.AdPresenter;

import java.lang.ref.WeakReference;

/**
 * Activity that shows an interstitial ad for a presenter registered under a request ID.
 */
@FeedAdOptions(preventPlayback = true)
public class InterstitialAdActivity extends AppCompatActivity implements StandaloneAdPlaybackListener {
	public @Nullable String requestId;
	public @Nullable InterstitialAdPlaybackListener playbackListener;
	public @Nullable AdPresenter<?> presenter;
	public int originalOrientation;
	public boolean backPressed;

	/**
	 * Back is swallowed while the presenter reports the ad as not closable; the listener then
	 * hears no cancel.
	 */
	@Override
	public void onBackPressed() {
		// if the user can't close this ad yet, we simply fail to go backward
		// by not calling super
		if (presenter != null && !presenter.closable) {
			return;
		}

		// Read in onDestroy to tell the session whether the user left with back.
		backPressed = true;

		// notify the listener that the ad was canceled
		if (playbackListener != null) {
			playbackListener.onCanceled();
		}

		super.onBackPressed();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		backPressed = false;

		// locks activity orientation to the orientation of the device at the time the interstitial is opened
		int originalOrientation = getRequestedOrientation();
		int rotation = getWindowManager().getDefaultDisplay().getRotation();

		switch (rotation) {
			case Surface.ROTATION_0:
				// Errors are ignored here, so a failed lock leaves the ad rotating freely.
				try {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				} catch (Exception e) {
				}
				break;
			case Surface.ROTATION_90:
				try {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				} catch (Exception e) {
				}
				break;
			case Surface.ROTATION_180:
				try {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
				} catch (Exception e) {
				}
				break;
			case Surface.ROTATION_270:
				try {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
				} catch (Exception e) {
				}
				break;
		}

		// Saved so onDestroy can restore the orientation requested before this activity locked it.
		this.originalOrientation = originalOrientation;

		Intent i = getIntent();
		requestId = i.getStringExtra("requestId");

		// request ID must be set, otherwise the activity cannot render
		if (requestId == null) {
			Log.w("InterstitialAdActivity", "no request ID found. Do not start this activity manually.");
			finish();
			return;
		}

		// Presenters are looked up by the request ID from the intent; a missing ID or presenter
		// ends the activity before any layout is set.
		presenter = AdPresenter.presenters.get(requestId);

		if (presenter == null) {
			Log.w("InterstitialAdActivity", "no presenter found for request ID " + requestId + ". Do not start this activity manually.");
			finish();
			return;
		}

		playbackListener = presenter.playbackListener;

		// store this activity under the presenter request ID in the map
		AdPresenter.activities.put(requestId, new WeakReference<>(this));

		setContentView(R.layout.feedad_interstitial_dialog);

		FrameLayout container = findViewById(R.id.ad_container);
		// This activity is passed as the playback listener and forwards each event to the
		// presenter's listener.
		View adView = presenter.serviceContainer.createStandaloneAdView(this, this);

		// full width, centered in the frame layout
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		adView.setLayoutParams(params);
		container.addView(adView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (requestId != null) {
			AdPresenter.activities.remove(requestId);
		}
		if(presenter != null) {
			// Tells the session whether the close came from the back button.
			presenter.session.onActivityClosed(backPressed);
		}
		// restore the original orientation
		try {
			setRequestedOrientation(originalOrientation);
		} catch (Exception e) {
		}

	}

	//region StandaloneAdPlaybackListener
	@Override
	public void onError(FeedAdError errorCode) {
		// Each terminal event finishes first and then notifies, so onDestroy follows later in the
		// lifecycle.
		finish();
		if (playbackListener != null) {
			playbackListener.onError(errorCode);
		}
	}

	@Override
	public void onOpened() {
		if (playbackListener != null) {
			playbackListener.onOpened();
		}
	}

	@Override
	public void onPlacementComplete() {
		finish();
		if (playbackListener != null) {
			playbackListener.onPlacementComplete();
		}
	}

	@Override
	public void onSkipped() {
		finish();
		if (playbackListener != null) {
			playbackListener.onSkipped();
		}
	}
	//endregion
}
