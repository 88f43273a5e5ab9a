/*
 * Wraps a Yandex Mobile Ads AdView as an AdBanner and listens to its own ad events. The
 * constructor picks the block ID and extra request parameters from the build type, and the banner
 * size from the ad type. show builds a request from those parameters and sets the loading flag.
 * The load callbacks clear that flag and forward success or failure to the AdLoadListener set
 * through setLoadListener. pause and destroy pass straight through to the AdView.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import com.PinkiePie;
import com.yandex.mobile.ads.AdEventListener;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;

import java.util.HashMap;

public final class YandexBannerAd implements AdBanner, AdEventListener {

    /**
     * The one AdView created in the constructor, which getView returns as the displayable object.
     */
    private final AdView adView;
    /**
     * True from show until onAdLoaded, onAdFailedToLoad or reset clears it.
     */
    private boolean loading;
    private final String networkName;
    private AdLoadListener listener;
    private final AdType adType;
    private final boolean flexibleSize;
    /**
     * Filled only for the "rus" build type and empty otherwise, so show then builds a request with
     * no extra parameters.
     */
    private final HashMap<String, String> adParams;

    static {
        // Creates a Companion instance once at class load, and the instance is not stored.
        new Companion(null);
    }

    @Override
    public String getName() {
        return this.networkName;
    }

    @Override
    public void setLoadListener(AdLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void show(Screen2 screen, String keywords) {
        Intrinsics.b(screen, "screen");
        Intrinsics.b(keywords, "keywords");

        AdRequest request = AdRequest.builder().withParameters(this.adParams).build();
        Intrinsics.a(request, "AdRequest.builder()\n\t\t\t.\u2026s(parameters)\n\t\t\t.build()");
        AdView view = this.adView;
        PinkiePie.DianePie();
        // Marks the banner as loading, so isLoading reports a pending request until a load
        // callback or reset clears the flag.
        this.setLoading(true);
    }

    @Override
    public void hide(Screen2 screen) {
        Intrinsics.b(screen, "screen");
        this.adView.resume();
    }

    @Override
    public void pause() {
        this.adView.pause();
    }

    @Override
    public void destroy() {
        this.adView.destroy();
    }

    @Override
    public void reset() {
        this.setLoading(false);
    }

    @Override
    public AdType getAdType() {
        return this.adType;
    }

    public void setVisible(boolean visible) {
    }

    @Override
    public Object getView() {
        return this.adView;
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        Intrinsics.b(error, "error");
        // Clears loading before notifying, so isLoading is already false when the listener runs;
        // the failure is passed on as the Yandex error code.
        this.setLoading(false);
        AdLoadListener loadListener = this.getListener();
        if (loadListener != null) {
            loadListener.onAdFailed(this, error.getCode());
        }

    }

    @Override
    public void onAdLeftApplication() {
        AdLoadListener loadListener = this.getListener();
        if (loadListener != null) {
            // Leaving the application is reported to the listener as a close.
            loadListener.onAdClosed(this);
        }

    }

    @Override
    public void onAdLoaded() {
        // Follows the same order as failure: loading is cleared, then setVisible is called, then
        // the listener is told.
        this.setLoading(false);
        this.setVisible(true);
        AdLoadListener loadListener = this.getListener();
        if (loadListener != null) {
            loadListener.onAdLoaded(this);
        }

    }

    @Override
    public void onAdOpened() {
    }

    public AdLoadListener getListener() {
        return this.listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public YandexBannerAd(Context context, String buildType, AdType adType, boolean flexibleSize) {
        Intrinsics.b(context, "context");
        Intrinsics.b(buildType, "buildType");
        Intrinsics.b(adType, "adType");
        this.adType = adType;
        this.flexibleSize = flexibleSize;
        this.networkName = "yndx";
        this.adView = new AdView(context);
        this.adParams = new HashMap();
        String blockId = null;
        this.adView.setWillNotDraw(false);
        AdView view = this.adView;
        // Switches on the string hash and confirms with equals, so a colliding hash cannot pick
        // the wrong ID. "rus" and "vint" get block IDs, and any other build type leaves blockId
        // null.
        switch(buildType.hashCode()) {
            case 113296:
                if (buildType.equals("rus")) {
                    blockId = "YOUR_YANDEX_BLOCK_ID";
                }
                break;
            case 3619769:
                if (buildType.equals("vint")) {
                    blockId = "YOUR_ADFOX_BLOCK_ID";
                }
        }

        view.setBlockId(blockId);
        // Large banners use 300x250; otherwise flexibleSize chooses between a flexible size and
        // the fixed 320x50.
        this.adView.setAdSize(this.getAdType() == AdType.LargeBanner ? AdSize.BANNER_300x250 : (this.flexibleSize ? AdSize.flexibleSize() : AdSize.BANNER_320x50));
        // Registers this object, so the AdView's load and click callbacks below arrive here.
        this.adView.setAdEventListener(this);
        // Only the "rus" build gets AdFox targeting parameters, and several of them are set to
        // empty strings.
        if (Intrinsics.areEqual((Object) buildType, (Object) "rus")) {
            this.adParams.put("adf_ownerid", "YOUR_ADFOX_OWNER_ID");
            this.adParams.put("adf_p1", "YOUR_ADFOX_P1");
            this.adParams.put("adf_p2", "YOUR_ADFOX_P2");
            this.adParams.put("adf_pt", "b");
            this.adParams.put("adf_pd", "");
            this.adParams.put("adf_pw", "");
            this.adParams.put("adf_pv", "");
            this.adParams.put("adf_prr", "");
            this.adParams.put("adf_pdw", "");
            this.adParams.put("adf_pdh", "");
        }

    }

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
