/*
 * Drives one banner ad slot. openScreen attaches a screen and requests a load unless the last
 * loaded ad is under 60 Clock.now() units old; ad views are created on demand by rotating through
 * the registered factories. Load outcomes arrive through the AdLoadListener callbacks, which log
 * analytics, notify the item listener and manage two timers: an 8000 ms watchdog whose onTick
 * reports a timeout, and a retry timer with doubling backoff. reloadAd resets the current view on
 * one call and destroys it on the next, so a later view comes from the next factory. At least one
 * factory must be added before any view is created.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BannerAdController implements ScreenController, AdLoadListener, TimerCallbackDefaults {
    private static final int ONE_SEC = 1000;
    private final AdType adType;
    private AdBanner adView;
    private final String buildType;
    private final Context context;
    /**
     * Grows by one for each view created; taken modulo the factory count, it picks the factory.
     */
    private int factoryIndex;
    private final List<BannerAdFactory> factories = new ArrayList<>();
    private ItemEventListener listener;
    private final String keywords;
    /**
     * Clock.now() at the last successful load; openScreen compares it with 60.
     */
    private int lastAdTime;
    /**
     * Clock.now() when the current view was created; pause compares it with 900.
     */
    private int lastLoadTime;
    /**
     * Non-null while a screen is attached; cleared by pause.
     */
    private Screen2 pendingScreen;
    /**
     * Alternates between 0 and 1 so that every second reloadAd destroys the view.
     */
    private int reloadCount;
    private final Timer reloadTimer;
    /**
     * Backoff delay in seconds for the next retry; 0 means no failure since the last success.
     */
    private int retryDelay;
    private final Timer retryTimer;
    private final boolean testMode;
    private final Analytics2 analytics;

    static {
        // Creates a Companion instance and discards it.
        new Companion((DefaultConstructorMarker) null);
    }

    public BannerAdController(Context context, ValueProvider timerFactory, Analytics2 analytics, String buildType, AdType adType, String keywords, boolean testMode) {
        Intrinsics.b(context, "context");
        Intrinsics.b(timerFactory, "timerFactory");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(buildType, "buildType");
        Intrinsics.b(adType, "adType");
        Intrinsics.b(keywords, "keywords");
        this.context = context;
        this.analytics = analytics;
        this.buildType = buildType;
        this.adType = adType;
        this.keywords = keywords;
        this.testMode = testMode;
        // Two sources from the factory: the reload timer reports to this class's own onTick, and
        // the retry timer's onTick calls reloadAd.
        this.reloadTimer = timerFactory.getSource();
        this.retryTimer = timerFactory.getSource();
        this.reloadTimer.setCallback(this);
        this.retryTimer.setCallback(new TimerCallbackDefaults() {
            @Override
            public void onStart() {
                TimerCallbackDefaults.DefaultImpls.onStart(this);
            }

            @Override
            public void onTick() {
                BannerAdController.onRetryTimer(BannerAdController.this);
            }
        });
    }

    public static final void onRetryTimer(BannerAdController bannerAdController) {
        bannerAdController.reloadAd();
    }

    /**
     * Does nothing while the view is already loading. Otherwise it requests an ad and starts an
     * 8000 ms watchdog; if no load or fail callback stops it first, onTick fires.
     */
    private final void loadScreen(Screen2 screen, String keywords) {
        AdBanner bannerAd = ensureAdView();
        if (!bannerAd.isLoading()) {
            bannerAd.show(screen, keywords);
            this.analytics.logAdRequest(bannerAd.getName(), "sbn");
            this.reloadTimer.start(8000);
        }
    }

    private final AdBanner ensureAdView() {
        AdBanner bannerAd = this.adView;
        if (bannerAd != null) {
            return bannerAd;
        }
        // rotate through the registered factories
        int index = this.factoryIndex++ % this.factories.size();
        this.lastLoadTime = Clock.now();
        AdBanner created = this.factories.get(index).create(this.context, this.buildType, this.adType, this.testMode);
        created.setLoadListener(this);
        this.adView = created;
        // If a screen is open, a load starts at once; loadScreen's own ensureAdView call now finds
        // adView set, so the creation does not repeat.
        Screen2 screen = this.pendingScreen;
        if (screen != null) {
            loadScreen(screen, this.keywords);
        }
        return created;
    }

    private final void reloadAd() {
        this.reloadCount++;
        // First call: reset the view and reload it. Second call: destroy the view, then
        // ensureAdView creates one from the next factory, which already starts a load because a
        // screen is open, and hide is called on it.
        if (this.reloadCount > 1) {
            this.reloadCount = 0;
            destroy();
            Screen2 screen = this.pendingScreen;
            if (screen != null) {
                ensureAdView().hide(screen);
                return;
            }
            return;
        }
        ensureAdView().reset();
        Screen2 screen = this.pendingScreen;
        if (screen != null) {
            loadScreen(screen, this.keywords);
        }
    }

    @Override
    public AdBanner getScreenState() {
        return this.adView;
    }

    public final void addFactory(BannerAdFactory factory) {
        Intrinsics.b(factory, "factory");
        this.factories.add(factory);
    }

    @Override
    public void setScreenListener(ItemEventListener itemEventListener) {
        this.listener = itemEventListener;
    }

    @Override
    public void onAdLoaded(AdBanner bannerAd) {
        Intrinsics.b(bannerAd, "adView");
        this.analytics.logAdReady(bannerAd.getName(), "sbn");
        this.lastAdTime = Clock.now();
        this.reloadTimer.stop();
        // A successful load is reported to the listener through onItemRemoved with the view's ad
        // type.
        ItemEventListener listener = getListener();
        if (listener != null) {
            listener.onItemRemoved(bannerAd.getAdType());
        }
        // Clears the backoff so the next failure retries immediately again.
        this.retryDelay = 0;
    }

    @Override
    public void onAdFailed(AdBanner bannerAd, int errorCode) {
        Intrinsics.b(bannerAd, "adView");
        this.analytics.logAdLoadFailed(bannerAd.getName(), "sbn", String.valueOf(errorCode));
        this.reloadTimer.stop();
        ItemEventListener listener = getListener();
        if (listener != null) {
            listener.onItemIndexSelected(this.adType, errorCode);
        }
        // The first failure after a success reloads with no wait. Later failures wait 1, 2, 4, and
        // so on up to 128 and then 256 seconds; once the delay reaches 256 it stays there.
        int delay = this.retryDelay;
        if (delay == 0) {
            this.retryDelay = 1;
            reloadAd();
            return;
        }
        // back off, doubling the delay up to 256 seconds
        this.retryTimer.start(delay * ONE_SEC);
        int currentDelay = this.retryDelay;
        if (currentDelay < 256) {
            this.retryDelay = currentDelay * 2;
        }
    }

    @Override
    public void onStart() {
        TimerCallbackDefaults.DefaultImpls.onStart(this);
    }

    @Override
    public void onAdClosed(AdBanner bannerAd) {
        Intrinsics.b(bannerAd, "adView");
        this.analytics.logAdClick(bannerAd.getName(), "sbn");
        ItemEventListener listener = getListener();
        if (listener != null) {
            listener.onItemSelected(this.adType);
        }
    }

    /**
     * Runs when the 8000 ms watchdog from loadScreen expires with no load or fail callback
     * stopping it.
     */
    @Override
    public void onTick() {
        String name;
        Analytics2 analytics = this.analytics;
        AdBanner bannerAd = this.adView;
        // The view may already have been destroyed, so "Unknown" is logged as the name.
        if (bannerAd == null || (name = bannerAd.getName()) == null) {
            name = "Unknown";
        }
        analytics.logAdLoadFailed(name, "sbn", "timeout");
        ItemEventListener listener = getListener();
        if (listener != null) {
            // Passes the fixed code 88 in place of an ad error code when the load times out.
            listener.onItemIndexSelected(this.adType, 88);
        }
        reloadAd();
    }

    public final int getFactoryCount() {
        return this.factories.size();
    }

    @Override
    public void openScreen(Screen2 screen) {
        Intrinsics.b(screen, "screen");
        // Calls are ignored while a screen is already attached; pause must clear it first.
        if (this.pendingScreen == null) {
            this.pendingScreen = screen;
            ensureAdView().hide(screen);
            // When the last ad loaded within 60 units, the view is only reattached and no new
            // request is made.
            if (Clock.now() - this.lastAdTime > 60) {
                loadScreen(screen, this.keywords);
            }
        }
    }

    @Override
    public void destroy() {
        // Stopping both timers keeps a pending watchdog or retry from reloading after teardown.
        this.reloadTimer.stop();
        this.retryTimer.stop();
        if (this.pendingScreen != null) {
            AdBanner bannerAd = this.adView;
            if (bannerAd != null) {
                bannerAd.pause();
            }
        }
        AdBanner bannerAd = this.adView;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        AdBanner current = this.adView;
        if (current != null) {
            // Detaching the listener keeps late callbacks from the destroyed view out of this
            // controller.
            current.setLoadListener((AdLoadListener) null);
        }
        // With adView null, the next ensureAdView creates a fresh view from the next factory.
        this.adView = null;
    }

    public ItemEventListener getListener() {
        return this.listener;
    }

    @Override
    public void pause() {
        if (this.pendingScreen != null) {
            this.pendingScreen = null;
            AdBanner bannerAd = this.adView;
            if (bannerAd != null) {
                bannerAd.pause();
            }
            // The view is destroyed only when it was created more than 900 units ago; otherwise it
            // stays paused for reuse.
            if (Clock.now() - this.lastLoadTime > 900) {
                destroy();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
