/*
 * Wraps a Yandex Mobile Ads BannerAdView behind the app's BannerAdProvider interface and relays
 * the SDK's banner events to a BannerAdListener. The constructor picks a block id and ad size from
 * the GsContext and AdType, and for the "rus" ad variant it fills a map of adf_ request
 * parameters. Each loadAd sends those parameters in a fresh AdRequest. A loading flag is raised by
 * loadAd and lowered by the load, failure and reset paths, so isLoading reports whether a request
 * is still pending. The listener is optional and can be set at any time.
 */
package ru.garrimex.guitarsongs.ads;

import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

import java.util.HashMap;

import unnamed.AdScreen;
import unnamed.AdType;
import unnamed.BannerAdListener;
import unnamed.BannerAdProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ContextProvider;
import unnamed.GsContext;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class YandexBannerAdViewImpl implements BannerAdProvider, BannerAdEventListener {
	static {
		new Companion(null);
	}

	private final String networkName;

	private final BannerAdView bannerView;

	/**
	 * Extra request parameters, filled only for the "rus" variant; for demo-only or "vint"
	 * contexts it stays empty and every request goes out with an empty parameter map.
	 */
	private final HashMap<String, String> adParams;
	private final boolean flexible;
	/**
	 * Null until setListener is called; every SDK callback checks it and drops the event while it
	 * is null.
	 */
	private BannerAdListener listener;

	/**
	 * True from loadAd until the SDK reports success or failure, or until reset clears it.
	 */
	private boolean loading;
	private final AdType adType;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public YandexBannerAdViewImpl(GsContext gsContext, AdType adType, boolean flexible) {
		String blockId;
		Intrinsics.checkNotNullParameter(gsContext, "gsContext");
		Intrinsics.checkNotNullParameter(adType, "adType");
		this.adType = adType;
		this.flexible = flexible;
		this.networkName = "yndx";
		this.bannerView = new BannerAdView(ContextProvider.getContext(gsContext));
		this.adParams = new HashMap<>();
		// Clears the Android View flag that would otherwise skip this view's onDraw.
		this.bannerView.setWillNotDraw(false);
		// Demo mode takes precedence over the ad variant when choosing the block id. Outside demo
		// mode, any variant other than "vint" or "rus", including null, makes the constructor
		// throw NotImplementedError.
		if (gsContext.isDemo()) {
			blockId = "R-M-DEMO-320x50";
		} else if (Intrinsics.areEqual(gsContext.getAdVariant(), "vint")) {
			blockId = "YOUR_ADFOX_BANNER_BLOCK_ID";
		} else if (Intrinsics.areEqual(gsContext.getAdVariant(), "rus")) {
			blockId = "YOUR_YANDEX_BANNER_BLOCK_ID";
		} else {
			throw new NotImplementedError(Intrinsics.stringPlus("An operation is not implemented: ", "Never happens"));
		}
		this.bannerView.setBlockId(blockId);
		// LargeBanner always gets 300x250 and ignores flexible. Any other type gets the flexible
		// size when flexible is true and 320x50 otherwise. For example, a LargeBanner with
		// flexible true is still 300x250.
		this.bannerView.setAdSize(getAdType() == AdType.LargeBanner ? AdSize.BANNER_300x250 : flexible ? AdSize.flexibleSize() : AdSize.BANNER_320x50);
		this.bannerView.setBannerAdEventListener(this);
		// Checked separately from isDemo, so a demo context whose variant is "rus" still sends
		// these parameters alongside the demo block id.
		if (Intrinsics.areEqual(gsContext.getAdVariant(), "rus")) {
			this.adParams.put("adf_ownerid", "YOUR_ADFOX_OWNER_ID");
			this.adParams.put("adf_p1", "YOUR_ADFOX_BANNER_P1");
			this.adParams.put("adf_p2", "YOUR_ADFOX_BANNER_P2");
			this.adParams.put("adf_pt", "b");
			this.adParams.put("adf_pd", "");
			this.adParams.put("adf_pw", "");
			this.adParams.put("adf_pv", "");
			this.adParams.put("adf_prr", "");
			this.adParams.put("adf_pdw", "");
			this.adParams.put("adf_pdh", "");
		}
	}

	@Override // BannerAdProvider
	public String getNetworkName() {
		return this.networkName;
	}

	@Override // BannerAdProvider
	public void loadAd(AdScreen screen, String keywords) {
		Intrinsics.checkNotNullParameter(screen, "screen");
		Intrinsics.checkNotNullParameter(keywords, "keywords");
		// screen and keywords are only null-checked; the request carries just adParams, built into
		// a new AdRequest on each call.
		AdRequest build = new AdRequest.Builder().setParameters(this.adParams).build();
		Intrinsics.checkNotNullExpressionValue(build, "Builder()\n\t\t\t.setParamet\u2026s(parameters)\n\t\t\t.build()");
		this.bannerView.loadAd(build);
		// Raised after the request is handed to the SDK; onAdLoaded, onAdFailedToLoad and reset
		// lower it.
		setLoading(true);
	}

	@Override // BannerAdProvider
	public void setListener(BannerAdListener listener) {
		this.listener = listener;
	}

	@Override // BannerAdProvider
	public void destroy() {
		this.bannerView.destroy();
	}

	@Override // BannerAdProvider
	public AdType getAdType() {
		return this.adType;
	}

	public BannerAdListener getListener() {
		return this.listener;
	}

	/**
	 * Returns the BannerAdView itself, typed Object by the interface, so the caller casts it to
	 * attach it to a layout.
	 */
	@Override // BannerAdProvider
	public Object getView() {
		return this.bannerView;
	}

	@Override // BannerAdProvider
	public boolean isLoading() {
		return this.loading;
	}

	@Override // com.yandex.mobile.ads.banner.BannerAdEventListener
	public void onAdFailedToLoad(AdRequestError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// Cleared before the listener check, so the flag resets even when nobody listens; the
		// SDK's numeric error code is passed on unchanged.
		setLoading(false);
		BannerAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onBannerFailed(this, error.getCode());
	}

	@Override // com.yandex.mobile.ads.banner.BannerAdEventListener
	public void onAdLoaded() {
		setLoading(false);
		setLoaded(true);
		BannerAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onBannerLoaded(this);
	}

	@Override // com.yandex.mobile.ads.banner.BannerAdEventListener
	public void onLeftApplication() {
		BannerAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onBannerLeftApplication(this);
	}

	@Override // com.yandex.mobile.ads.banner.BannerAdEventListener
	public void onReturnedToApplication() {
	}

	/**
	 * Only lowers the loading flag; the view and any ad it already shows are left as they are.
	 */
	@Override // BannerAdProvider
	public void reset() {
		setLoading(false);
	}

	@Override // BannerAdProvider
	public void onScreenShown(AdScreen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
	}

	@Override // BannerAdProvider
	public void onScreenHidden(AdScreen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
	}

	public void setLoaded(boolean loaded) {
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}
}
