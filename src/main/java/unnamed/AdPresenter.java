/*
 * Presenter that ties an ad-capable view to the ads and billing interactors. attachView keeps the
 * view as adView only when it is an AdView3, and detachView clears it, so every ad method
 * null-checks a local copy first. onResume registers with adsInteractor for views whose ad type is
 * not NoAd, and onPause unregisters them. onAdRequested shows the banner fetched for the view's
 * own type, while onAdsReset and setLoading(true) remove the ad.
 */
package unnamed;

public final class AdPresenter extends BasePresenter implements BasePresenter4, AdsInteractor.Listener {
    private final BillingInteractor billingInteractor;
    private final AdsInteractor adsInteractor;

    private AdView3 adView;

    public AdPresenter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics analytics,
            SongListViewModel dbInteractor,
            BillingInteractor billingInteractor,
            AdsInteractor adsInteractor
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(billingInteractor, "billingInteractor");
        Intrinsics.checkParameterIsNotNull(adsInteractor, "adsInteractor");
        this.billingInteractor = billingInteractor;
        this.adsInteractor = adsInteractor;

        this.billingInteractor.removeObserver(this);
    }

    // region Lifecycle

    @Override
    public void onStart() {
        super.onStart();
        billingInteractor.addObserver(this);
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        // A view that is not an AdView3 attaches through super only and adView is left as it was,
        // so with no earlier AdView3 the ad callbacks below do nothing.
        if (view instanceof AdView3) {
            adView = (AdView3) view;
        }
    }

    @Override
    public void onAdReady() {
        // The default behaviour from BasePresenter4 is used as is, and the same holds for
        // onAdClosed, showError and onRewardedAdStatusChanged.
        BasePresenter4.DefaultImpls.onAdReady(this);
    }

    @Override
    public void onAdClosed() {
        BasePresenter4.DefaultImpls.onAdClosed(this);
    }

    @Override
    public void showError(String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        BasePresenter4.DefaultImpls.showError(this, message);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdView3 adView = this.adView;
        if (adView != null) {
            AdType adType = adView.getAdType();
            // Registration is skipped when the view has no ad (NoAd) or its ad is not visible, so
            // adsInteractor hears nothing about this screen in those cases.
            if (adType == AdType.NoAd) return;
            if (!adView.isAdVisible()) return;
            adsInteractor.addListener(this);
            adsInteractor.onScreenPaused(adView, adType);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AdView3 adView = this.adView;
        if (adView != null) {
            AdType adType = adView.getAdType();
            if (adType == AdType.NoAd) return;
            // Unlike onResume there is no visibility check here, so any view with an ad type other
            // than NoAd is unregistered.
            adsInteractor.removeListener(this);
            adsInteractor.onScreenUnpaused(adView, adType);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        adView = null;
    }

    // endregion

    @Override
    public void onRewardedAdStatusChanged(LoadState status, int purchasesCount) {
        Intrinsics.checkParameterIsNotNull(status, "status");
        BasePresenter4.DefaultImpls.onRewardedAdStatusChanged(this, status, purchasesCount);
    }

    @Override
    public void onAdRequested(AdType adType) {
        Intrinsics.checkParameterIsNotNull(adType, "adType");
        AdView3 adView = this.adView;
        if (adView != null) {
            // A request for a different ad type is ignored, and if the interactor has no banner
            // for the type (null), nothing is shown.
            if (adView.getAdType() != adType) return;
            AdBanner adBanner = adsInteractor.getAdView(adType);
            if (adBanner != null) {
                AdView3 adView1 = this.adView;
                if (adView1 != null) adView1.showAdView(adBanner);
            }
        }
    }

    @Override
    public void setLoading(boolean isPremium) {
        // The block runs through runOnMain and returns Unit.INSTANCE to satisfy the Kotlin
        // function type; with isPremium false it does nothing.
        runOnMain(() -> {
            if (isPremium) {
                final AdView3 adView = this.adView;
                if (adView != null) adView.removeAd(null);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onAdsReset() {
        final AdView3 adView = this.adView;
        if (adView != null) adView.removeAd(null);
    }
}
