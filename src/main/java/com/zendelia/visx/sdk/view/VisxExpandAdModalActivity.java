package com.zendelia.visx.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.visx.sdk.AdViewRegistry;
import com.zendelia.visx.sdk.R;

import unnamed.AdContainer;
import unnamed.ModalAdView;

public class VisxExpandAdModalActivity extends Activity {
  /**
   * Shows an ad view in a full-screen modal and puts it back where it came from when closed.
   */
  public RelativeLayout modalLayout = null;
  public ModalAdView adView;
  public Button closeButton;
  public ModalAdView.ModalViewCallback modalCallback;
  public AdContainer parentContainer;
  public ViewGroup originalParent;

  /**
   * Order matters: the ad view must leave its current parent before it is restored or re-added,
   * because a view may have only one parent.
   */
  public final void closeModal() {
    if (modalLayout != null) {
      modalLayout.removeAllViews();
    }

    if (adView != null) {
      adView.onExpandClosed();
      if (closeButton != null) {
        adView.removeView(closeButton);
      }
      if (adView.getParent() != null) {
        ((ViewGroup) adView.getParent()).removeView(adView);
      }
      // At most one of these is set, matching how onCreate recorded the original parent.
      if (parentContainer != null) {
        parentContainer.restoreAdView(adView);
      }
      if (originalParent != null) {
        originalParent.addView(adView);
      }
    }
    finish();
  }

  private void onCloseClicked(View v) {
    closeModal();
  }

  /**
   * NEW_TASK lets this start from a non-Activity context such as the application.
   */
  public static Intent createIntent(@NonNull Context context, @NonNull String adUnitId) {
    Intent intent = new Intent(context, VisxExpandAdModalActivity.class);
    intent.putExtra("ad_unit_id_key", adUnitId);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public final void addCloseButton() {
    //creating new close button
    closeButton = new Button(this);
    closeButton.setText("");
    closeButton.setBackground(getDrawable(R.drawable.ic_grey_close));
    closeButton.setOnClickListener(v -> VisxExpandAdModalActivity.this.onCloseClicked(v));

    //adding close button to adView
    adView.addView(closeButton);
    Button c = closeButton;
    float scale = getResources().getDisplayMetrics().density;
    // 30 dp square, for example 90 px at density 3.0.
    int dp = (int) (scale * 30.0f);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dp, dp);
    // The button is pinned to the first child's top-right corner; with no child it keeps default
    // layout parameters.
    if (adView.getChildAt(0) != null) {
      params.addRule(RelativeLayout.ALIGN_TOP, adView.getChildAt(0).getId());
      params.addRule(RelativeLayout.ALIGN_RIGHT, adView.getChildAt(0).getId());
      c.setLayoutParams(params);
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    closeModal();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getExtras() is assumed non-null; an intent without extras throws here.
    String adUnitId = getIntent().getExtras().getString("ad_unit_id_key");
    if (adUnitId == null) {
      Log.d("VISX_SDK", "VisxExpandAdModalActivity onCreate failed. AdUnitId is null");
      // finish() does not return, so the rest of onCreate still runs with a null id.
      finish();
    }

    // Before API 30 full screen uses window flags; from 30 the insets controller below hides the
    // status bar.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    modalCallback = this::closeModal;

    // Removing takes ownership, so each registered view opens in at most one modal.
    adView = AdViewRegistry.expandAdViews.remove(adUnitId);
    if (adView != null) {
      adView.setModalViewCallback(modalCallback);
      modalLayout = new RelativeLayout(this);
      if (adView.getParent() != null) {
        // An AdContainer gets the view back through restoreAdView; any other parent gets it
        // re-added directly.
        if (adView.getParent() instanceof AdContainer) {
          parentContainer = (AdContainer) adView.getParent();
        } else {
          originalParent = (ViewGroup) adView.getParent();
        }
        ((ViewGroup) adView.getParent()).removeView(adView);
      }

      modalLayout.addView(adView);
      modalLayout.setLayoutParams(new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // Black at 0x33 alpha, about 20% opacity, dims the app behind the ad.
      modalLayout.setBackgroundColor(Color.parseColor("#33000000"));
      setContentView(modalLayout);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowInsetsController insetsController = getWindow().getInsetsController();
        if (insetsController != null) {
          insetsController.hide(WindowInsets.Type.statusBars());
        }
      }
    }
    // Runs only when an ad view was found, since addCloseButton dereferences adView; without one
    // there is nothing to show, so the modal closes, as VisxInterstitialActivity does.
    if (adView != null) {
      addCloseButton();
    } else {
      finish();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Zero animations on pause so the modal closes without a transition.
    overridePendingTransition(0, 0);
  }
}
