/*
 * Coordinates ads. It keeps one banner controller per AdType, built when first asked for and all
 * destroyed when consent turns ads off, plus one interstitial selector built on first use. The
 * constructor subscribes to the consent stream, and each value sets adsEnabled and the policy's
 * current flag. Screen lifecycle calls drive the interstitial and the banners, while ad callbacks
 * bump counters in the app preferences and registered Listeners hear of resets and banner
 * requests.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Manages banner ad views per ad type and one lazily built interstitial, gated by ad consent and
 * timing.
 */
public final class AdsInteractor extends BaseScreenPresenter implements ItemEventListener, InterstitialListener {
    /**
     * Only its worker thread is used here, to run onItemIndexSelected's logging off the caller's
     * thread.
     */
    private final SongListViewModel dbInteractor;
    /**
     * Its current flag is rewritten on every consent value the constructor's subscription
     * receives.
     */
    private final Preference3 policy;
    private final Lazy interstitialAdView;
    /**
     * An ArrayList: addListener does not check for duplicates, so a listener added twice is called
     * twice, and removeListener takes out one copy.
     */
    private final List<AdsInteractor.Listener> listeners;
    /**
     * One banner controller per ad type, created on demand in getAdView.
     */
    private final Map<AdType, ScreenController> adViews;
    /**
     * Set by onInterstitialShown and, within this class, cleared only by a dismissal under 500 ms;
     * while it is set, canShowAd is false.
     */
    private boolean adRequested;
    /**
     * Flips between onScreenPaused and onScreenUnpaused so each does its work once per pause.
     */
    private boolean paused;
    /**
     * Set by onScreenShown when an ad appears, then run and cleared by onAdDismissed.
     */
    private Producer<Unit> completionCallback;
    /**
     * Null until the consent stream first emits; every check compares with true, so null acts as
     * disabled.
     */
    private Boolean adsEnabled;
    /**
     * Clock time of the last onInterstitialShown, used by onAdDismissed to measure how long the ad
     * stayed up.
     */
    private long lastShownTime;

    /**
     * Logs the selected index together with the environment counter under event "abu", on a
     * database worker thread so the caller does not wait.
     */
    @Override
    public void onItemIndexSelected(AdType adType, final int index) {
        final class AdCounterLogger extends Lambda implements Function2 {
            AdCounterLogger() {
                super(2);
            }

            @Override
            public Object invoke(Object unit, Object dao) {
                this.run((Unit) unit, (SongDao) dao);
                return Unit.INSTANCE;
            }

            public final void run(Unit unit, SongDao dao) {
                int counter;
                try {
                    counter = AdsInteractor.getGsContext(AdsInteractor.this).detectEnvironment();
                } catch (Exception e) {
                    AdsInteractor.analyticsOf(AdsInteractor.this).logEvent("abu", "exception " + e);
                    // Marker value logged in place of the counter when reading it fails.
                    counter = -55;
                }

                // E.g. index 3 with counter 7 logs "3, k=7"; a failed read logs "3, k=-55".
                AdsInteractor.analyticsOf(AdsInteractor.this).logEvent("abu", index + ", k=" + counter);
            }
        }
        // Runs on a database worker thread; the subscription ignores the result.
        Observable task = Tasks.INSTANCE.executeAsync(this.dbInteractor.pickWorkerThread(), Unit.INSTANCE, new AdCounterLogger());
        Observable.DefaultImpls.subscribe$default(task, null, 1, null);
    }


    /**
     * Called through releaseAds when consent turns ads off; it leaves the map empty, so getAdView
     * builds fresh controllers once ads return.
     */
    private final void destroyAllAdViews() {
        Iterator<ScreenController> adIterator = adViews.values().iterator();

        while (adIterator.hasNext()) {
            ScreenController adView = adIterator.next();
            // Each view is paused and unhooked before destroy so no callbacks arrive afterwards.
            adView.pause();
            adView.setScreenListener(null);
            adView.destroy();
        }

        // Cleared after the loop rather than inside it, because removing entries through the map
        // while iterating its values would throw ConcurrentModificationException.
        adViews.clear();
        Iterator<AdsInteractor.Listener> listenerIterator = listeners.iterator();

        while (listenerIterator.hasNext()) {
            // Listeners are told after the map is cleared, so lookups during onAdsReset find no
            // views.
            listenerIterator.next().onAdsReset();
        }
    }

    // No ad is shown within 12 seconds after the last activity.
    private final boolean canShowAd() {
        // Needs no pending request, consent known to be on, and over 12000 ms since the context's
        // start time; e.g. 11 s after start gives false, 13 s gives true.
        return !adRequested && Intrinsics.areEqual(adsEnabled, Boolean.valueOf(true))
                && Clock.currentTimeMillis() - getContext2().getStartTime() > 12000L;
    }

    /**
     * The first call runs SelectorProvider; later calls return the same selector.
     */
    private final ItemSelector getInterstitialAdView2() {
        Lazy holder = this.interstitialAdView;
        KProperty property = properties3[0];
        return (ItemSelector) holder.getValue();
    }

    private final String getAdUnitId() {
        return getPreferences().getFeatureState().getAdKeywords();
    }

    private final boolean isDebugAds() {
        return getPreferences().getFeatureState().isSmartBannerAllowed();
    }

    /**
     * These static accessors let the local lambda classes reach this interactor's private state
     * and inherited getters.
     */
    public static final void releaseAds(AdsInteractor manager) {
        manager.destroyAllAdViews();
    }

    public static final void setAdsEnabled(AdsInteractor manager, Boolean enabled) {
        manager.adsEnabled = enabled;
    }

    public static final Preference3 getPolicy(AdsInteractor manager) {
        return manager.policy;
    }

    public static final Analytics2 analyticsOf(AdsInteractor manager) {
        return manager.getAnalytics();
    }

    public static final Creator getAdFactory(AdsInteractor manager) {
        return manager.getCreator2();
    }

    public static final GsContext getGsContext(AdsInteractor manager) {
        return manager.getContext2();
    }

    /**
     * The consent subscription is made last, so a value delivered at once finds the listener list,
     * the banner map and the lazy selector already built.
     */
    public AdsInteractor(final GsContext c, AppSettings appPreferences,
                                 Analytics2 analytics,
                                 SongListViewModel dbInteractor,
                                 final PolicyInteractor policyInteractor) {
        super(c, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
        this.policy = policyInteractor.getSettings();
        final class SelectorProvider extends Lambda<ItemSelector> implements Producer<ItemSelector> {
            SelectorProvider() {
                super(0);
            }

            @Override
            public final ItemSelector invoke() {
                ItemSelector selector = getAdFactory(AdsInteractor.this).createSdkHelper(c);
                // Registers this interactor so the selector's events come back to its overridden
                // callbacks.
                selector.setListener(AdsInteractor.this);
                return selector;
            }
        }
        // Built on first access, so no interstitial is created unless one is used.
        this.interstitialAdView = LazyKt.lazy(new SelectorProvider());
        this.listeners = new ArrayList<>();
        this.adViews = new LinkedHashMap<>();

        class LoadCallback extends Lambda implements Converter2 {
            LoadCallback() {
                super(1);
            }

            @Override
            public Object apply(Object p) {
                // The stream must emit non-null Booleans; a null would fail when unboxed here.
                this.onAdsEnabledChanged((Boolean) p);
                return Unit.INSTANCE;
            }
            /**
             * E.g. true with a base policy present stores adsEnabled true and current true; false
             * stores both as false and destroys the banners first.
             */
            public final void onAdsEnabledChanged(boolean enable) {
                if (enable) {
                    AdsInteractor.setAdsEnabled(AdsInteractor.this, Boolean.valueOf(true));
                } else {
                    AdsInteractor.setAdsEnabled(AdsInteractor.this, Boolean.valueOf(false));
                    // Disabling ads also destroys every existing banner view.
                    AdsInteractor.releaseAds(AdsInteractor.this);
                }

                Preference3 policyFlag = AdsInteractor.getPolicy(AdsInteractor.this);
                boolean current;
                if (enable) {
                    // Policy is marked current only with ads enabled and a base policy present.
                    current = policyInteractor.containsBasePolicy();
                } else {
                    current = false;
                }

                policyFlag.setCurrent(Boolean.valueOf(current));
            }

        }

        policyInteractor.getAcceptanceShown().onSuccess(new LoadCallback());
    }



    public void onScreenUnpaused(Screen2 screen, AdType adType) {
        // Runs only after onScreenPaused; repeated calls do nothing.
        if (!this.paused) {
            return;
        }
        // Cleared before the consent check, so the next onScreenPaused does its work even while
        // ads are off.
        this.paused = false;
        if (!Intrinsics.areEqual(this.adsEnabled, true)) {
            return;
        }
        ScreenController adView = this.adViews.get(adType);
        if (adView != null) {
            adView.pause();
        }
    }

    public void onScreenPaused(Screen2 screen, AdType adType) {
        // The paused flag makes repeated calls do nothing until onScreenUnpaused.
        if (!this.paused) {
            // Set before the consent check, so with ads off listeners are told of a reset once per
            // pause, not on every call.
            this.paused = true;
            if (!Intrinsics.areEqual(this.adsEnabled, true)) {
                // With ads off, listeners are told to reset and no view is touched.
                Iterator<AdsInteractor.Listener> resetIterator = this.listeners.iterator();

                while (resetIterator.hasNext()) {
                    resetIterator.next().onAdsReset();
                }
                return;
            }

            ScreenController adView = this.adViews.get(adType);
            if (adView != null) {
                adView.openScreen(screen);
            }
            // getAdView builds and caches a controller when none exists, so on the first pause for
            // a type the openScreen step above is skipped and only creation happens.
            AdBanner bannerAd = this.getAdView(adType);
            if (bannerAd != null) {
                Iterator<AdsInteractor.Listener> requestIterator = this.listeners.iterator();

                // Listeners hear onAdRequested only when a banner state came back, which needs ads
                // on.
                while (requestIterator.hasNext()) {
                    requestIterator.next().onAdRequested(adType);
                }
            }
        }


    }

    @Override
    public void onItemSelected(AdType adType) {
        // One preference counter covers clicks on every ad type.
        int clicks = getPreferences().getAdsClicksCount();
        // Read then write, so calls from two threads at once can lose a count.
        this.getPreferences().setAdsClicksCount(clicks + 1);
    }

    @Override
    public void onItemRemoved(AdType adType) {
        LogUtils.debug(this.getLogger2(), "al. ads l");
        Iterator<AdsInteractor.Listener> iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            // Sends the same onAdRequested notice that onScreenPaused sends once a banner exists.
            iterator.next().onAdRequested(adType);
        }
    }

    @Override
    public void onInterstitialShown() {
        // From here on canShowAd stays false until a quick dismissal clears the flag.
        this.adRequested = true;
        this.lastShownTime = Clock.currentTimeMillis();
    }

    /**
     * Touches the interstitial only when adRequested is true, and then builds it if it was not
     * built yet.
     */
    public boolean getBroadcaster2() {
        // An ad is pending while it is requested and the interstitial reports empty.
        return this.adRequested && this.getInterstitialAdView2().isEmpty();
    }

    public void removeListener(AdsInteractor.Listener listener) {
        this.listeners.remove(listener);
    }

    public boolean onScreenShown(Screen2 screen, Producer<Unit> completionBlock) {
        // Shows only when the selector reports getEnabled false; onScreenStarted calls isSelected
        // in the opposite case, so a screen takes one path or the other.
        if (this.canShowAd() && !this.getInterstitialAdView2().getEnabled()) {
            boolean shown = this.getInterstitialAdView2().isSelected(screen);
            if (shown) {
                // The callback is kept only when an ad was shown; onAdDismissed runs it once and
                // clears it.
                this.completionCallback = completionBlock;
            }

            // False also covers the case where nothing was shown, and completionBlock is then
            // never run by this class.
            return shown;
        } else {
            return false;
        }
    }

    public void onScreenResumed(Screen2 screen) {
        if (Intrinsics.areEqual(this.adsEnabled, true)) {
            this.getInterstitialAdView2().deselect(screen);
        }
    }

    @Override
    public void onAdDismissed() {
        Producer<Unit> callback = this.completionCallback;
        // The callback runs before the count changes, and the field is cleared even when empty, so
        // a later dismissal cannot run it twice.
        if (callback != null) {
            callback.invoke();
        }

        this.completionCallback = null;
        // A dismissal within 500 ms of showing does not count as a shown ad.
        if (Clock.currentTimeMillis() - this.lastShownTime >= 500L) {
            int shownCount = this.getPreferences().getFullscreenAdsShowedCount();
            this.getPreferences().setFullscreenAdsShowedCount(shownCount + 1);
        } else {
            // A very quick dismissal clears the request flag so another ad can be tried.
            this.adRequested = false;
        }

    }

    @Override
    public void onAdTimerTick() {
        // Adds one to the fullscreen ad click counter per call, with the same read-then-write as
        // onItemSelected.
        int clickCount = this.getPreferences().getFullscreenAdsClickCount();
        this.getPreferences().setFullscreenAdsClickCount(clickCount + 1);
    }

    public void onScreenStarted(Screen2 screen) {
        if (Intrinsics.areEqual(this.adsEnabled, true)) {
            this.getInterstitialAdView2().deselect(screen);
            // Deselect before select so the same screen is not registered twice.
            this.getInterstitialAdView2().select(screen);
            // The result is ignored and no completion callback is stored, unlike in onScreenShown.
            if (this.canShowAd() && this.getInterstitialAdView2().getEnabled()) {
                this.getInterstitialAdView2().isSelected(screen);
            }
        }

    }

    public void addListener(AdsInteractor.Listener listener) {
        this.listeners.add(listener);
    }

    public AdBanner getAdView(AdType adType) {
        // Returns null with ads off, so callers must handle a missing banner; no controller is
        // created then.
        if (!Intrinsics.areEqual(this.adsEnabled, true)) {
            return null;
        }
        ScreenController adView = this.adViews.get(adType);
        if (adView == null) {
            // Created and cached on first request for this type; later calls reuse it.
            adView = this.getCreator2().createAdView(this.getContext2(), adType, this.getAdUnitId(), this.isDebugAds());
            this.adViews.put(adType, adView);
            // Hooked only once, on creation, so the cached controller keeps reporting to this
            // interactor until destroyAllAdViews unhooks it.
            adView.setScreenListener(this);
        }
        return adView.getScreenState();
    }


    /**
     * Implemented by banner hosts: onAdsReset follows the loss of cached banners or a pause with
     * ads off, and onAdRequested is sent after onScreenPaused got a banner for the type and from
     * onItemRemoved.
     */
    public static interface Listener {
        void onAdsReset();

        void onAdRequested(AdType adType);
    }

    /**
     * Filled by the static block below; read in getInterstitialAdView2.
     */
    static final KProperty[] properties3 = {null};

    static {
        // Built once at class load and stored for getInterstitialAdView2.
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AdsInteractor.class), "interstitialAdView", "getInterstitialAdView()Lru/garrimex/guitarsongs/core/ads/IInterstitialAdRotator;");
        Reflection.property1(property);
        properties3[0] = (KProperty) property;
    }

}
