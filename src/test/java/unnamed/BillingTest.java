/*
 * Starts BillingHelper and BillingInteractor2 against a local SongServer and checks what they
 * report through proxy observers. The AdsCallbacks proxy records every call with its arguments in
 * calls. The Analytics2 proxy hands out a logger whose lines go to log, and startBilling polls log
 * for the line that marks the step a test waits on. Each test points ServerAddress.PROPERTY at the
 * server before it runs. stop() cancels the helper's coroutines and resets the static test
 * purchases, the property and the server, so nothing carries into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlinx.coroutines.CoroutineScopeKt;
import server.SongServer;

/**
 * BillingHelper (the app's purchase state at start) on the Play Billing stand-in, with its server
 * verification going to the stand-in server, which refuses it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingTest {
	/**
	 * Each entry is the method name followed by Arrays.toString of its arguments, e.g.
	 * "onAdsStateChanged[false, false, false, false]". The list is synchronized because the
	 * helper's coroutines may add entries from other threads.
	 */
	private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
	private final List<String> log = Collections.synchronizedList(new ArrayList<>());
	private final AdsCallbacks observer = (AdsCallbacks) Proxy.newProxyInstance(AdsCallbacks.class.getClassLoader(),
			new Class<?>[] {AdsCallbacks.class}, (proxy, method, args) -> {
				calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
				return null;
			});
	/**
	 * Only getLogger is answered: its logger drops the level and keeps the text, and every other
	 * method returns null.
	 */
	private final Analytics2 analytics = (Analytics2) Proxy.newProxyInstance(Analytics2.class.getClassLoader(),
			new Class<?>[] {Analytics2.class}, (proxy, method, args) ->
					method.getName().equals("getLogger") ? (LogTag) (level, text) -> log.add(text) : null);
	private SongServer server;
	private BillingHelper billing;

	@Before
	public void startServer() throws Exception {
		// The server and the property are set before any BillingHelper exists, so the helper's
		// verification requests go to this server.
		server = new SongServer().start();
		System.setProperty(ServerAddress.PROPERTY, server.address());
	}

	@After
	public void stop() {
		if (billing != null) {
			// BillingHelper is a CoroutineScope; cancelling it stops its pending work before the
			// server goes away.
			CoroutineScopeKt.cancel(billing, null);
		}
		// The test purchases are static, so they are cleared here for the next test.
		BillingClient.setTestPurchases(null);
		System.clearProperty(ServerAddress.PROPERTY);
		server.stop();
	}

	private void startBilling(String expectedLog) throws InterruptedException {
		Context context = RuntimeEnvironment.getApplication();
		billing = new BillingHelper(new AppEnvironment(context), new AppSettings(new AppEnvironment(context), new PrefManager(context, null)), observer, analytics);
		billing.start();
		// Polls up to 200 rounds of draining the main looper and sleeping 25 ms, about 5 s in all.
		// It returns without failing on a timeout and leaves the assertions to report it.
		for (int i = 0; i < 200 && !log.contains(expectedLog); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
	}

	@Test
	public void nothingIsOwnedAtStart() throws Exception {
		startBilling("BH::qp, 0");
		// One more drain delivers anything the helper posted after it wrote the awaited log line.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Collections.singletonList("onAdsStateChanged[false, false, false, false]"), calls);
	}

	@Test
	public void theAdsStateReachesRegisteredPresentersOnly() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		List<String> heard = Collections.synchronizedList(new ArrayList<>());
		BasePresenter4 kept = listener("kept", heard);
		BasePresenter4 dropped = listener("dropped", heard);
		BillingInteractor2 interactor = new BillingInteractor2(new AppEnvironment(context), new AppSettings(new AppEnvironment(context), new PrefManager(context, null)), analytics);
		interactor.addObserver(kept);
		interactor.addObserver(dropped);
		interactor.removeObserver(dropped);
		// Stops early only if isPremium turns true; otherwise it runs all 200 rounds, which gives
		// the interactor's background work time to finish.
		for (int i = 0; i < 200 && !interactor.isPremium(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		// Each observer hears true when it is added, so dropped's one entry comes before its
		// removal; only kept hears the later false.
		assertEquals(java.util.Arrays.asList("kept true", "dropped true", "kept false"), heard);
	}

	private static BasePresenter4 listener(String name, List<String> heard) {
		return (BasePresenter4) Proxy.newProxyInstance(BasePresenter4.class.getClassLoader(), new Class<?>[] {BasePresenter4.class},
				(proxy, method, args) -> {
					if (method.getName().equals("setLoading")) {
						heard.add(name + " " + args[0]);
					}
					// equals and hashCode answer by identity, so removeObserver can match the
					// proxy. Both return primitives, so a null answer would make the proxy throw.
					return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : null;
				});
	}

	@Test
	public void aPurchaseTheServerRefusesUnlocksNothing() throws Exception {
		// A single pending purchase is offered before the helper starts, and its verification then
		// fails at the server.
		BillingClient.setTestPurchases(Collections.singletonList(new Purchase(
				"{\"productId\":\"ads_disable_standart\",\"purchaseToken\":\"t1\",\"purchaseState\":4}", "")));
		startBilling("BH::cp r = SERVER_ERROR");
		assertTrue(log.contains("BH::cp r = SERVER_ERROR"));
		// A refused verification must be followed by neither a purchase callback nor an ads state
		// change; the failure message shows the calls that were made.
		assertFalse(calls.toString(), calls.toString().contains("Purchased") || calls.toString().contains("onAdsStateChanged"));
	}
}
