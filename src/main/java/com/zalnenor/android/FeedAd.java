package com.zalnenor.android;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenor.android.core.ActiveAd;
import com.zalnenor.android.core.FeedAdManager;
import com.zalnenor.android.core.FeedAdService;
import com.zalnenor.android.core.Player;
import com.zalnenor.android.min.AppKey;
import com.zalnenor.android.min.AppKeyException;
import com.zalnenor.android.min.DefaultTaskRunner;
import com.zalnenor.android.min.Logger;
import com.zalnenor.android.min.Preconditions;
import com.zalnenor.android.min.RequestContext;
import com.zalnenor.android.min.SdkError;
import com.zalnenor.android.min.ServiceException;
import com.zalnenor.android.min.TaskRunner;
import com.zalnenor.android.min.TaskRunnerFactory;
import com.zalnenor.android.min.UserProfile;
import com.zalnenor.android.min.Values;
import com.zalnenor.proto.Gender;

import java.util.regex.Pattern;

public final class FeedAd {

	/**
	 * Initializes FeedAd.
	 *
	 * @param context
	 *            a context; its application context is used
	 * @param appKey
	 *            the app key
	 * @param logging
	 *            whether to enable logging or not
	 * @param testing
	 *            whether to enable test mode or not
	 */
	public static void init(Context context, String appKey, boolean logging, boolean testing) {
		// The logging flag is applied first, so the unsupported-API warning below follows it and
		// so does every other log from this call.
		Logger.enabled = logging;
		if (!FeedAd.isSupported()) {
			Logger.warn(FeedAd.TAG, "FeedAd can only play ads on Android API level 18+");
		}

		final FeedAdManager mgr = FeedAdManager.getInstance();
		final Context ctx = context.getApplicationContext();
		// Without the registered provider, init only logs and leaves the manager uninitialized;
		// later calls that check initialization will see it as not ready.
		if (!mgr.providerRegistered) {
			Log.w("FeedAdALC", "Illegal State: FeedAd provider was not registered before initialization. Did you remove the Content Provider?");
		} else if (!mgr.initialized) {
			boolean ok = false;
			try {
				mgr.appKey = new AppKey(appKey);
				ok = true;
			} catch (AppKeyException e) {
				// An invalid app key is reported to listeners with a null placement ID, and
				// initialization stays incomplete, so a later init may retry.
				mgr.listenerDispatcher.onError(null, new SdkError(e));
			}
			if (ok) {
				final UserProfile profile;
				// The shared profile is created lazily under the class lock. setConfig uses the
				// same lock, so whichever runs first creates the single instance.
				synchronized (UserProfile.class) {
					if (UserProfile.instance == null) {
						UserProfile.instance = new UserProfile();
					}
					profile = UserProfile.instance;
				}
				mgr.requestContextHolder.requestContext = new RequestContext(ctx, mgr.environment, mgr.appKey, profile);

				// tasks queued before initialization are run once the runner exists
				final FeedAdManager.TaskRunnerHolder holder = mgr.taskRunnerHolder;
				// The runner is published on the holder before the queued tasks are drained. The
				// cast assumes the factory returns a DefaultTaskRunner.
				final TaskRunner runner = holder.taskRunner = new TaskRunnerFactory().create(ctx, testing);
				for (Runnable task : holder.pendingTasks) {
					((DefaultTaskRunner) runner).execute(task);
				}
				// The queue is cleared after replay so the tasks cannot run a second time.
				holder.pendingTasks.clear();

				// The flag is set last, so a failure earlier in this block leaves init retryable.
				mgr.initialized = true;
				Logger.info(FeedAd.TAG, "FeedAd 1.4.7 initialized");
			}
		}
	}

	/** See {@link FeedAd#init(Context, String, boolean, boolean)}. */
	@Deprecated
	public static void init(Context context, String appKey) {
		init(context, appKey, false, false);
	}

	/** See {@link FeedAd#init(Context, String, boolean, boolean)}. */
	@Deprecated
	public static void init(Context context, String appKey, boolean logging) {
		init(context, appKey, logging, false);
	}

	/**
	 * Adds a listener for ad events.
	 *
	 * @param listener
	 *            the listener
	 */
	public static synchronized void addListener(FeedAdListener listener) {
		FeedAdManager.getInstance().listenerDispatcher.listeners.add(listener);
	}

	/**
	 * Tells whether an ad can be requested for the given placement ID.
	 *
	 * @return whether an ad can be requested
	 */
	public static boolean canRequestAd(@NonNull String placementId) {
		// A placement is requestable unless the request guard currently blocks it.
		return !FeedAdManager.getInstance().requestGuard.isBlocked(placementId);
	}

	@NonNull
	public static CustomParameters customParameters() {
		return FeedAdManager.getInstance().customParameters;
	}

	/**
	 * Tells whether the given placement ID corresponds to the ad that is currently waiting or playing.
	 *
	 * @param placementId
	 *            the placement ID
	 * @return whether the given placement ID corresponds to an active placement
	 */
	public static boolean isActive(String placementId) {
		final FeedAdService service = FeedAdManager.getInstance().service;
		if (service != null && service.isRunning) {
			final ActiveAd activeAd = service.activeAd;
			// A placement counts as active only while the running service's ad belongs to it and
			// the player is waiting or playing; any other player state returns false.
			return activeAd != null && activeAd.isForPlacement(placementId)
					&& Values.isOneOf(service.player.state.get(), new Player.State[] { Player.State.WAITING, Player.State.PLAYING });
		}
		return false;
	}

	/**
	 * Tells whether an ad is being requested for the given placement ID.
	 *
	 * @return whether an ad is being requested
	 */
	public static boolean isRequesting(String placementId) {
		return FeedAdManager.getInstance().isRequesting(placementId);
	}

	/** Returns whether the library supports the current Android OS version (API 18 or above). */
	public static boolean isSupported() {
		return Build.VERSION.SDK_INT >= 18;
	}

	/**
	 * Removes the listener.
	 *
	 * @param listener
	 *            the listener
	 */
	public static synchronized void removeListener(FeedAdListener listener) {
		FeedAdManager.getInstance().listenerDispatcher.listeners.remove(listener);
	}

	/**
	 * Requests an ad for the given placement. The result is reported to the added {@link FeedAdListener}s.
	 *
	 * @param placementId
	 *            the placement ID
	 * @param options
	 *            ad request options
	 *
	 * @see FeedAd#requestAd(String)
	 */
	public static void requestAd(@NonNull String placementId, @Nullable RequestOptions options) {
		Logger.debug(FeedAd.TAG, "manual ad request: " + placementId);
		final FeedAdManager mgr = FeedAdManager.getInstance();
		if (mgr.checkInitialized()) {
			final FeedAdManager.OptionsHolder cfg = mgr.getOptionsHolder();
			final FeedAdOptions fao = cfg == null ? null : cfg.options;
			final FeedAdService service = mgr.service;
			// Requests go straight to the service only while it runs and the options do not
			// prevent playback. Otherwise the request fails when binding failed, or is parked.
			if (service != null && service.isRunning && (fao == null || !fao.preventPlayback())) {
				mgr.service.requestAd(placementId, options);
			} else if (mgr.bindFailed) {
				mgr.listenerDispatcher.onError(placementId, new SdkError(new ServiceException("could not bind FeedAd service", null, placementId, "")));
			} else {
				// kept until the service is available
				mgr.pendingRequest.set(new FeedAdManager.PendingRequest(placementId, options));
			}
		}
	}

	/**
	 * Requests an ad for the given placement. The result is reported to the added {@link FeedAdListener}s.
	 *
	 * @param placementId
	 *            the placement ID
	 *
	 * @see FeedAd#requestAd(String, RequestOptions)
	 */
	public static void requestAd(@NonNull String placementId) {
		requestAd(placementId, null);
	}

	/**
	 * Creates an instance of {@link InterstitialAd} for the given placement id.
	 *
	 * @param context
	 *            the context
	 * @param placementId
	 *            the placement ID
	 * @param listener
	 *            ad request callback interface
	 * @return ad instance
	 */
	@NonNull
	public static InterstitialAd requestInterstitialAd(@NonNull Context context, @NonNull String placementId, @NonNull InterstitialAdRequestListener listener) {
		return requestInterstitialAd(context, placementId, listener, null);
	}

	/**
	 * Creates an instance of {@link InterstitialAd} for the given placement id.
	 *
	 * @param context
	 *            the context
	 * @param placementId
	 *            the placement ID
	 * @param listener
	 *            ad request callback interface
	 * @param requestOptions
	 *            ad request options
	 * @return ad instance
	 */
	@NonNull
	public static InterstitialAd requestInterstitialAd(@NonNull Context context, @NonNull String placementId, @NonNull InterstitialAdRequestListener listener,
			@Nullable RequestOptions requestOptions) {
		return FeedAdManager.getInstance().createInterstitialAd(context, placementId, listener, requestOptions);
	}

	/**
	 * Creates an instance of {@link StandaloneAd} for the given placement id.
	 *
	 * @param context
	 *            the context
	 * @param placementId
	 *            the placement ID
	 * @param listener
	 *            ad request callback interface
	 * @return ad instance
	 */
	@NonNull
	public static StandaloneAd requestStandaloneAd(@NonNull Context context, @NonNull String placementId, @NonNull StandaloneAdRequestListener listener) {
		return requestStandaloneAd(context, placementId, listener, null);
	}

	/**
	 * Creates an instance of {@link StandaloneAd} for the given placement id.
	 *
	 * @param context
	 *            the context
	 * @param placementId
	 *            the placement ID
	 * @param listener
	 *            ad request callback interface
	 * @param requestOptions
	 *            ad request options
	 * @return ad instance
	 */
	@NonNull
	public static StandaloneAd requestStandaloneAd(@NonNull Context context, @NonNull String placementId, @NonNull StandaloneAdRequestListener listener, @Nullable RequestOptions requestOptions) {
		return FeedAdManager.getInstance().createStandaloneAd(context, placementId, listener, requestOptions);
	}

	/**
	 * Sends a custom event, or queues it while the service is not running.
	 *
	 * @param event
	 *            custom event
	 */
	public static void sendCustomEvent(@NonNull CustomEvent event) {
		final FeedAdManager mgr = FeedAdManager.getInstance();
		final FeedAdService service = mgr.service;
		// A null event throws even when it would only be queued.
		final CustomEvent ce = Preconditions.checkNotNull(event, "argument is null");
		if (service != null && service.isRunning) {
			service.sendCustomEvent(ce);
		} else {
			// Events sent before the service runs are queued on the manager rather than dropped.
			mgr.pendingCustomEvents.add(ce);
		}
	}

	/**
	 * Updates the library's configuration; passing null resets it to the defaults.
	 *
	 * @param config
	 *            FeedAd configuration
	 */
	public static void setConfig(@Nullable FeedAdConfig config) {
		final FeedAdManager mgr = FeedAdManager.getInstance();
		// Null resets to the builder defaults: age 0, Unknown gender, no user ID.
		mgr.config = config == null ? FeedAdConfig.newBuilder().build() : config;

		final UserProfile profile;
		synchronized (UserProfile.class) {
			if (UserProfile.instance == null) {
				UserProfile.instance = new UserProfile();
			}
			profile = UserProfile.instance;
		}
		profile.userId.set(mgr.config.getUserId());
		profile.userAge.set(mgr.config.getUserAge());

		// All three genders are mapped. A new UserGender constant would leave the previous profile
		// gender in place.
		switch (mgr.config.getUserGender()) {
		case Male:
			profile.userGender.set(Gender.UserGenderMale);
			break;
		case Female:
			profile.userGender.set(Gender.UserGenderFemale);
			break;
		case Unknown:
			profile.userGender.set(Gender.UserGenderUnknown);
			break;
		}

		final FeedAdService service = mgr.service;
		if (service != null && service.isRunning) {
			final RequestContext requestContext = FeedAdManager.getInstance().requestContextHolder.requestContext;
			if (requestContext != null) {
				// Stored preferences are wiped only when the service is running and a request
				// context exists; otherwise they stay untouched.
				requestContext.storage.preferences.edit().clear().apply();
			}
		}
	}

	/**
	 * Stops the running FeedAd service's current ad.
	 */
	public static void stop() {
		final FeedAdService service = FeedAdManager.getInstance().service;
		if (service != null && service.isRunning) {
			service.stop();
		}
	}

	/**
	 * Validates the given placement ID. Valid IDs comprise of lowercase letters, numbers, '-' and '_' only.
	 *
	 * @param placementId
	 *            the placement ID
	 * @return whether it is valid
	 */
	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public static boolean validatePlacementId(@Nullable String placementId) {
		// Accepts 1 to 256 characters. Leading or consecutive '-'/'_' fail, one trailing one is
		// allowed: "ab-c_1" and "ab-" match, while "-ab" and "a--b" do not.
		return placementId != null && !placementId.isEmpty() && placementId.length() <= 256 && PLACEMENT_ID_PATTERN.matcher(placementId).matches();
	}

	public static final String TAG = "FeedAd";

	/**
	 * Keep in step with the version string logged by init.
	 */
	public static final String VERSION = "1.4.7";

	private FeedAd() {
	}

	/**
	 * Groups of lowercase letters and digits, each optionally followed by a single '-' or '_'.
	 */
	private static final Pattern PLACEMENT_ID_PATTERN = Pattern.compile("^[a-z0-9]+([-_][a-z0-9]+)*[-_]?$");

}
