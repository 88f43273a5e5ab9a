/*
 * Handles the QuitApp menu action by asking the attached view to show a yes/no alert tagged
 * "QAA.QADT", and tracks that dialog once it reports in. onDialogTag stores a matching
 * ClosableDialogView as the active dialog and passes this presenter to it through showResult, and
 * isDialogShown stays true while the dialog is held. clearDialog passes null to showResult and
 * forgets the dialog, both on dismissal and when the view detaches.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class QuitDialogPresenter extends BasePresenter implements FileDialogListener {
    private DialogAlerter view;
    private ClosableDialogView activeDialog;
    private final ViewActions router;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public QuitDialogPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, ViewActions router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.router = router;
    }

    /**
     * Resetting both the dialog's showResult link and the field keeps isDialogShown from staying
     * true after dismissal or detach.
     */
    private final void clearDialog() {
        ClosableDialogView dialog = activeDialog;
        if (dialog != null) {
            dialog.showResult(null);
        }

        activeDialog = null;
    }


    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        // Dialogs with any other tag, or that are not ClosableDialogView, are ignored here.
        if (Intrinsics.areEqual(tag, "QAA.QADT") && dialogView instanceof ClosableDialogView) {
            this.activeDialog = (ClosableDialogView) dialogView;
            ((ClosableDialogView) dialogView).showResult(this);
        }

    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        this.clearDialog();
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        // QuitApp counts as handled even when no view is attached, in which case no alert is
        // shown; every other action goes to the parent class.
        if (action == MenuAction.QuitApp) {
            DialogAlerter view = this.view;
            if (view != null) {
                DialogAlerter.DefaultImpls.showAlertDialog(view, "QAA.QADT", null, this.getLocalizer().getAreYouSureToExit(), this.getLocalizer().getYes(), this.getLocalizer().getNo(), null, true, 34, null);
            }

            return true;
        } else {
            return super.handleAction(action);
        }
    }

    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // The positive button (Yes) reports here; the router closes the screen.
        this.router.showInterstitialAd();
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        // Attach and detach forward the same dialog to FileDialogListener's default onDialogShown
        // and onDialogDismissed.
        FileDialogListener.DefaultImpls.onDialogShown(this, dialog);
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        FileDialogListener.DefaultImpls.onDialogDismissed(this, dialog);
    }

    @Override
    public boolean isDialogShown() {
        return this.activeDialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        // With the view field cleared, a later QuitApp action shows nothing until attachView runs
        // again.
        this.view = null;
        this.clearDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        // The quit tag comes first, ahead of the tags from the parent class.
        List tags = CollectionsKt.mutableListOf(new String[]{"QAA.QADT"});
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    static {
        new QuitDialogPresenter.Companion((DefaultConstructorMarker) null);
    }
}
