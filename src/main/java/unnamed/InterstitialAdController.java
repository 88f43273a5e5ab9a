/*
 * Adapts a Yandex Mobile Ads interstitial to the app's AdController contract. The constructor
 * picks the ad block from the build type, fills targeting parameters for "rus" builds and
 * registers this object as the SDK's event listener. load builds a request from those parameters
 * and sets the loading flag. The SDK callbacks clear that flag and forward loaded, failed, shown,
 * dismissed and left-application events to the optional AdListenerHolder, passing this controller
 * along.
 */
package unnamed;

import android.content.Context;

import com.PinkiePie;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.InterstitialAd;
import com.yandex.mobile.ads.InterstitialEventListener;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InterstitialAdController implements InterstitialEventListener, AdController
{
	private final Map<String, String> adParameters;
	private final InterstitialAd interstitialAd;
	private boolean loading;
	/**
	 * Optional; each callback checks it for null, so events that arrive before setListener are
	 * dropped.
	 */
	private AdListenerHolder listener;
	private final String adNetwork = "yndx";
	/**
	 * Final and true, so getEnabled always reports this controller as usable.
	 */
	private final boolean enabled = true;
	private boolean loaded;

	static {
		new Companion(null);
	}

	@Override
	public boolean getEmpty()
	{
		return this.loaded;
	}

	@Override
	public String getName()
	{
		return this.adNetwork;
	}

	public AdListenerHolder getListener()
	{
		return this.listener;
	}

	@Override
	public void setListener(AdListenerHolder listener)
	{
		this.listener = listener;
	}

	@Override
	public boolean isLoaded()
	{
		// Loaded state comes from the SDK itself, not from the loading flag.
		return this.interstitialAd.isLoaded();
	}

	@Override
	public boolean isLoading()
	{
		return this.loading;
	}

	public void setLoading(boolean loading)
	{
		this.loading = loading;
	}

	@Override
	public boolean show(PurchasableScreen screen)
	{
		Intrinsics.b(screen, "screen");
		InterstitialAd ad = this.interstitialAd;
		PinkiePie.DianePie();
		return true;
	}

	@Override
	public void load(Screen2 screen)
	{
		Intrinsics.b(screen, "screen");
		AdRequest.Builder request = new AdRequest.Builder().withParameters(this.adParameters);
		Intrinsics.a(request,"AdRequest.Builder()\n\t\t\t.withParameters(parameters)");
		InterstitialAd ad = this.interstitialAd;
		request.build();
		PinkiePie.DianePie();
		// Stays true until onInterstitialLoaded or onInterstitialFailedToLoad clears it, so
		// isLoading tells callers a request is still pending.
		this.setLoading(true);
	}

	@Override
	public boolean getEnabled()
	{
		return this.enabled;
	}

	@Override
	public void select(Screen2 screen)
	{
		Intrinsics.b(screen, "screen");
	}

	@Override
	public void deselect(Screen2 screen)
	{
		Intrinsics.b(screen, "screen");
	}

	public InterstitialAdController(Context context, String buildType) {
		Map<String, String> parameters;
		Intrinsics.b(context, "context");
		Intrinsics.b(buildType, "buildType");
		this.interstitialAd = new InterstitialAd(context);
		this.adParameters = parameters = new LinkedHashMap<>();
		InterstitialAd ad = this.interstitialAd;
		String blockId;
		// Each case rechecks equals after the hash match and otherwise falls through to default,
		// so only "rus" and "vint" get a block id and any other build type sets null.
		switch(buildType.hashCode()) {
			case 113296:
				if (buildType.equals("rus")) {
					blockId = "YOUR_RUS_BLOCK_ID";
					break;
				}
			case 3619769:
				if (buildType.equals("vint")) {
					blockId = "YOUR_VINT_BLOCK_ID";
					break;
				}
			default:
				blockId = null;
		}

		ad.setBlockId(blockId);
		this.interstitialAd.setInterstitialEventListener(this);
		// Only "rus" builds fill the adf_ targeting map; for other builds, load sends the empty
		// map.
		if (Intrinsics.areEqual((Object)buildType, (Object)"rus")) {
			parameters.put("adf_ownerid", "YOUR_OWNER_ID");
			parameters.put("adf_p1", "YOUR_P1_ID");
			parameters.put("adf_p2", "YOUR_P2_ID");
			parameters.put("adf_pt", "b");
			parameters.put("adf_pd", "");
			parameters.put("adf_pw", "");
			parameters.put("adf_pv", "");
			parameters.put("adf_prr", "");
			parameters.put("adf_pdw", "");
			parameters.put("adf_pdh", "");
		}

	}

	@Override
	public void onInterstitialShown() {
		AdListenerHolder listener = this.getListener();
		if (listener != null) {
			listener.onAdImpressed(this);
		}

	}

	@Override
	public void onAdOpened() {
	}

	@Override
	public void onInterstitialDismissed() {
		AdListenerHolder listener = this.getListener();
		if (listener != null) {
			listener.onAdDismissed(this);
		}

	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onInterstitialFailedToLoad(AdRequestError error) {
		this.setLoading(false);
		// A null error is reported to the listener as code -1.
		int err = (error != null) ? error.getCode() : -1;
		AdListenerHolder listener = this.getListener();
		if (listener != null) {
			listener.onAdFailedToLoad(this, err);
		}
	}

	@Override
	public void onAdLeftApplication() {
		AdListenerHolder listener = this.getListener();
		if (listener != null) {
			listener.onAdLeftApplication(this);
		}

	}

	@Override
	public void onInterstitialLoaded() {
		// Clearing the flag before notifying means the listener already sees isLoading() as false.
		this.setLoading(false);
		AdListenerHolder listener = this.getListener();
		if (listener != null) {
			listener.onAdLoaded(this);
		}

	}

	public static final class Companion
	{
		private Companion()
		{
		}

		// Kotlin's default-constructor-marker overload
		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
