/*
 * Wraps a Yandex Mobile Ads InterstitialAd behind the app's InterstitialAdProvider interface and
 * forwards its load, failure, show, dismiss and leave-app events to an InterstitialAdListener. The
 * constructor picks a block id from the GsContext and, for the "rus" variant, fills a map of adf_
 * request parameters that each loadAd sends in a new AdRequest. A loading flag spans the time from
 * loadAd to the SDK's success or failure callback. Loaded state is not cached and is read from the
 * SDK on demand. The expected order is loadAd, then waiting for onInterstitialLoaded or checking
 * isLoaded, then show.
 */
package ru.garrimex.guitarsongs.ads;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AdScreen;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ContextProvider;
import unnamed.GsContext;
import unnamed.HostScreen;
import unnamed.InterstitialAdListener;
import unnamed.InterstitialAdProvider;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class YandexInterstitialAdViewImpl implements InterstitialAdEventListener, InterstitialAdProvider {
	static {
		new Companion(null);
	}

	private final String networkName;

	private final InterstitialAd interstitialAd;

	/**
	 * Same adf_ keys as the banner under the "rus" variant, kept in a LinkedHashMap so they
	 * iterate in insertion order; empty for other variants.
	 */
	private final Map<String, String> adParams;
	/**
	 * Set to true in the constructor and never reassigned, so isShowable always returns true.
	 */
	private final boolean showable;
	/**
	 * Null until setListener runs; every callback below drops its event while it is null.
	 */
	private InterstitialAdListener listener;

	/**
	 * True between loadAd and the SDK's onAdLoaded or onAdFailedToLoad.
	 */
	private boolean loading;

	private boolean ready;

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	public YandexInterstitialAdViewImpl(GsContext gsContext) {
		String blockId;
		Intrinsics.checkNotNullParameter(gsContext, "gsContext");
		this.networkName = "yndx";
		this.interstitialAd = new InterstitialAd(ContextProvider.getContext(gsContext));
		this.showable = true;
		this.adParams = new LinkedHashMap<>();
		// Demo mode wins over the variant. Outside demo mode, anything but "vint" or "rus",
		// including a null variant, throws NotImplementedError before the listener is registered.
		if (gsContext.isDemo()) {
			blockId = "R-M-DEMO-320x480";
		} else if (Intrinsics.areEqual(gsContext.getAdVariant(), "vint")) {
			blockId = "YOUR_ADFOX_INTERSTITIAL_BLOCK_ID";
		} else if (Intrinsics.areEqual(gsContext.getAdVariant(), "rus")) {
			blockId = "YOUR_YANDEX_INTERSTITIAL_BLOCK_ID";
		} else {
			throw new NotImplementedError(Intrinsics.stringPlus("An operation is not implemented: ", "Never happens"));
		}
		this.interstitialAd.setBlockId(blockId);
		this.interstitialAd.setInterstitialAdEventListener(this);
		// Checked independently of isDemo, so a demo context with variant "rus" still sends these
		// parameters with the demo block id.
		if (Intrinsics.areEqual(gsContext.getAdVariant(), "rus")) {
			this.adParams.put("adf_ownerid", "YOUR_ADFOX_OWNER_ID");
			this.adParams.put("adf_p1", "YOUR_ADFOX_INTERSTITIAL_P1");
			this.adParams.put("adf_p2", "YOUR_ADFOX_INTERSTITIAL_P2");
			this.adParams.put("adf_pt", "b");
			this.adParams.put("adf_pd", "");
			this.adParams.put("adf_pw", "");
			this.adParams.put("adf_pv", "");
			this.adParams.put("adf_prr", "");
			this.adParams.put("adf_pdw", "");
			this.adParams.put("adf_pdh", "");
		}
	}

	@Override // InterstitialAdProvider
	public String getNetworkName() {
		return this.networkName;
	}

	@Override // InterstitialAdProvider
	public void loadAd(AdScreen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
		// Each call builds a fresh request from adParams; screen is only null-checked.
		AdRequest.Builder builder = new AdRequest.Builder().setParameters(this.adParams);
		Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n\t\t\t.setParameters(parameters)");
		this.interstitialAd.loadAd(builder.build());
		// Set after the SDK accepts the request; only the two load callbacks clear it.
		setLoading(true);
	}

	@Override // InterstitialAdProvider
	public void destroy() {
	}

	@Override // InterstitialAdProvider
	public boolean isReady() {
		return this.ready;
	}

	@Override // InterstitialAdProvider
	public boolean isShowable() {
		return this.showable;
	}

	public InterstitialAdListener getListener() {
		return this.listener;
	}

	/**
	 * Asks the SDK directly rather than keeping a flag, so the result follows the InterstitialAd's
	 * own loaded state.
	 */
	@Override // InterstitialAdProvider
	public boolean isLoaded() {
		return this.interstitialAd.isLoaded();
	}

	@Override // InterstitialAdProvider
	public boolean isLoading() {
		return this.loading;
	}

	/**
	 * Hands display to the SDK and always returns true; whether an ad was loaded has to be read
	 * through isLoaded, and the host screen is only null-checked.
	 */
	@Override // InterstitialAdProvider
	public boolean show(HostScreen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
		this.interstitialAd.show();
		return true;
	}

	@Override // InterstitialAdProvider
	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAdDismissed() {
		InterstitialAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onInterstitialDismissed(this);
	}

	@Override
	public void onAdFailedToLoad(AdRequestError error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// Cleared before the listener check, so the flag resets even with no listener; the SDK's
		// error code is passed through unchanged.
		setLoading(false);
		int code = error.getCode();
		InterstitialAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onInterstitialFailed(this, code);
	}

	@Override
	public void onAdLoaded() {
		// Only the loading flag changes here; readiness to show is then reported by isLoaded via
		// the SDK.
		setLoading(false);
		InterstitialAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onInterstitialLoaded(this);
	}

	@Override
	public void onAdShown() {
		InterstitialAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onInterstitialShown(this);
	}

	@Override
	public void onLeftApplication() {
		InterstitialAdListener listener = getListener();
		if (listener == null) {
			return;
		}
		listener.onInterstitialLeftApplication(this);
	}

	/**
	 * Returning to the app is not forwarded to the listener.
	 */
	@Override
	public void onReturnedToApplication() {
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	/**
	 * Screen lifecycle hooks; apart from the null check on screen, none of the three touches any
	 * state.
	 */
	@Override // InterstitialAdProvider
	public void onScreenCreated(AdScreen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
	}

	@Override // InterstitialAdProvider
	public void onScreenResumed(AdScreen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
	}

	@Override // InterstitialAdProvider
	public void onScreenPaused(AdScreen screen) {
		Intrinsics.checkNotNullParameter(screen, "screen");
	}
}
