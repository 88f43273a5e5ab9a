package com.zendelia.visx.sdk.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.Random;

import unnamed.BundledResources;
import unnamed.LandingPageClient;

/**
 * In-app browser for an ad landing page, with a bottom bar of back, forward, refresh and close.
 */
public class VisxLandingPageModal extends Activity {
  public WebView webView;
  public RelativeLayout rootLayout;
  public static final int DEFAULT_VALUE = 0;

  private void onBackClicked(View v) {
    webView.goBack();
  }

  private void onRefreshClicked(View v) {
    webView.reload();
  }

  private void onForwardClicked(View v) {
    webView.goForward();
  }

  private void onCloseClicked(View v) {
    finish();
  }

  public static Intent createIntent(@NonNull Context context, @NonNull String url) {
    Intent intent = new Intent(context, VisxLandingPageModal.class);
    intent.putExtra("url_key", url);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    return intent;
  }

  @SuppressLint("AppCompatCustomView")
  public abstract static class ControlButton extends ImageButton {

    public ControlButton(Context context) {
      super(context);
    }

    public abstract boolean isActionAvailable();
  }

  public void initBrowserControls2() {
    Log.i("--->", "VisxLandingPageModal initBrowserControls()");
    // Fill the background of the whole view with a color matching the controls' colors
    rootLayout.setBackgroundColor(Color.WHITE);

    // Create a container for the menu
    LinearLayout containerView = new LinearLayout(this);
    // Pick a random view id that is not used yet
    int viewId;
    // Starts at a random id and counts up until no view in this activity has it; overflow wraps to
    // negative ids, which still work.
    for (viewId = new Random().nextInt(); findViewById(viewId) != null; viewId++) {
    }
    Log.i("--->", "LandingPageActivity Modal getAvailableId(): " + viewId);
    containerView.setId(viewId);
    containerView.setBackgroundColor(Color.WHITE);
    containerView.setOrientation(LinearLayout.HORIZONTAL);
    RelativeLayout.LayoutParams containerViewLayoutParams = new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Fixed to the bottom edge; the web view is added first, so the bar is drawn on top of it.
    containerViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    containerView.setLayoutParams(containerViewLayoutParams);

    // Add the buttons
    ImageButton backButton = new ControlButton(this) {
      @Override
      public boolean isActionAvailable() {
        return webView.canGoBack();
      }
    };
    ImageButton forwardButton = new ControlButton(this) {
      @Override
      public boolean isActionAvailable() {
        return webView.canGoForward();
      }
    };
    ImageButton refreshButton = new ControlButton(this) {
      @Override
      public boolean isActionAvailable() {
        return true;
      }
    };
    ImageButton closeButton = new ControlButton(this) {
      @Override
      public boolean isActionAvailable() {
        return true;
      }
    };

    backButton.setOnClickListener(v -> VisxLandingPageModal.this.onBackClicked(v));

    forwardButton.setOnClickListener(v -> VisxLandingPageModal.this.onForwardClicked(v));

    refreshButton.setOnClickListener(v -> VisxLandingPageModal.this.onRefreshClicked(v));

    closeButton.setOnClickListener(v -> VisxLandingPageModal.this.onCloseClicked(v));

    // Set up the button with a default drawable and an effect for when the button is being touched
    // (shown only if the button actually does something when clicked)
    setupImageButton2(backButton, "ic_menu_back", this);
    setupImageButton2(forwardButton, "ic_menu_forward", this);
    setupImageButton2(refreshButton, "ic_menu_refresh", this);
    setupImageButton2(closeButton, "ic_menu_close_clear_cancel", this);

    // Add the buttons to the container
    containerView.addView(backButton);
    containerView.addView(forwardButton);
    containerView.addView(refreshButton);
    containerView.addView(closeButton);

    // Add the container to the layout and add as subview of the main view
    rootLayout.addView(containerView);
  }

  @SuppressLint("ClickableViewAccessibility")
  public final void setupImageButton2(ImageButton imageButton, String imageName, Context context) {
    Log.i("--->", "VisxLandingPageModal setupImageButton()");
    // Load the default image
    float density = context.getResources().getDisplayMetrics().density;
    // 32 dp in pixels, for example 64 at density 2.0, which picks the asset variant below.
    int buttonWidth = (int) (32.0f * density);
    imageButton.setBackgroundColor(DEFAULT_VALUE);
    // Width 0 with weight 1 shares the row equally among the four buttons.
    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(DEFAULT_VALUE,
        (int) (density * 40.0f));
    linearLayoutParams.weight = 1.0f;
    imageButton.setLayoutParams(linearLayoutParams);
    imageButton.setOnTouchListener((v, event) -> {
      try {
        ControlButton button = (ControlButton) v;
        if (event.getAction() == MotionEvent.ACTION_DOWN && button.isActionAvailable()) {
          // Shows the pressed highlight only when the button's action is currently possible.
          v.setBackgroundColor(570425344);
        } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_UP) {
          v.setBackgroundColor(DEFAULT_VALUE);
        }
      } catch (ClassCastException e) {
      }

      // Returns false so the click listener still gets the event.
      return false;
    });
    String density_str;
    // 32 px or less picks mdpi, up to 48 picks hdpi, anything larger picks xhdpi.
    if (buttonWidth <= 32) {
      density_str = "_mdpi.png";
    } else if (buttonWidth <= 48) {
      density_str = "_hdpi.png";
    } else {
      density_str = "_xhdpi.png";
    }

    Resources resources = context.getResources();
    String packageName = context.getPackageName();
    if (imageName.length() <= DEFAULT_VALUE) {
      throw new IllegalArgumentException("No filename specified");
    }
    ClassLoader classLoader = BundledResources.class.getClassLoader();
    // A bundled classpath image is preferred; without one, the drawable of the same name in the
    // app package is used.
    InputStream resourceStream = classLoader.getResourceAsStream(imageName + density_str);
    if (resourceStream == null) {
      imageButton.setImageBitmap(
          BitmapFactory.decodeResource(
              resources,
              resources
                  .getIdentifier(imageName, "drawable", packageName)));
    } else {
      imageButton.setImageBitmap(BitmapFactory.decodeStream(resourceStream));
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    rootLayout.removeAllViews();
    finish();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    rootLayout = new RelativeLayout(this);
    webView = new WebView(this);
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webView.requestFocusFromTouch();
    webView.setWebChromeClient(new WebChromeClient());
    String url;

    // With no URL the page loads an empty string and still builds its controls, because finish()
    // only ends the activity after onCreate returns.
    if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("url_key") != null) {
      url = getIntent().getExtras().getString("url_key");
    } else {
      finish();
      Log.w("VISX_SDK", "Landing page cannot be opened, URL value is null");
      url = "";
    }

    webView.loadUrl(url);
    webView.setWebViewClient(new LandingPageClient(this));

    rootLayout.addView(webView);
    rootLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    this.setContentView(rootLayout);
    initBrowserControls2();
  }
}
