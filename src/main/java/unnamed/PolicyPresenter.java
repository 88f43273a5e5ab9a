/*
 * Drives the pending privacy policy dialogs. When a PolicyView attaches, it subscribes once to the
 * interactor's pending policies, copies each emission into an ordered set and refreshes the view
 * on the main thread. getPriority and showPendingDialog read that set to decide whether to show a
 * dialog and which policy goes into it. A dialog shown under the tag "PPUA.D" is bound back
 * through onDialogTag, so its shown, rejected and hidden events return here and go to the router
 * or the interactor. detachView drops the view, subscription and dialog, so the next attach
 * subscribes again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class PolicyPresenter extends BasePresenter2 implements PolicyDialogListener {

    private final PolicyInteractor policyInteractor;
    private final PolicyRouter router;

    /**
     * Set when the dialog appears and cleared on every onStart, so pending policies raise the
     * priority only until a dialog has been shown during the current start.
     */
    private boolean dialogShown;
    private PolicyView view;
    private ListenableDialogView dialog;
    private Subscription subscription;

    /**
     * Insertion order is kept so firstOrNull picks the first pending policy in the order the
     * interactor emitted; duplicate policies collapse into one.
     */
    private final Set<PrivacyPolicy> policies;

    static {
        new Companion(null);
    }

    public PolicyPresenter(GsContext gsContext, AppSettings preferences, Analytics analytics, SongListViewModel dbInteractor, PolicyInteractor policyInteractor, PolicyRouter router) {
        super(gsContext, preferences, analytics, dbInteractor);
        this.policyInteractor = policyInteractor;
        this.router = router;
        this.policies = new LinkedHashSet();
    }

    /**
     * The listener is cleared before the reference is dropped, so the old dialog no longer calls
     * back into this presenter.
     */
    private final void dismissDialog() {
        ListenableDialogView dialog = this.dialog;
        if (dialog != null) {
            dialog.setListener(null);
        }

        this.dialog = null;
    }

    @Override
    public void onRejected(PrivacyPolicy policy) {
        Intrinsics.b(policy, "policy");
        router.openPolicy(policy);
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // Views that are not PolicyView reach the base class but get no policies; while a
        // subscription exists, a second attach does not replace the stored view.
        if (subscription == null && view instanceof PolicyView) {
            this.view = (PolicyView) view;
            final class PoliciesObserver extends Lambda implements Converter2 {
                PoliciesObserver() {
                    super(1);
                }

                @Override
                public Object apply(Object o) {
                    apply((List) o);
                    return Unit.INSTANCE;
                }

                public final void apply(List<? extends PrivacyPolicy> policies) {
                    Intrinsics.b(policies, "policies");
                    // Clearing first makes each emission replace the whole set rather than add to
                    // it.
                    PolicyPresenter.this.policies.clear();
                    PolicyPresenter.this.policies.addAll(policies);
                    final class RefreshAction extends Lambda implements Producer {

                        RefreshAction() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            refreshView();
                            return Unit.INSTANCE;
                        }

                        public final void refreshView() {
                            ItemListView itemListView = PolicyPresenter.this.view;
                            if (itemListView != null) {
                                itemListView.refresh();
                            }
                        }
                    }

                    // The refresh reads the view field when it runs on the main thread, so nothing
                    // is refreshed if the view was detached in between.
                    PolicyPresenter.this.runOnMain(new RefreshAction());
                }
            }
            this.subscription = policyInteractor.getPendingPolicies().onSuccess(new PoliciesObserver());
        }

    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.b(tag, "tag");
        Intrinsics.b(dialogView, "dialogView");
        // Only a listenable dialog carrying the tag used by showPendingDialog is bound; any other
        // tag or dialog type is ignored.
        if (Intrinsics.areEqual((Object) tag, (Object) "PPUA.D") && dialogView instanceof ListenableDialogView) {
            this.dialog = (ListenableDialogView) dialogView;
            this.dialog.setListener(this);
        }

    }

    @Override
    public void onDialogShown(ListenableDialogView dialog) {
        Intrinsics.b(dialog, "dialog");
        dialogShown = true;

        // A DbException from the router is shown as an unknown-error toast with its error code,
        // and only while a view is attached.
        try {
            router.setLoading(false);
        } catch (DbException error) {
            PolicyView view = this.view;
            if (view != null) {
                ErrorToastsKt.showToastWithUnknownError(view, getLocalizer(), error.getErrorCode());
            }
        }

    }

    @Override
    public void onDialogRejected(ListenableDialogView dialog, PrivacyPolicy rejectedPolicy) {
        Intrinsics.b(dialog, "dialog");
        Intrinsics.b(rejectedPolicy, "rejectedPolicy");
        policyInteractor.changePolicyState(rejectedPolicy);
    }

    @Override
    public void onDialogRejectedWithReason(ListenableDialogView dialog, PrivacyPolicy acceptedPolicy, String acceptButton) {
        Intrinsics.b(dialog, "dialog");
        Intrinsics.b(acceptedPolicy, "acceptedPolicy");
        Intrinsics.b(acceptButton, "acceptButton");
        policyInteractor.acceptPolicy(acceptedPolicy, acceptButton);
    }

    @Override
    public void onDialogHidden(ListenableDialogView dialog) {
        Intrinsics.b(dialog, "dialog");
        dismissDialog();
        // If the dialog is hidden before it was ever shown in this start, the list is refreshed so
        // the view reflects the current state.
        if (!dialogShown) {
            ItemListView view = this.view;
            if (view != null) {
                view.refresh();
            }
        }

    }

    @Override
    public boolean isDialogShown() {
        // While a bound dialog exists this reports true, whatever the base class says.
        return dialog != null || super.isDialogShown();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialogShown = false;
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        // The subscription is disposed and then nulled, so the next attachView creates a new one.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }

        this.subscription = null;
        dismissDialog();
    }

    @Override
    public int getPriority() {
        // Example: after onStart with two pending policies this returns 1; once onDialogShown sets
        // the flag, or the set is empty, it returns the base priority.
        if (!dialogShown && !policies.isEmpty()) {
            return 1;
        }

        return super.getPriority();
    }

    @Override
    public List<String> getSelectedTags() {
        // The policy dialog tag comes first, followed by the base class's tags.
        List tags = CollectionsKt.mutableListOf(new String[]{"PPUA.D"});
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    @Override
    public boolean showPendingDialog() {
        DialogAlerter view = this.view;
        if (view != null) {
            PrivacyPolicy policy = CollectionsKt.firstOrNull(policies);
            if (policy instanceof PrivacyPolicy.AcceptedPolicy) {
                PrivacyPolicy.AcceptedPolicy acceptedPolicy = (PrivacyPolicy.AcceptedPolicy) policy;
                // The app's ads policies are filtered down to accepted ones and passed as a set
                // together with the chosen policy.
                Iterable allPolicies = getAppPreferences().getAdsPolicies();
                Collection acceptedPolicies = new ArrayList<>();
                for (Object item : allPolicies) {
                    if (item instanceof PrivacyPolicy.AcceptedPolicy) {
                        acceptedPolicies.add(item);
                    }
                }
                view.showAcceptedPolicyDialog("PPUA.D", acceptedPolicy, CollectionsKt.toSet(acceptedPolicies));
            } else {
                // Any first entry that is not an accepted policy gets the general privacy policy
                // dialog instead.
                view.showPrivacyPolicyDialog("PPUA.D", policy);
            }

            // True means a view was attached and asked to show a dialog; false is returned only
            // when no view is attached.
            return true;
        }

        return false;
    }

    /**
     * Has no members; the static initializer only creates one instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
