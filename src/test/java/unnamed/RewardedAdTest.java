/*
 * Builds a rewarded-video manager over one RewardedAdFactory in a Robolectric activity, with an
 * Analytics2 proxy that answers every call with null, and records each listener callback as a
 * string. Showing a screen starts the load, and idling the main looper delivers its result before
 * show is called. The test requires the failure with code 3 to be the only callback and nothing to
 * be loaded afterwards, so show must produce neither a loaded nor a closed event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rewarded video behind the free week without ads (RewardedVideoAdManager over
 * RewardedAdFactory, as AdsSdkFactory joins them) on the ad SDK stand-in, which never fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardedAdTest {
	@Test
	public void aVideoThatDoesNotFillIsReportedAndNeverShown() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Analytics2 analytics = (Analytics2) Proxy.newProxyInstance(Analytics2.class.getClassLoader(),
				new Class<?>[] {Analytics2.class}, (proxy, method, args) -> null);
		RewardedVideoAdManager ads = new RewardedVideoAdManager(activity, analytics, "vint");
		ads.addFactory(new RewardedAdFactory());
		List<String> events = new ArrayList<>();
		ads.setListener(new RewardedVideoListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				events.add("loaded");
			}

			@Override
			public void onRewardedVideoAdClosed() {
				events.add("closed");
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int errorCode) {
				events.add("failed " + errorCode);
			}
		});

		ads.showScreen(new Screen2() {
			@Override
			public String getName() {
				return "test";
			}

			@Override
			public Activity getActivity() {
				return activity;
			}
		});
		// Callbacks posted to the main looper run only when it idles; without this the events list
		// would still be empty when asserted.
		shadowOf(Looper.getMainLooper()).idle();
		ads.show();

		// A singleton list also proves that show added no event of its own after the failure.
		assertEquals(Collections.singletonList("failed 3"), events);
		assertFalse(ads.isLoaded());
	}
}
