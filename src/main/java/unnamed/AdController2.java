/*
 * Manages one interstitial ad at a time, created from a rotating list of ad factories. Screen
 * events arrive through select, isSelected and deselect: deselect requests a load when no ad is
 * loading or loaded, and isSelected shows a loaded ad on purchased screens. All three do nothing
 * unless the enabled flag is set and isDisplayAllowed passes. The created AdController reports
 * back through the AdListenerHolder callbacks, which update the failure counters and the
 * pendingReload flag that the next loadAd reads to throw the current ad away. Two timers bound the
 * work: the reload timer drops an ad whose load result never arrives, and the show timer reacts
 * when a show gets no timely impression.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller for managing ad display and loading.
 */
public final class AdController2
    implements ItemSelector, AdListenerHolder {
    public final InterstitialListener getListener() {
        return listener;
    }

    @Override
    public final void setListener(InterstitialListener selectionListener) {
        // Setting a listener creates an ad if none exists yet. A non-null listener links this
        // controller to that ad, while null detaches it so the ad reports nowhere.
        this.listener = selectionListener;
        AdController adController = this.getOrCreateAd();
        AdListenerHolder adListenerHolder = (AdListenerHolder)(selectionListener != null ? this : null);
        adController.setListener(adListenerHolder);
    }

    @Override
    public final boolean getEnabled() {
        // Reports the current ad's own state rather than the enabled field, and is false until an
        // ad has been created.
        AdController loadedAd = this.loadedAd;
        return loadedAd != null ? loadedAd.getEnabled() : false;
    }

    @Override
    public final boolean isEmpty() {
        AdController loadedAd = this.loadedAd;
        return loadedAd != null ? loadedAd.getEmpty() : false;
    }

    public final int getFactoryCount() {
        return this.factories.size();
    }

    private final void loadAd(Screen2 screen) {
        // pendingReload is set by a failed load attempt or by every second load failure reported
        // to onAdFailedToLoad. The old ad is unhooked and dropped here so getOrCreateAd builds a
        // new one from the next factory.
        if(this.pendingReload) {
            AdController loadedAd = this.loadedAd;
            if(loadedAd != null) {
                loadedAd.setListener((AdListenerHolder)null);
            }
            this.loadedAd = (AdController)null;
            this.pendingReload = false;
        }

        try {
            AdController adController = this.getOrCreateAd();
            adController.load(screen);
            this.analytics.logAdRequest(adController.getName(), "int");
            Timer timer = this.reloadTimer;
            // Starts the reload timeout; if no load result stops it within 18000, onTick drops
            // the ad.
            timer.start(18000);
        } catch (Exception ex) {
            this.analytics.logError("loadFullscreenAd", ex.toString());
            // On failure this marks the ad for replacement and tries the next factory, each factory
            // at most once per load. With one factory there is no retry, which keeps a failing
            // factory from recursing forever.
            this.pendingReload = true;
            // Example with three factories: depth 0 fails and recurses at depth 1, that fails and
            // recurses at depth 2, and then 2 < 2 is false, so three attempts run in all.
            if(this.getFactoryCount() > 1 && this.reloadDepth < this.getFactoryCount() - 1) {
                this.reloadDepth++;
                try {
                    this.loadAd(screen);
                } finally {
                    // Restoring the depth in finally keeps the next top-level load starting from
                    // zero even when a nested attempt throws.
                    this.reloadDepth--;
                }
            }
        }
    }

    private final AdController getOrCreateAd() {
        AdController result, ad = this.loadedAd;
        if(ad != null) {
            result = ad;
        } else {
            // attemptIndex only grows, so each new ad comes from the next factory in turn: with
            // two factories, indices 0, 1, 2 pick factories 0, 1, 0. An empty list makes the
            // modulo divide by zero.
            int newAttempt = (this.attemptIndex++) % this.factories.size();
            ad = (this.factories.get(newAttempt)).create(this.context, this.buildType);
            // Registering this controller routes the ad's load, show and click events to the
            // callbacks below.
            ad.setListener((AdListenerHolder)this);
            this.loadedAd = ad;
            result = ad;
        }

        return result;
    }

    // Lets fewer load attempts through as the failed request count grows
    private final boolean shouldSkipRequest() {
        // Worked numbers: for counts 0 to 9 the divisor is 1, so nothing is skipped. For 10 to 19
        // it is 2, so odd counts are skipped. At 25 the divisor is 3 and 25 % 3 is 1, so that
        // request is skipped.
        return ((this.requestCount % (this.requestCount / 10 + 1)) != 0);
    }

    private final boolean isDisplayAllowed() {
        // The value read from getInstallDate is used as a timestamp in seconds.
        int lastTime = this.appPreferences.getInstallDate();
        int elapsed = Clock.nowSeconds() - lastTime;
        // Within 86400 seconds after the stored time, display is refused outright. Once that has
        // passed, or if the stored time lies in the future so elapsed is negative, display also
        // needs at least three app starts. Example: elapsed 90000 with two starts gives false, and
        // with three gives true.
        boolean canShow = elapsed >= 86400;
        if (!canShow && elapsed >= 0) {
            return false;
        }
        return this.appPreferences.getAppStartCount() >= 3;
    }
    
    @Override
    public final void select(final Screen2 screen) {
        // Only forwards the event to the ad; no load or show starts here.
        if(this.enabled) {
            if (this.isDisplayAllowed()) {
                AdController adView = this.getOrCreateAd();
                adView.select(screen);
            }
        }
    }

    @Override
    public final boolean isSelected(final Screen2 screen) {
        // Only screens that are PurchasableScreen and report isPurchased can show an ad, and only
        // an ad that has already finished loading.
        PurchasableScreen purchasable = (PurchasableScreen)(!(screen instanceof PurchasableScreen) ? null : screen);
        boolean selected = false;
        if (purchasable != null && purchasable.isPurchased()) {
            if (this.enabled) {
                if (this.isDisplayAllowed()) {
                    AdController adView = this.getOrCreateAd();
                    if (adView.isLoaded() && adView.show((PurchasableScreen) screen)) {
                        selected = true;
                    }

                    // The 1500 show timer starts only after a successful show. onAdImpressed
                    // checks whether it is still running, and its own tick logs a show timeout.
                    if (selected) {
                        this.analytics.logAdShowing(adView.getName(), "int");
                        Timer showTimer = this.showTimer;
                        showTimer.start(1500);
                    }
                }
            }
        }

        return selected;
    }

    @Override
    public final void deselect(final Screen2 screen) {
        if (this.enabled) {
            if (this.isDisplayAllowed()) {
                AdController adView = this.getOrCreateAd();
                adView.deselect(screen);
                // A new load starts only when the ad is neither loading nor loaded, so repeated
                // deselects do not stack requests.
                if (screen instanceof PurchasableScreen && ((PurchasableScreen) screen).isPurchased()
                        && !adView.isLoading() && !adView.isLoaded()) {
                    if (!this.shouldSkipRequest()) {
                        this.loadAd(screen);
                    } else {
                        // Counting a skipped request moves shouldSkipRequest along its pattern, so
                        // a later deselect can get through.
                        ++this.requestCount;
                    }
                }
            }
        }
    }

    /**
     * Factories are tried in the order added. One must be present before select, isSelected,
     * deselect or setListener run, since each of them creates an ad.
     */
    public final void addFactory(final ContextualFactory factory) {
        this.factories.add(factory);
    }

    @Override
    public final void onAdFailedToLoad(final AdController adView, final int errorCode) {
        Analytics2 analytics = this.analytics;
        analytics.logAdLoadFailed(adView.getName(), "int", String.valueOf(errorCode));

        Timer reloadTimer = this.reloadTimer;
        // A reported failure ends the load timeout, so the reload timer does not also drop the ad.
        reloadTimer.stop();

        ++this.requestCount;
        ++this.consecutiveFailures;

        // Example: the first failure leaves consecutiveFailures at 1 and keeps the ad. The second
        // makes it 2, resets it and sets pendingReload, so the next load replaces the ad with one
        // from the next factory.
        if (this.consecutiveFailures > 1) {
            this.consecutiveFailures = 0;
            this.pendingReload = true;
        }
    }

    @Override
    public final void onAdLoaded(final AdController adView) {
        this.analytics.logAdReady(adView.getName(), "int");
        // A loaded ad ends the reload timeout.
        this.reloadTimer.stop();
    }

    @Override
    public final void onAdOpened(final AdController adView) {
        InterstitialListener listener = this.getListener();
        if(listener != null) {
            listener.onInterstitialShown();
        }
    }

    @Override
    public final void onAdImpressed(final AdController adView) {
        Analytics2 analytics = this.analytics;
        analytics.logAdShown(adView.getName(), "int");

        // Only an impression that arrives while the show timer runs stops the timer, turns the
        // controller off and reports onAdDismissed to the listener.
        if (this.showTimer.isStarted()) {
            Timer showTimer = this.showTimer;
            showTimer.stop();
            this.enabled = false;

            InterstitialListener listener = this.getListener();
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
    }

    @Override
    public final void onAdDismissed(final AdController adView) {
        Analytics2 analytics = this.analytics;
        analytics.logAdDismissed(adView.getName(), "int");

        Timer reloadTimer = this.reloadTimer;
        reloadTimer.stop();

        // Resetting the count means shouldSkipRequest lets the next requests through again.
        this.requestCount = 0;
    }

    @Override
    public final void onAdLeftApplication(final AdController adView) {
        Analytics2 analytics = this.analytics;
        analytics.logAdClick(adView.getName(), "int");

        // A click is logged and reported to the listener through onAdTimerTick.
        InterstitialListener listener = this.getListener();
        if (listener != null) {
            listener.onAdTimerTick();
        }
    }

    public AdController2(
            final Context context,
            final ValueProvider timerFactory,
            final PremiumStore appPreferences,
            final Analytics2 analytics,
            final String buildType
    ) {
        this.context = context;
        this.appPreferences = appPreferences;
        this.analytics = analytics;
        this.buildType = buildType;
        factories = new ArrayList<>();

        // The reload and show timers both come from getSource on the same provider, and their
        // callbacks are attached at the end of the constructor.
        Timer reloadTimer = timerFactory.getSource();
        this.reloadTimer = reloadTimer;

        timerCallback = new TimerCallbackDefaults() {
            @Override
            public void onStart() {
                TimerCallbackDefaults.DefaultImpls.onStart(this);
            }

            @Override
            public void onTick() {
                // Runs when no load result stopped the reload timer. The ad is unhooked and
                // dropped with pendingReload cleared, so the next getOrCreateAd creates a fresh ad
                // from the next factory, and the failure streak restarts at zero.
                AdController ad = AdController2.this.loadedAd;
                String id = ad != null ? ad.getName() : null;
                if (id == null) {
                    id = "Unknown";
                }
                AdController2.this.analytics.logAdLoadFailed(id, "int", "timeout");
                AdController2.this.consecutiveFailures = 0;

                ad = AdController2.this.loadedAd;
                if (ad != null) {
                    ad.setListener((AdListenerHolder) null);
                }
                AdController2.this.loadedAd = (AdController) null;
                AdController2.this.pendingReload = false;
            }
        };
        Timer showTimer = timerFactory.getSource();
        this.showTimer = showTimer;
        showTimerCallback = new TimerCallbackDefaults() {
            @Override
            public void onStart() {
                TimerCallbackDefaults.DefaultImpls.onStart(this);
            }

            @Override
            public void onTick() {
                // Runs when no impression stopped the show timer. The controller then turns itself
                // off and tells the listener the ad was dismissed.
                AdController ad = AdController2.this.loadedAd;
                String id = ad != null ? ad.getName() : null;
                if (id == null) {
                    id = "Unknown";
                }
                AdController2.this.analytics.logAdShowFailed(id, "int", "timeout");
                AdController2.this.enabled = false;
                InterstitialListener listener = AdController2.this.getListener();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }
        };
        // Starts enabled. The show timer tick and onAdImpressed are the only places that clear it,
        // and nothing here sets it back.
        this.enabled = true;
        Timer timer = this.reloadTimer;
        timer.setCallback(this.timerCallback);

        timer = this.showTimer;
        timer.setCallback(this.showTimerCallback);
    }
    
    /**
     * Holds no members. The static initializer creates one instance and keeps no reference to it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    
    private final Context context;
    private final PremiumStore appPreferences;
    private final Analytics2 analytics;
    private final String buildType;
    /**
     * Ad factories in rotation order, read by getOrCreateAd.
     */
    private final List<ContextualFactory> factories;
    private final Timer reloadTimer;
    private final TimerCallbackDefaults timerCallback;
    private final Timer showTimer;
    private final TimerCallbackDefaults showTimerCallback;
    private boolean enabled;
    /**
     * Current ad, or null until one is created or after a timeout or replacement drops it.
     */
    private AdController loadedAd;
    /**
     * Counts created ads; its value modulo the factory count picks the next factory.
     */
    private int attemptIndex;
    private boolean pendingReload;
    private int reloadDepth;
    /**
     * Failed and skipped load requests, read by shouldSkipRequest and reset to 0 on dismiss.
     */
    private int requestCount;
    /**
     * Load failures since the last replacement or timeout; two of them mark the ad for
     * replacement.
     */
    private int consecutiveFailures;
    private InterstitialListener listener;
    
    static {
        new AdController2.Companion((DefaultConstructorMarker)null);
    }
}
