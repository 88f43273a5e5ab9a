/*
 * Wraps a Google Mobile Ads InterstitialAd created for the given Context and build type, and
 * relays the SDK's ad events to an AdListenerHolder. The constructor registers the instance as the
 * interstitial's AdListener. After that, each onAd callback reaches whatever holder setListener
 * last stored, with this controller as the source, and events are dropped while no holder is set.
 * Loading and showing both go through PinkiePie.DianePie. Load builds no request until AdsManager
 * reports that it is initialized.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.os.Bundle;

import com.PinkiePie;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdMobInterstitial extends AdListener implements AdController {

    private final String networkName = "aamob";
    private final InterstitialAd interstitial;
    private AdListenerHolder listener;
    private boolean shown;
    private final boolean enabled;

    static {
        new Companion(null);
    }

    public AdMobInterstitial(Context ctx, String buildType) {
        interstitial = new InterstitialAd(ctx);
        String adUnitId;
        // Only the "rus" and "vint" build types map to an ad unit id; any other value leaves
        // adUnitId null, and that null is passed to setAdUnitId.
        switch (buildType) {
            case "rus":
                adUnitId = "ca-app-pub-0000000000000000~0000000000";
                break;
            case "vint":
                adUnitId = "ca-app-pub-0000000000000000~0000000000";
                break;
            default:
                adUnitId = null;
                break;
        }
        interstitial.setAdUnitId(adUnitId);
        enabled = true;
        // Registering this object as the listener is what routes the SDK callbacks below to the
        // holder.
        interstitial.setAdListener(this);
    }

    @Override
    public boolean show(PurchasableScreen screen) {
        PinkiePie.DianePie();
        // Reports true whether or not an ad was loaded.
        return true;
    }

    @Override
    public void load(Screen2 screen) {
        // Until AdsManager is initialized, no request is built at all.
        if (!AdsManager.INSTANCE.isInitialized()) {
            return;
        }
        AdRequest.Builder builder = new AdRequest.Builder()
                .addTestDevice("7C4A4E19556DAB1779E185F9A0093B6F")
                .addTestDevice("9BDBC2FCC886A1E1E4217A8A126BEBDB")
                .addTestDevice("F3A8CE92AC847D39F29BCA06D02B936F");
        // When AdsManager reports ads as not enabled, the request carries the npa extra set to "1"
        // for the AdMob adapter.
        if (!AdsManager.INSTANCE.isAdsEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        builder.build();
        PinkiePie.DianePie();
    }

    @Override
    public String getName() {
        return networkName;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void deselect(Screen2 screen) {
    }

    @Override
    public void select(Screen2 screen) {
    }

    @Override
    public boolean getEmpty() {
        return shown;
    }

    public AdListenerHolder getListener() {
        return listener;
    }

    @Override
    public void setListener(AdListenerHolder listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLoaded() {
        return interstitial.isLoaded();
    }

    @Override
    public boolean isLoading() {
        return interstitial.isLoading();
    }

    @Override
    public void onAdClosed() {
        // Each SDK callback below follows this pattern: it forwards to the holder with this
        // controller as the source, or does nothing when no holder is set.
        if (getListener() != null) {
            getListener().onAdDismissed(this);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (getListener() != null) {
            getListener().onAdFailedToLoad(this, errorCode);
        }
    }

    @Override
    public void onAdLeftApplication() {
        if (getListener() != null) {
            getListener().onAdLeftApplication(this);
        }
    }

    @Override
    public void onAdLoaded() {
        if (getListener() != null) {
            getListener().onAdLoaded(this);
        }
    }

    @Override
    public void onAdOpened() {
        if (getListener() != null) {
            getListener().onAdOpened(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
