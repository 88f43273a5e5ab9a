/*
 * Presenter for the disable-ads flow. The DisableAds menu action shows a two-option list dialog,
 * and the chosen option either passes the view to billing's notifyPurchased or calls the router's
 * setLoading(false). Rewarded-ad state changes drive a pending dialog tagged DAA.PDT: Loading
 * shows it, while any other state closes it and may show a success or error toast. Dialogs are
 * bound again by tag in onDialogTag, and their references are released on dismissal, pause and
 * detach. The presenter registers as a billing observer in its constructor and unregisters in
 * onDestroy.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class DisableAdsPresenter extends BasePresenter2 implements DialogHandler, Callbacks, BasePresenter4 {
    private final BillingInteractor billing;
    private final LoadingListener router;
    private final List<String> tags;
    private ChoiceDialog commandDialog;
    private ResultSink pendingDialog;
    private DialogAlerter view;

    static {
        new Companion(null);
    }

    /**
     * Indexed by the position chosen in the dialog, so its order must match tags: position 0 is
     * Paid and position 1 is Free.
     */
    private static final PricingModel[] products = {PricingModel.Paid, PricingModel.Free};

    public DisableAdsPresenter(GsContext c, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, BillingInteractor billingInteractor, LoadingListener router) {
        super(c, appPreferences, analytics, dbInteractor);
        billing = billingInteractor;
        this.router = router;
        // Labels are built in the same order as products, so each label maps to its product.
        tags = CollectionsKt.listOf(getLocalizer().getDisableAdsPaid(), getLocalizer().getDisableAdsFree());
        // Paired with removeObserver in onDestroy.
        billing.addObserver(this);
    }

    @Override
    public void setLoading(boolean show) {
        BasePresenter4.DefaultImpls.setLoading(this, show);
    }

    @Override
    public boolean isEmpty() {
        // Returns true while either dialog is held, and otherwise defers to the parent.
        return commandDialog != null || pendingDialog != null || super.isEmpty();
    }

    @Override
    public void onNeutralClicked(ChoiceDialog dialog) {
        DialogHandler.Defaults.onNeutralClicked(this, dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        billing.removeObserver(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean handleAction(MenuAction action) {
        DialogAlerter alerterView = this.view;
        // With no attached view, no action is handled and the caller gets false.
        if (alerterView == null) return false;
        switch (action) {
                case DisableAds:
                    // Tag DAA.CMDT is matched in onDialogTag, which sets this presenter as the
                    // dialog's handler.
                    alerterView.showListDialog("DAA.CMDT", getLocalizer().getDisableAds(), this.tags, -1, null);
                    break;
                case Back: {
                    // Back closes a held pending dialog and consumes the action; with none held,
                    // it returns false so the action is handled elsewhere.
                    final ResultSink resultSink = this.pendingDialog;
                    if (resultSink != null) {
                        resultSink.close();
                        break;
                    }
                    return false;
                }

                default:
                    return super.handleAction(action);
            }
        // Reached only after DisableAds or a consumed Back, and both add the view as a billing
        // listener.
        this.billing.addListener(alerterView);
        return true;
    }

    @Override
    public void onAdClosed() {
        DialogAlerter alerterView = this.view;
        if (alerterView != null) ContextExtensionsKt.showToast(alerterView, getLocalizer().getBillingPurchasingFeatureSuccess());
    }

    @Override
    public void onDialogTag(String tag, DialogView view) {
        // The two tags are checked independently, and a view of the wrong type is ignored.
        if (Intrinsics.areEqual(tag, "DAA.CMDT") && view instanceof ChoiceDialog) {
            commandDialog = (ChoiceDialog) view;
            ((ChoiceDialog) view).setHandler(this);
        }
        if (Intrinsics.areEqual(tag, "DAA.PDT") && view instanceof ResultSink) {
            // A pending dialog restored while no rewarded ad is loading is closed instead of kept.
            if (shouldShowPendingDialog()) {
                pendingDialog = (ResultSink) view;
                ((ResultSink) view).addEntry(this);
            } else {
                ((ResultSink) view).close();
            }
        }
    }

    @Override
    public void onDismissed(ChoiceDialog dialog) {
        clearCommandDialog();
    }

    @Override
    public void showError(String message) {
        DialogAlerter alerterView = this.view;
        if (alerterView != null) ContextExtensionsKt.showToast(alerterView, message);
    }

    @Override
    public void onAdReady() {
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            MenuAction action = MenuAction.DisableAds;
            billing.isLoading();
            // Hides the DisableAds item whenever an action view is present.
            actionView.setMenuItemVisible(action, false);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is cleared before the dialogs are released, so callbacks that arrive later find
        // no view.
        this.view = null;
        clearCommandDialog();
        clearPendingDialog();
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void onItemClick(ChoiceDialog dialog, int side) {
        DialogAlerter alerterView = this.view;
        if (alerterView != null) {
            // side indexes products, so 0 is Paid and 1 is Free; any other value throws
            // ArrayIndexOutOfBoundsException.
            switch (products[side]) {
                case Free:
                    getAnalytics().logUnknownAction("disable_ads::free");
                    this.billing.notifyPurchased(alerterView);
                    break;

                case Paid:
                    getAnalytics().logUnknownAction("disable_ads::paid");
                    try {
                        // A DbException from the router becomes a toast carrying its error code
                        // instead of propagating.
                        this.router.setLoading(false);
                    } catch (DbException error) {
                        ErrorToastsKt.showToastWithUnknownError(alerterView, getLocalizer(), error.getErrorCode());
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onRewardedAdStatusChanged(LoadState state, int error) {

        // Loading shows the pending dialog, and onDialogTag keeps it only while billing's ad state
        // is still Loading.
        if (state == LoadState.Loading) {
            DialogAlerter alerterView = this.view;
            if (alerterView != null) alerterView.showDelegateDialog("DAA.PDT", this, getLocalizer().getDisableAdsFreeInstruction(), false);
        } else {
            // Every other state first closes any held pending dialog.
            final ResultSink resultSink = this.pendingDialog;
            if (resultSink != null) resultSink.close();
            if (state == LoadState.Showing) {
                DialogAlerter alerterView = this.view;
                if (alerterView != null) ContextExtensionsKt.showToast(alerterView, getLocalizer().getBillingPurchasingDisableAdsSuccess());
            } else if (state == LoadState.Idle && error != 65535) {
                DialogAlerter alerterView = this.view;
                if (alerterView != null) {
                    ErrorToastsKt.showToastWithUnknownError(alerterView, getLocalizer(), error);
                }
            }

        }
    }

    @Override
    public List<String> getSelectedTags() {
        // This presenter's two tags come first, followed by the parent's tags.
        List<String> namesCopy = CollectionsKt.mutableListOf("DAA.CMDT", "DAA.PDT");
        namesCopy.addAll(super.getSelectedTags());
        return namesCopy;
    }

    private void clearCommandDialog() {
        ChoiceDialog choiceDialog = this.commandDialog;
        // Removes the handler set in onDialogTag before the reference is dropped.
        if (choiceDialog != null) choiceDialog.setHandler(null);
        this.commandDialog = null;
    }

    private void clearPendingDialog() {
        ResultSink resultSink = this.pendingDialog;
        // Undoes the addEntry(this) made in onDialogTag.
        if (resultSink != null) resultSink.addEntry(null);
        this.pendingDialog = null;
    }

    @Override
    public void onPause() {
        // Only the pending dialog is released on pause; the command dialog keeps its handler.
        clearPendingDialog();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }

    /** A rewarded video is loading for the free week, so the pending dialog stays up. */
    private boolean shouldShowPendingDialog() {
        return billing.getAdState() == LoadState.Loading;
    }

    public static final class Companion {
        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
