/*
 * Drives a privacy settings screen. It fills a preference view with database info and per-policy
 * visibility and checked flags, opens or offers policy documents in response to menu actions, and
 * toggles policy state. attachView binds the view and subscribes to database counts; each received
 * value is stored and followed by a full view refresh. detachView disposes that subscription and
 * drops the view and any tracked dialog. Policy dialogs use the tags APDT and ADPDT: onDialogTag
 * registers them, and onDialogHidden releases them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PrivacyPolicyPresenter extends BasePresenter implements PolicyDialogListener {

	/**
	 * Set only when the attached view is a PreferenceListener; it is null after detach, which
	 * turns refreshes into no-ops.
	 */
	private PreferenceListener preferenceView;
	/**
	 * While this is set, attachView skips binding, so the view is bound once per attach and detach
	 * cycle.
	 */
	private Subscription dbInfoSubscription;
	private ListenableDialogView policyDialog;
	private final InfoInteractor infoInteractor;
	private final PolicyInteractor policyInteractor;
	private final MainNavigationRouter router;
	private String dbInfo;

	static {
		new Companion(null);
	}

	public PrivacyPolicyPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, InfoInteractor infoInteractor, PolicyInteractor policyInteractor, MainNavigationRouter router) {
		super(gsContext, appPreferences, analytics, dbInteractor);
		Intrinsics.checkNotNullParameter(gsContext, "gsContext");
		Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
		Intrinsics.checkNotNullParameter(analytics, "analytics");
		Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
		Intrinsics.checkNotNullParameter(infoInteractor, "infoInteractor");
		Intrinsics.checkNotNullParameter(policyInteractor, "policyInteractor");
		Intrinsics.checkNotNullParameter(router, "router");
		this.infoInteractor = infoInteractor;
		this.policyInteractor = policyInteractor;
		this.router = router;
		new SectionedList<>();
		// Stays empty until the counts observable first emits, so earlier refreshes show an empty
		// label.
		this.dbInfo = "";
	}

	private final void clearDialog() {
		ListenableDialogView dialog = this.policyDialog;
		if (dialog != null) {
			// The listener is removed before the reference is dropped, so a closing dialog no
			// longer calls back into this presenter.
			dialog.setListener(null);
		}

		this.policyDialog = null;
	}

	private final void updatePolicyState() {
		PreferenceListener view = this.preferenceView;
		if (view != null) {
			view.setLabel(this.dbInfo);
			// The saved policy list is read from the settings on each refresh, and each policy
			// kind found sets one view flag.
			Iterable policies = this.getAppPreferences().getAdsPolicies();

			boolean hasAnalyticsPolicy = false;
			for (Object policy : policies) {
				if (policy instanceof PrivacyPolicy.AnalyticsPrivacyPolicy) {
					hasAnalyticsPolicy = true;
					break;
				}
			}
			view.setNameVisible(hasAnalyticsPolicy);

			boolean baseVisibility = false;
			for (Object policy : policies) {
				if (policy instanceof PrivacyPolicy.AcceptedPolicy) {
					baseVisibility = true;
					break;
				}
			}

			// Only an explicit true counts; null or false hides the label and leaves the checkbox
			// unchecked, even when an accepted policy is stored.
			boolean baseDbShown = Intrinsics.areEqual((Boolean) this.policyInteractor.getAcceptanceShown().getValue(), Boolean.valueOf(true));
			view.setLabelVisible(baseDbShown);
			view.setCheckedFlag(baseDbShown && baseVisibility);

			boolean hasGooglePolicy = false;
			for (Object policy : policies) {
				if (policy instanceof PrivacyPolicy.GoogleAuthPrivacyPolicy) {
					hasGooglePolicy = true;
					break;
				}
			}
			view.setVisibleFlag(hasGooglePolicy);

			boolean hasFirebasePolicy = false;
			for (Object policy : policies) {
				if (policy instanceof PrivacyPolicy.FirebaseAuthPrivacyPolicy) {
					hasFirebasePolicy = true;
					break;
				}
			}
			view.setExpanded(hasFirebasePolicy);
			view.setEnabledFlag(false);
		}

	}

	/**
	 * Static entry points let the nested listener in attachView store the info and refresh the
	 * view.
	 */
	public static final void refreshPolicyState(PrivacyPolicyPresenter presenter) {
		presenter.updatePolicyState();
	}

	public static final void setDbInfo(PrivacyPolicyPresenter presenter, String dbInfo) {
		presenter.dbInfo = dbInfo;
	}

	@Override
	public void onStart() {
		super.onStart();
		this.infoInteractor.onStart();
	}

	@Override
	public void onRejected(PrivacyPolicy policy) {
		Intrinsics.checkNotNullParameter(policy, "policy");
		this.router.openPolicy(policy);
	}

	@Override
	public void attachView(DialogAlerter view) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.attachView(view);
		// Binding happens only for a PreferenceListener with no live subscription; the title is
		// set on every attach for a BaseListView.
		if (this.dbInfoSubscription == null && view instanceof PreferenceListener) {
			PreferenceListener listener = (PreferenceListener) view;
			this.preferenceView = listener;
			listener.setName(this.infoInteractor.getSubtitle());
			listener.setSummary(this.infoInteractor.getBroadcaster2());
			listener.setEnabledFlag(true);

			// Stores the received database info and refreshes the view
			final class DbInfoListener extends Lambda implements Converter2 {
				DbInfoListener() {
					super(1);
				}

				@Override
				public Object apply(Object value) {
					onDbInfo((String) value);
					return Unit.INSTANCE;
				}

				public final void onDbInfo(String dbInfo) {
					Intrinsics.checkNotNullParameter(dbInfo, "dbInfo");
					PrivacyPolicyPresenter.setDbInfo(PrivacyPolicyPresenter.this, dbInfo);
					PrivacyPolicyPresenter.refreshPolicyState(PrivacyPolicyPresenter.this);
				}
			}
			// Kept so that detachView can dispose it.
			this.dbInfoSubscription = this.infoInteractor.getCountsObservable().subscribe(new DbInfoListener());
		}

		if (view instanceof BaseListView) {
			((BaseListView) view).setTitle(this.infoInteractor.getTitle());
		}

	}

	@Override
	public void onDialogShown(ListenableDialogView dialog) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		PolicyDialogListener.DefaultImpls.onDialogShown(this, dialog);
	}

	@Override
	public void onDialogRejected(ListenableDialogView dialog, PrivacyPolicy rejectedPolicy) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(rejectedPolicy, "rejectedPolicy");
		PolicyDialogListener.DefaultImpls.onDialogRejected(this, dialog, rejectedPolicy);
	}

	@Override
	public void onDialogRejectedWithReason(ListenableDialogView dialog, PrivacyPolicy acceptedPolicy, String acceptButton) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		Intrinsics.checkNotNullParameter(acceptedPolicy, "acceptedPolicy");
		Intrinsics.checkNotNullParameter(acceptButton, "acceptButton");
		// The choice is recorded through the interactor, then the view is refreshed from the
		// settings.
		this.policyInteractor.acceptPolicy(acceptedPolicy, acceptButton);
		this.updatePolicyState();
	}

	@Override
	public void onDialogTag(String tag, DialogView dialogView) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(dialogView, "dialogView");
		super.onDialogTag(tag, dialogView);
		// Either policy tag, and only with a listenable dialog, becomes the tracked dialog with
		// this presenter as its listener.
		if (Intrinsics.areEqual((Object) tag, (Object) "APDT") && dialogView instanceof ListenableDialogView
				|| Intrinsics.areEqual((Object) tag, (Object) "ADPDT") && dialogView instanceof ListenableDialogView) {
			this.policyDialog = (ListenableDialogView) dialogView;
			this.policyDialog.setListener(this);
		}

	}

	@Override
	public boolean handleAction(MenuAction action) {
		Intrinsics.checkNotNullParameter(action, "action");
		PolicyInteractor interactor;
		PrivacyPolicy policy;
		// Show actions open the stored policy when there is one, and otherwise offer a dialog. The
		// opt-outs for ads, Google and Firebase break to the shared change-and-refresh steps after
		// the switch, while the analytics opt-out returns early with a restart notice.
		switch (action) {
			case ShowAnalyticsPrivacyPolicy:
				if (this.policyInteractor.containsAnalyticsPolicy()) {
					PolicyRouter policyRouter = this.router;
					PrivacyPolicy.AnalyticsPrivacyPolicy analyticsPolicy = this.policyInteractor.findAnalyticsPolicy();
					// If contains reports true but find returns null, the interactor's default
					// analytics policy is opened instead.
					policyRouter.openPolicy(analyticsPolicy == null ? this.policyInteractor.getAnalyticsPolicy() : analyticsPolicy);
				} else {
					DialogAlerter view = this.preferenceView;
					if (view != null) {
						// With no bound preference view nothing is shown, but the action still
						// counts as handled.
						view.showPrivacyPolicyDialog("APDT", this.policyInteractor.getAnalyticsPolicy());
					}
				}

				return true;
			case OptOutAnalyticsPrivacyPolicy: {
				PolicyInteractor analyticsInteractor = this.policyInteractor;
				PrivacyPolicy.AnalyticsPrivacyPolicy analyticsPolicy = analyticsInteractor.findAnalyticsPolicy();
				// Opting out needs a stored analytics policy; without one, a NullPointerException
				// is thrown.
				if (analyticsPolicy == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				analyticsInteractor.changePolicyState(analyticsPolicy);
				this.updatePolicyState();
				PreferenceListener reporter = this.preferenceView;
				if (reporter != null) {
					// The restart notice is shown only while a preference view is bound.
					ContextExtensionsKt.showToast(reporter, this.getLocalizer().getRestartRequired());
				}

				return true;
			}
			case ShowAdsPrivacyPolicy:
				if (this.policyInteractor.containsBasePolicy()) {
					PolicyRouter policyRouter = this.router;
					PrivacyPolicy.AcceptedPolicy basePolicy = this.policyInteractor.findBasePolicy();
					policyRouter.openPolicy(basePolicy == null ? this.policyInteractor.getBasePolicy() : basePolicy);
				} else {
					DialogAlerter view = this.preferenceView;
					if (view != null) {
						PrivacyPolicy.AcceptedPolicy basePolicy = this.policyInteractor.getBasePolicy();
						Iterable policies = this.getAppPreferences().getAdsPolicies();
						// Only AcceptedPolicy entries from the settings are passed to the dialog,
						// as a set, together with the default base policy.
						Collection acceptedPolicies = new ArrayList<>();
						for (Object element : policies) {
							if (element instanceof PrivacyPolicy.AcceptedPolicy) {
								acceptedPolicies.add(element);
							}
						}

						view.showAcceptedPolicyDialog("ADPDT", basePolicy, CollectionsKt.toSet(acceptedPolicies));
					}
				}

				return true;
			case OptOutAdsPrivacyPolicy:
				interactor = this.policyInteractor;
				policy = interactor.findBasePolicy();
				// Each opt-out throws if its policy is absent; otherwise it breaks to change that
				// policy's state and refresh below.
				if (policy == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				break;
			case ShowGoogleAuthPrivacyPolicy: {
				PolicyRouter policyRouter = this.router;
				// The Google and Firebase show actions have no dialog fallback and throw when the
				// policy is not stored.
				PrivacyPolicy.GoogleAuthPrivacyPolicy googlePolicy = this.policyInteractor.findGooglePolicy();
				if (googlePolicy == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				policyRouter.openPolicy(googlePolicy);
				return true;
			}
			case OptOutGoogleAuthPrivacyPolicy:
				interactor = this.policyInteractor;
				policy = interactor.findGooglePolicy();
				if (policy == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				break;
			case ShowFirebaseAuthPrivacyPolicy: {
				PolicyRouter policyRouter = this.router;
				PrivacyPolicy.FirebaseAuthPrivacyPolicy firebasePolicy = this.policyInteractor.findFirebasePolicy();
				if (firebasePolicy == null) {
					Intrinsics.throwNpe();
					throw null;
				}

				policyRouter.openPolicy(firebasePolicy);
				return true;
			}
			case OptOutFirebaseAuthPrivacyPolicy:
				interactor = this.policyInteractor;
				policy = interactor.findFirebasePolicy();
				if (policy == null) {
					Intrinsics.throwNpe();
					throw null;
				}
				break;
			// Unrecognised actions go to the base presenter, whose result is returned.
			default:
				return super.handleAction(action);
		}

		interactor.changePolicyState(policy);
		this.updatePolicyState();
		return true;
	}

	@Override
	public void onDialogHidden(ListenableDialogView dialog) {
		Intrinsics.checkNotNullParameter(dialog, "dialog");
		this.clearDialog();
	}

	@Override
	public boolean isDialogShown() {
		// A tracked policy dialog counts as shown even when the base presenter has none.
		return this.policyDialog != null || super.isDialogShown();
	}

	@Override
	public void detachView() {
		super.detachView();
		this.preferenceView = null;
		// Clearing the subscription lets the next attachView bind and subscribe again.
		Subscription subscription = this.dbInfoSubscription;
		if (subscription != null) {
			subscription.dispose();
		}

		this.dbInfoSubscription = null;
		this.clearDialog();
	}

	@Override
	public List<String> getSelectedTags() {
		// The two policy dialog tags come first, followed by the base presenter's tags.
		List tags = CollectionsKt.mutableListOf(new String[]{"APDT", "ADPDT"});
		tags.addAll(super.getSelectedTags());
		return tags;
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
