/*
 * Adds a view-settings action to a presenter. The action asks the attached message view to show a
 * dialog tagged "MVSA.VDT". The dialog host then comes back through onDialogTag and takes this
 * presenter as its listener, and a dialog result triggers a refresh on the injected Refreshable.
 * Dismissing the dialog or detaching the view drops the dialog reference. The view and dialog
 * fields are the shared state: a view must be attached before handleAction can show anything, and
 * isDialogShown is true while a dialog is held.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class MainHeaderAction extends BasePresenter2 implements ViewSettingsListener {

    private MessageView2 view;
    /**
     * Set only by onDialogTag when the tagged dialog is a ViewSettingsDialogHost; while it is
     * non-null, this presenter is registered as that dialog's listener.
     */
    private ViewSettingsDialogHost dialog;

    private final Refreshable router;

    static {
        new ConstructorAccess(null);
    }

    public MainHeaderAction(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics2 analytics,
            SongListViewModel dbInteractor,
            Refreshable router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    /**
     * Unregisters this presenter as the listener before dropping the reference, so the old dialog
     * cannot call back into it; with no dialog held, it only clears the field.
     */
    private final void dismissDialog() {
        ViewSettingsDialogHost dialog = this.dialog;
        if (dialog != null) {
            dialog.setListener(null);
        }
        this.dialog = null;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        // The view is kept only when it is a MessageView2; otherwise the field is left unchanged.
        if (view instanceof MessageView2) {
            this.view = (MessageView2) view;
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(dialogView, "dialogView");
        // Only the dialog tagged "MVSA.VDT", the same tag handleAction asks the view to show, is
        // captured; other tags are ignored here.
        if (!Intrinsics.areEqual((Object) tag, (Object) "MVSA.VDT")) {
            return;
        }
        if (dialogView instanceof ViewSettingsDialogHost) {
            this.dialog = (ViewSettingsDialogHost) dialogView;
            this.dialog.setListener(this);
        }
    }

    @Override
    public void onDialogDismissed(ViewSettingsDialogHost dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dismissDialog();
    }

    @Override
    public void onDialogResult(ViewSettingsDialogHost dialog, ListTab mode) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Any result triggers a refresh through the router; the chosen mode is not used here.
        this.router.refresh();
    }

    @Override
    public boolean handleAction(MenuAction menuAction) {
        Intrinsics.checkNotNullParameter(menuAction, "action");
        MessageView2 messageView;
        // ViewSettings is consumed and returns true even when no view is attached; every other
        // action goes to the superclass.
        switch (menuAction) {
            case ViewSettings:
                messageView = this.view;
                if (messageView != null) {
                    messageView.showMessage("MVSA.VDT");
                }
                return true;
            default:
                return super.handleAction(menuAction);
        }
    }

    @Override
    public boolean isDialogShown() {
        // A held dialog counts as shown regardless of what the superclass reports.
        return this.dialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        // The superclass detaches first, then the view is cleared and the dialog listener removed,
        // so no callbacks reach this presenter after detach.
        super.detachView();
        this.view = null;
        dismissDialog();
    }

    @Override
    public void onShow() {
        super.onShow();
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            // Makes the ViewSettings entry visible each time the screen is shown, if an action
            // view exists.
            actionView.setMenuItemVisible(MenuAction.ViewSettings, true);
        }
    }

    @Override
    public List<String> getSelectedTags() {
        // Puts this presenter's dialog tag before the superclass tags, so a superclass list [A]
        // yields ["MVSA.VDT", A].
        List<String> mutableListOf = CollectionsKt.mutableListOf(new String[]{"MVSA.VDT"});
        mutableListOf.addAll(super.getSelectedTags());
        return mutableListOf;
    }

    public static final class ConstructorAccess {
        private ConstructorAccess() {
        }

        public /* synthetic */ ConstructorAccess(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
