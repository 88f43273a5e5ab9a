/*
 * Tracks which privacy policies the user has accepted, kept as a set in
 * AppSettings.getAdsPolicies(), and works out which still have to be shown. acceptPolicy,
 * changePolicyState and setLoading each change that state and then call updatePendingPolicies.
 * That method rebuilds the whole pending list into pendingPolicies and sets the acceptanceShown
 * flag. Consent prompts apply only when the country code is outside a fixed list. The Google and
 * Firebase policy objects are created lazily on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PolicyInteractor implements BasePresenter4 {
	/**
	 * Property references for the two lazily created policies: index 0 is Google, index 1 is
	 * Firebase, matching the getters below.
	 */
	static final KProperty[] delegatedProperties;
	private final Analytics2 analytics;
	private final AppSettings appPreferences;
	private final SongListViewModel dbInteractor;
	private final PolicyStore policyStorage;
	private final Preference3 settings;
	private final PrivacyPolicy.AcceptedPolicy basePolicy;
	private final PrivacyPolicy.AnalyticsPrivacyPolicy analyticsPolicy;
	private final Lazy googlePolicyDelegate;
	private final Lazy firebasePolicyDelegate;
	/**
	 * Fixed at construction from the country code; while false, no policy of any of the four kinds
	 * is ever queued.
	 */
	private final boolean needsConsentCheck;
	private boolean isPaused;
	/**
	 * Replaced as a whole list on every updatePendingPolicies call, in the order analytics, base,
	 * Google, Firebase.
	 */
	private final Preference2<List<PrivacyPolicy>> pendingPolicies;
	/**
	 * True only after a recompute that ran while not paused and did not queue the base policy.
	 */
	private final Preference2<Boolean> acceptanceShown;

	static {
		KProperty[] properties = new KProperty[2];
		PropertyReference1Impl googleProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PolicyInteractor.class), "currentGoogleAuthPrivacyPolicy", "getCurrentGoogleAuthPrivacyPolicy()Lru/garrimex/guitarsongs/core/model/PrivacyPolicy$GoogleAuthPrivacyPolicy;");
		Reflection.property1(googleProperty);
		properties[0] = googleProperty;
		PropertyReference1Impl firebaseProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PolicyInteractor.class), "currentFirebaseAuthPrivacyPolicy", "getCurrentFirebaseAuthPrivacyPolicy()Lru/garrimex/guitarsongs/core/model/PrivacyPolicy$FirebaseAuthPrivacyPolicy;");
		Reflection.property1(firebaseProperty);
		properties[1] = firebaseProperty;
		delegatedProperties = properties;
	}

	public PolicyInteractor(Creator creator, GsContext gsContext, Analytics2 analytics, AppSettings appPreferences, SongListViewModel dbInteractor, PolicyStore policyStorage) {
		Intrinsics.b(creator, "creator");
		Intrinsics.b(gsContext, "gsContext");
		Intrinsics.b(analytics, "analytics");
		Intrinsics.b(appPreferences, "appPreferences");
		Intrinsics.b(dbInteractor, "dbInteractor");
		Intrinsics.b(policyStorage, "policyStorage");
		this.analytics = analytics;
		this.appPreferences = appPreferences;
		this.dbInteractor = dbInteractor;
		this.policyStorage = policyStorage;
		this.settings = creator.createAdsHelper(gsContext);
		// The base policy is read once here, so later changes made through settings.setCurrent do
		// not replace this field.
		this.basePolicy = this.settings.getCurrent();
		this.analyticsPolicy = PrivacyPolicy.Companion.analyticsPolicy();
		this.googlePolicyDelegate = LazyKt.lazy(GooglePolicyProvider.INSTANCE);
		this.firebasePolicyDelegate = LazyKt.lazy(FirebasePolicyProvider.INSTANCE);
		String countryCode = gsContext.getCountryCode();
		// For example, "US" is in the list, so needsConsentCheck is false and nothing is queued;
		// "DE" is not in the list, so the prompts apply.
		this.needsConsentCheck = !kotlin.collections.ArraysKt.contains(new String[]{"RU", "UA", "BY", "KZ", "PH", "US", "CA", "AU", "ZA"}, countryCode);
		// Starts paused, so the base policy is not queued until setLoading(false).
		this.isPaused = true;
		this.pendingPolicies = new Preference2<>("nps", null, 2, null);
		this.acceptanceShown = new Preference2<>("aas", Boolean.valueOf(false));
		PrivacyPolicy ppAds = findBasePolicy();
		// Returns early when there is no single stored AcceptedPolicy or its version is not
		// higher. For example, stored 3 against current 2 goes on to the filtering below, while 2
		// against 2 returns here.
		if (ppAds == null || ppAds.getVersion() <= this.basePolicy.getVersion())
			return;
		// the stored base policy is newer than the current one: drop accepted policies of type 2
		final AppSettings prefs = this.appPreferences;
		ArrayList destination = new ArrayList();
		for (Object element : prefs.getAdsPolicies()) {
			boolean oldPolicy;
			final PrivacyPolicy policy = (PrivacyPolicy) element;
			oldPolicy = policy.getType() != 2 ? true : false;
			if (oldPolicy) {
				destination.add(element);
			}
		}
		// The accepted set is replaced by the filtered copy, so the type-2 policies dropped here
		// must be accepted again.
		prefs.setAdsPolicies(CollectionsKt.toSet((Iterable) destination));
	}

	private void updatePendingPolicies() {
		List<PrivacyPolicy> list = new ArrayList<>();
		int nowInSeconds = Clock.nowSeconds();
		Set<PrivacyPolicy> existingPolicies = this.appPreferences.getAdsPolicies();
		boolean analyticsAccepted = existingPolicies.contains(this.analyticsPolicy);
		boolean baseAccepted = existingPolicies.contains(this.basePolicy);
		boolean googleAccepted = existingPolicies.contains(getGooglePolicy());
		boolean firebaseAccepted = existingPolicies.contains(getFirebasePolicy());
		if (this.needsConsentCheck) {
			// 2678400 seconds is 31 days. The analytics policy is queued only if it is unaccepted
			// and the last analytics dialog is older than that.
			if ((!analyticsAccepted) && nowInSeconds - this.appPreferences.getLastAnalyticsPolicyDialogDate() > 2678400) {
				list.add(this.analyticsPolicy);
			}
		}
		if (!this.isPaused) {
			// All four conditions must hold. For example, 10 starts against a last count of 6
			// gives 4 > 3 and passes, but a last count of 7 gives 3 and fails; 1209600 seconds is
			// 14 days since the last base dialog.
			if ((!baseAccepted) && this.needsConsentCheck && this.appPreferences.getAppStartCount() - this.appPreferences.getLastAdsPolicyAppStartCount() > 3 && nowInSeconds - this.appPreferences.getLastAdsPolicyDialogDate() > 1209600) {
				list.add(this.basePolicy);
				this.acceptanceShown.setValue(false);
			} else {
				this.acceptanceShown.setValue(true);
			}
		} else {
			this.acceptanceShown.setValue(false);
		}
		if (this.needsConsentCheck) {
			// An empty account string means no Google sign-in, so the Google policy is queued only
			// for a non-empty account without acceptance.
			if (this.appPreferences.getGoogleAccount().length() > 0) {
				if (!googleAccepted) {
					list.add(getGooglePolicy());
				}
			}
		}
		if (this.needsConsentCheck) {
			if (this.appPreferences.getFirebaseAccount().length() > 0) {
				if (!firebaseAccepted) {
					list.add(getFirebasePolicy());
				}
			}
		}
		// The list may be empty; it is written on every call, even when nothing changed.
		this.pendingPolicies.setValue2(list);
	}

	/**
	 * Filters the accepted set by type; singleOrNull also gives null when more than one
	 * AcceptedPolicy is stored.
	 */
	public final PrivacyPolicy.AcceptedPolicy findBasePolicy() {
		Iterable policies = this.appPreferences.getAdsPolicies();
		Collection filtered = new ArrayList();

		for (Object element : policies) {
			if (element instanceof PrivacyPolicy.AcceptedPolicy) {
				filtered.add(element);
			}
		}
		// Takes the single element, or null when there is none, according to CollectionsKt.singleOrNull.
		return (PrivacyPolicy.AcceptedPolicy) CollectionsKt.singleOrNull((List) filtered);
	}

	/**
	 * Revokes a policy by removing it from the accepted set, then records type-specific state
	 * before recomputing. Analytics stores the dialog time and turns analytics off. The base
	 * policy stores the time and app start count and sets settings to false. Google and Firebase
	 * clear their account, first calling dbInteractor.getBroadcaster2() when that account is the
	 * sync email.
	 */
	public final void changePolicyState(PrivacyPolicy policy) {
		Intrinsics.b(policy, "policy");
		Set<PrivacyPolicy> oldPolicies = this.appPreferences.getAdsPolicies();
		AppSettings appSettings = this.appPreferences;
		appSettings.setAdsPolicies(SetsKt.minus(oldPolicies, policy));
		if (policy instanceof PrivacyPolicy.AnalyticsPrivacyPolicy) {
			this.appPreferences.setLastAnalyticsPolicyDialogDate(Clock.nowSeconds());
			this.analytics.setAnalyticsEnabled(false);
		} else if (policy instanceof PrivacyPolicy.AcceptedPolicy) {
			this.appPreferences.setLastAdsPolicyDialogDate(Clock.nowSeconds());
			AppSettings appSettings2 = this.appPreferences;
			// Saving the current start count restarts the more-than-3-starts gap checked in
			// updatePendingPolicies.
			appSettings2.setLastAdsPolicyAppStartCount(appSettings2.getAppStartCount());
			this.settings.setCurrent(Boolean.valueOf(false));
		} else if (policy instanceof PrivacyPolicy.GoogleAuthPrivacyPolicy) {
			if (Intrinsics.areEqual(this.appPreferences.getGoogleAccount(), this.appPreferences.getEmailForSync())) {
				this.dbInteractor.getBroadcaster2();
			}
			// With the account cleared, updatePendingPolicies no longer queues the Google policy.
			this.appPreferences.setGoogleAccount("");
		} else if (policy instanceof PrivacyPolicy.FirebaseAuthPrivacyPolicy) {
			if (Intrinsics.areEqual(this.appPreferences.getFirebaseAccount(), this.appPreferences.getEmailForSync())) {
				this.dbInteractor.getBroadcaster2();
			}
			this.appPreferences.setFirebaseAccount("");
		}
		updatePendingPolicies();
	}

	/**
	 * Stores the acceptance together with the button label, adds the policy to the accepted set,
	 * and turns analytics on for an analytics policy before recomputing. Adding a policy that is
	 * already in the set leaves the set unchanged.
	 */
	public final void acceptPolicy(PrivacyPolicy acceptedPolicy, String acceptButton) {
		Intrinsics.b(acceptedPolicy, "acceptedPolicy");
		Intrinsics.b(acceptButton, "acceptButton");
		this.policyStorage.saveAcceptedPolicy(acceptedPolicy, acceptButton);
		Set<PrivacyPolicy> oldPolicies = this.appPreferences.getAdsPolicies();
		this.appPreferences.setAdsPolicies(SetsKt.plus(oldPolicies, acceptedPolicy));
		if (acceptedPolicy instanceof PrivacyPolicy.AnalyticsPrivacyPolicy) {
			this.analytics.setAnalyticsEnabled(true);
		}
		updatePendingPolicies();
	}

	@Override
	public void onRewardedAdStatusChanged(LoadState state, int num) {
		Intrinsics.b(state, "state");
		BasePresenter4.DefaultImpls.onRewardedAdStatusChanged(this, state, num);
	}

	/**
	 * The flag is stored before recomputing, so setLoading(false) is what first allows the base
	 * policy to be queued.
	 */
	@Override
	public void setLoading(boolean paused) {
		this.isPaused = paused;
		updatePendingPolicies();
	}

	/**
	 * Works like findBasePolicy: null unless exactly one analytics policy is stored.
	 */
	public final PrivacyPolicy.AnalyticsPrivacyPolicy findAnalyticsPolicy() {
		Iterable policies = this.appPreferences.getAdsPolicies();
		Collection filtered = new ArrayList();

		for (Object element : policies) {
			if (element instanceof PrivacyPolicy.AnalyticsPrivacyPolicy) {
				filtered.add(element);
			}
		}
		return (PrivacyPolicy.AnalyticsPrivacyPolicy) CollectionsKt.singleOrNull((List) filtered);
	}

	/**
	 * Null unless exactly one Firebase policy is stored.
	 */
	public final PrivacyPolicy.FirebaseAuthPrivacyPolicy findFirebasePolicy() {
		Iterable policies = this.appPreferences.getAdsPolicies();
		Collection filtered = new ArrayList();

		for (Object element : policies) {
			if (element instanceof PrivacyPolicy.FirebaseAuthPrivacyPolicy) {
				filtered.add(element);
			}
		}
		return (PrivacyPolicy.FirebaseAuthPrivacyPolicy) CollectionsKt.singleOrNull((List) filtered);
	}

	@Override
	public void showError(String msg) {
		Intrinsics.b(msg, "message");
		BasePresenter4.DefaultImpls.showError(this, msg);
	}

	/**
	 * Null unless exactly one Google policy is stored.
	 */
	public final PrivacyPolicy.GoogleAuthPrivacyPolicy findGooglePolicy() {
		Iterable policies = this.appPreferences.getAdsPolicies();
		Collection filtered = new ArrayList();

		for (Object element : policies) {
			if (element instanceof PrivacyPolicy.GoogleAuthPrivacyPolicy) {
				filtered.add(element);
			}
		}
		return (PrivacyPolicy.GoogleAuthPrivacyPolicy) CollectionsKt.singleOrNull((List) filtered);
	}

	public final Preference2<Boolean> getAcceptanceShown() {
		return this.acceptanceShown;
	}

	public final Preference3 getSettings() {
		return this.settings;
	}

	public final PrivacyPolicy.AcceptedPolicy getBasePolicy() {
		return this.basePolicy;
	}

	public final PrivacyPolicy.AnalyticsPrivacyPolicy getAnalyticsPolicy() {
		return this.analyticsPolicy;
	}

	/**
	 * The first call runs FirebasePolicyProvider; later calls return the same object from the
	 * Lazy.
	 */
	public final PrivacyPolicy.FirebaseAuthPrivacyPolicy getFirebasePolicy() {
		Lazy delegate = this.firebasePolicyDelegate;
		KProperty property = delegatedProperties[1];
		return (PrivacyPolicy.FirebaseAuthPrivacyPolicy) delegate.getValue();
	}

	/**
	 * The first call runs GooglePolicyProvider; later calls return the same object from the Lazy.
	 */
	public final PrivacyPolicy.GoogleAuthPrivacyPolicy getGooglePolicy() {
		Lazy delegate = this.googlePolicyDelegate;
		KProperty property = delegatedProperties[0];
		return (PrivacyPolicy.GoogleAuthPrivacyPolicy) delegate.getValue();
	}

	public final Preference2<List<PrivacyPolicy>> getPendingPolicies() {
		return this.pendingPolicies;
	}

	public final boolean containsBasePolicy() {
		// The check relies on the policy's equals, so an equal but separate instance also counts
		// as accepted.
		return this.appPreferences.getAdsPolicies().contains(this.basePolicy);
	}

	public final boolean containsAnalyticsPolicy() {
		return this.appPreferences.getAdsPolicies().contains(this.analyticsPolicy);
	}

	public final boolean containsFirebasePolicy() {
		return this.appPreferences.getAdsPolicies().contains(getFirebasePolicy());
	}

	public final boolean containsGooglePolicy() {
		return this.appPreferences.getAdsPolicies().contains(getGooglePolicy());
	}

	@Override
	public void onAdReady() {
		BasePresenter4.DefaultImpls.onAdReady(this);
	}

	@Override
	public void onAdClosed() {
		BasePresenter4.DefaultImpls.onAdClosed(this);
	}
}
