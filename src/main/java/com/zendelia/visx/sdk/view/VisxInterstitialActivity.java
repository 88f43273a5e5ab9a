package com.zendelia.visx.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zendelia.visx.sdk.AdViewRegistry;

import unnamed.MraidWebView;
import unnamed.ModalAdView;

/**
 * Shows a registered interstitial ad view full screen and closes itself if the ad is missing or
 * already used.
 */
public class VisxInterstitialActivity extends Activity {
  public RelativeLayout modalLayout = null;
  public ModalAdView adView;
  public ModalAdView.ModalViewCallback modalCallback;

  private void clearModalLayout() {
    modalLayout.removeAllViews();
  }

  private void onModalClosed() {
    close();
  }

  public static Intent createIntent(@NonNull Context context, @NonNull String adUnitId) {
    Intent intent = new Intent(context, VisxInterstitialActivity.class);
    intent.putExtra("ad_unit_id_key", adUnitId);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  public final void close() {
    if (adView != null) {
      adView.onInterstitialClosed();
    }
    if (modalLayout != null) {
      // Posted to the UI thread because close can be reached through the ad's modal callback.
      runOnUiThread(() -> VisxInterstitialActivity.this.clearModalLayout());
    }
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // adView is null when onCreate found no registered view.
    if (adView != null && adView.getChildAt(0) instanceof MraidWebView) {
      MraidWebView adWebView = (MraidWebView) adView.getChildAt(0);
      // Lets the creative react to back through an MRAID event after the default back handling has
      // run.
      adWebView.injectJavascript("mraid.fireEvent('" + "visxOnBackPressed" + "');");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String adUnitId = getIntent().getExtras().getString("ad_unit_id_key");
    if (adUnitId == null) {
      Log.d("VISX_SDK", "VisxInterstitialActivity onCreate failed. AdUnitId is null");
      finish();
    }

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      getWindow()
          .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    modalCallback = VisxInterstitialActivity.this::onModalClosed;
    // Removing consumes the entry; a second launch with the same id finds nothing and closes.
    adView = AdViewRegistry.interstitialAdViews.remove(adUnitId);
    if (adView != null) {
      // An ad view with no child is treated as already used and is not shown.
      if (adView.getChildAt(0) != null) {
        adView.setModalViewCallback(modalCallback);
        modalLayout = new RelativeLayout(this);

        if (adView.getParent() != null) {
          ((ViewGroup) adView.getParent()).removeView(adView);
        }
        modalLayout.addView(adView);
        modalLayout.setLayoutParams(new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setContentView(modalLayout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          WindowInsetsController insetsController = getWindow().getInsetsController();
          if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.statusBars());
          }
        }
      } else {
        Log.d("VISX_SDK", "Visx Interstitial failed. The ad is already consumed");
        close();
      }
    } else {
      Log.d("VISX_SDK", "Visx AdViewContainer in Interstitial is null. Closing Interstitial Modal");
      close();
    }
  }
}
