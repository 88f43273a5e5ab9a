/*
 * Builds the ad controllers the app uses for interstitial, banner and rewarded ads, plus a few
 * ad-related helpers. The interstitial and banner builders each create a controller and read the
 * ad priority list from the application preferences. They walk that list in order and add one
 * factory per recognized two-letter code, then add a single default factory if nothing was added.
 * The rewarded builder adds exactly one factory and ignores the priority list. The remaining
 * methods hand back debug text, a feature-toggle presenter and the test-build check from AdsInfo.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import kotlin.collections.CollectionsKt;

public final class AdsSdkFactory {

    /**
     * "AI" adds AdMobInterstitialFactory and "YI" adds SecondaryAdFactory. Any other code adds nothing. A
     * repeated code adds one more factory each time it appears.
     */
    private static void addInterstitialFactory(AdController2 adController, String code) {
        ContextualFactory factory = null;
        // The hash only narrows the case; equals confirms the match because different strings can
        // share a hash. For example, "AI" hashes to 65*31+73 = 2088 and "YI" to 89*31+73 = 2832.
        switch (code.hashCode()) {
            case 2088:
                if (code.equals("AI")) {
                    factory = new AdMobInterstitialFactory();
                    break;
                } else {
                    return;
                }
            case 2832:
                if (code.equals("YI")) {
                    factory = new SecondaryAdFactory();
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        // Reached only through a break, so factory is non-null here.
        adController.addFactory(factory);
    }

    public static final ItemSelector createTracker(Context context, Analytics analytics, String buildType) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(buildType, "buildType");
        AdController2 adController = new AdController2(context, DefaultParserFactory.INSTANCE, GsApplication.Companion.getInstance().getAppPreferences(), analytics, buildType);
        List<String> adsKeywordsList = GsApplication.Companion.getInstance().getAppPreferences().getAdsPriorityList();
        // List order sets the order in which factories are added, so ["YI","AI"] adds the
        // secondary factory first and AdMob second.
        for (String code : adsKeywordsList) {
            addInterstitialFactory(adController, code);
        }
        // An empty list, or one holding only unknown codes, leaves the controller with no factory,
        // so AdMob interstitials become the fallback.
        if (adController.getFactoryCount() == 0) {
            adController.addFactory(new AdMobInterstitialFactory());
        }
        return adController;
    }

    public static final List<String> getDebugInfo(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Returns two lines: the advertising ID first, then AdsInfo's info string.
        return CollectionsKt.toList((Iterable) CollectionsKt.listOf("Advertising ID = " + AdsManager.INSTANCE.getAdvertisingId(context), AdsInfo.INSTANCE.getInfo()));
    }

    public static final Preference3 initAdPresenter(GsContext2 gsContext) {
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        return new FeatureToggle(gsContext);
    }

    public static final boolean isTestBuild(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return AdsInfo.INSTANCE.isTestBuild(context);
    }

    public static final ScreenController createAdTracker(Context context, Analytics analytics, String buildType, AdType adType, String keywords, boolean isReversed) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(buildType, "buildType");
        Intrinsics.checkParameterIsNotNull(adType, "adType");
        Intrinsics.checkParameterIsNotNull(keywords, "keywords");
        BannerAdController adController3 = new BannerAdController(context, DefaultParserFactory.INSTANCE, analytics, buildType, adType, keywords, isReversed);
        List<String> adsKeywordsList = GsApplication.Companion.getInstance().getAppPreferences().getAdsPriorityList();
        for (String code : adsKeywordsList) {
            addBannerFactory(adController3, code);
        }
        // The banner fallback is AdFactory2, the same factory that "AB" selects.
        if (adController3.getFactoryCount() == 0) {
            adController3.addFactory(new AdFactory2());
        }
        return adController3;
    }

    private static void addBannerFactory(BannerAdController adController, String code) {
        BannerAdFactory factory = null;
        // "AB" hashes to 65*31+66 = 2081 and "YB" to 89*31+66 = 2825; any other code falls to
        // default and adds nothing.
        switch (code.hashCode()) {
            case 2081:
                if (code.equals("AB")) {
                    factory = new AdFactory2();
                    break;
                } else {
                    return;
                }
            case 2825:
                if (code.equals("YB")) {
                    factory = new SecondaryBannerFactory();
                    break;
                } else {
                    return;
                }
            default:
                return;
        }
        adController.addFactory(factory);
    }

    public static final InterstitialAd createSettingsTracker(Context context, Analytics analytics, String buildType) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(buildType, "buildType");
        RewardedVideoAdManager manager = new RewardedVideoAdManager(context, analytics, buildType);
        // Rewarded ads always get this one factory, whatever the priority list says.
        manager.addFactory(new RewardedAdFactory());
        return manager;
    }
}
