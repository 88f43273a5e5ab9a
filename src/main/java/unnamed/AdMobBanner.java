/*
 * Wraps one AdMob AdView as an AdBanner. The constructor picks a unit id and an ad size from the
 * AdType, and show() builds an ad request. The AdListener callbacks pass load results to the
 * AdLoadListener given through setLoadListener. When a load fails with certain codes,
 * onAdFailedToLoad swaps in a new AdView, so the object returned by getView() can change over the
 * banner's life. Every method works through the adView field, which is the state they share.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;

import com.PinkiePie;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdMobBanner extends AdListener implements AdBanner {
    private final AdType adType;
    private AdView adView;
    private AdLoadListener listener;
    private final String largeBannerId;
    private final String placementName;
    private final boolean smartBanner;
    private final String smallBannerId;

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Only the build types "rus" and "vint" get past the two switches; any other value throws
     * NotImplementedError before any view is created. Both accepted types end with the same pair
     * of ids.
     */
    public AdMobBanner(Context context, String buildType, AdType adType, boolean smartBanner) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(buildType, "buildType");
        Intrinsics.checkParameterIsNotNull(adType, "adType");
        this.adType = adType;
        this.smartBanner = smartBanner;
        switch (buildType.hashCode()) {
            case 113296:
                if (buildType.equals("rus")) {
                    break;
                }
                throw new NotImplementedError();
            case 3619769:
                if (buildType.equals("vint")) {
                    break;
                }
                throw new NotImplementedError();
            default:
                throw new NotImplementedError();
        }
        this.smallBannerId = "ca-app-pub-0000000000000000~0000000000";
        switch (buildType.hashCode()) {
            case 113296:
                if (buildType.equals("rus")) {
                    break;
                }
                throw new NotImplementedError();
            case 3619769:
                if (buildType.equals("vint")) {
                    break;
                }
                throw new NotImplementedError();
            default:
                throw new NotImplementedError();
        }
        this.largeBannerId = "ca-app-pub-0000000000000000~0000000000";
        this.adView = new AdView(context);
        this.placementName = "aamob";
        this.adView.setWillNotDraw(false);
        // The unit id and size come from getAdType(), so adType must be assigned above before
        // these two calls.
        this.adView.setAdUnitId(adUnitIdFor(getAdType()));
        this.adView.setAdSize(selectAdSize(getAdType()));
        this.adView.setVisibility(4);
        // Registering this object as the listener is what routes load results into onAdLoaded and
        // onAdFailedToLoad below.
        this.adView.setAdListener(this);
    }

    /**
     * Any AdType other than SmallBanner or LargeBanner throws NotImplementedError; selectAdSize
     * follows the same rule.
     */
    private final String adUnitIdFor(AdType type) {
        switch (type) {
            case SmallBanner:
                return this.smallBannerId;
            case LargeBanner:
                return this.largeBannerId;
            default:
                throw new NotImplementedError();
        }
    }

    /**
     * Copies the unit id, visibility and listener onto a view built from the old view's context,
     * but not the ad size, so each caller sets the size itself. Clearing the old listener stops
     * the discarded view from calling back into this object, and the new view is not placed in any
     * layout here. Callers that kept an earlier getView() result hold a view that no longer
     * reports to this banner.
     */
    private final AdView recreateAdView(AdView oldView) {
        AdView newView = new AdView(oldView.getContext());
        newView.setWillNotDraw(false);
        newView.setAdUnitId(oldView.getAdUnitId());
        newView.setVisibility(oldView.getVisibility());
        newView.setAdListener(oldView.getAdListener());
        oldView.setAdListener((AdListener) null);
        setLoaded(false);
        return newView;
    }

    /**
     * SmallBanner gives SMART_BANNER when smartBanner is set and BANNER otherwise; LargeBanner
     * always gives MEDIUM_RECTANGLE.
     */
    private final AdSize selectAdSize(AdType type) {
        switch (type) {
            case SmallBanner: {
                AdSize adSize;
                String expression;
                if (this.smartBanner) {
                    adSize = AdSize.SMART_BANNER;
                    expression = "AdSize.SMART_BANNER";
                } else {
                    adSize = AdSize.BANNER;
                    expression = "AdSize.BANNER";
                }
                Intrinsics.checkExpressionValueIsNotNull(adSize, expression);
                return adSize;
            }
            case LargeBanner: {
                AdSize adSize = AdSize.MEDIUM_RECTANGLE;
                Intrinsics.checkExpressionValueIsNotNull(adSize, "AdSize.MEDIUM_RECTANGLE");
                return adSize;
            }
            default:
                throw new NotImplementedError();
        }
    }

    @Override
    public String getName() {
        return this.placementName;
    }

    @Override
    public void setLoadListener(AdLoadListener adLoadListener) {
        this.listener = adLoadListener;
    }

    @Override
    public void show(Screen2 screen, String keywords) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(keywords, "keywords");
        AdRequest.Builder builder = new AdRequest.Builder();
        // When AdsManager reports ads as not enabled, the request is still built, but it carries
        // the "npa" = "1" extra for the AdMob adapter.
        if (!AdsManager.INSTANCE.isAdsEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("7C4A4E19556DAB1779E185F9A0093B6F").addTestDevice("9BDBC2FCC886A1E1E4217A8A126BEBDB").addTestDevice("9C3573EABFB8A337DF6D75DB5E8B2532").addTestDevice("F3A8CE92AC847D39F29BCA06D02B936F");
        // An empty keyword string is left off the request; any other string is added as a single
        // keyword.
        if (keywords.length() != 0) {
            builder.addKeyword(keywords);
        }
        builder.build();
        PinkiePie.DianePie();
    }

    @Override
    public void reset() {
    }

    @Override
    public void destroy() {
        this.adView.destroy();
    }

    @Override
    public AdType getAdType() {
        return this.adType;
    }

    @Override
    public Object getView() {
        return this.adView;
    }

    @Override
    public void hide(Screen2 screen) {
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        this.adView.resume();
    }

    @Override
    public boolean isLoading() {
        return this.adView.isLoading();
    }

    @Override
    public void pause() {
        this.adView.pause();
    }

    public void setLoaded(boolean z) {
    }

    public AdLoadListener getListener() {
        return this.listener;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // Trace: a smart small banner that fails with code 3 takes the else branch and is rebuilt
        // at plain BANNER. If that view fails with 3 again, its size already equals BANNER, so it
        // is not rebuilt a second time. Code 1 rebuilds any banner at its usual size, and other
        // codes keep the current view. The listener hears about the failure in every case.
        if (getAdType() != AdType.SmallBanner || Intrinsics.areEqual((Object) this.adView.getAdSize(), (Object) AdSize.BANNER) || i != 3) {
            if (i == 1) {
                this.adView = recreateAdView(this.adView);
                this.adView.setAdSize(selectAdSize(getAdType()));
            }
        } else {
            this.adView = recreateAdView(this.adView);
            this.adView.setAdSize(AdSize.BANNER);
        }
        AdLoadListener loadListener = getListener();
        if (loadListener != null) {
            loadListener.onAdFailed(this, i);
        }
    }

    @Override
    public void onAdLoaded() {
        setLoaded(true);
        // With no listener set, the load result is dropped; onAdFailedToLoad and onAdOpened use
        // the same null check.
        AdLoadListener loadListener = getListener();
        if (loadListener != null) {
            loadListener.onAdLoaded(this);
        }
    }

    @Override
    public void onAdOpened() {
        AdLoadListener loadListener = getListener();
        if (loadListener != null) {
            loadListener.onAdClosed(this);
        }
    }
}
