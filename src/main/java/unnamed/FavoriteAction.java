/*
 * Presenter that adds a view-settings menu action to a list screen. The ViewSettings action asks
 * the attached FileNameView to show the dialog tagged "FVSA.VDT". When the view reports a dialog
 * with that tag through onDialogTag, the presenter keeps a reference to it and becomes its
 * listener. A result from that dialog opens the favorites screen through the router. Dismissing
 * the dialog or detaching the view unhooks and drops the dialog reference, and the held dialog
 * also counts toward isDialogShown.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FavoriteAction extends BasePresenter2 implements ViewSettingsListener {
    /**
     * Holds a view only when the attached view is a FileNameView; it is set back to null in
     * detachView.
     */
    private FileNameView view;
    /**
     * Non-null from onDialogTag until the dialog is dismissed or the view detaches.
     */
    private ViewSettingsDialogHost dialog;
    private final MenuRouter router;

    static {
        // Creates a Companion instance and discards it.
        new Companion(null);
    }

    public FavoriteAction(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, MenuRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.router = router;
    }

    private final void releaseDialog() {
        // The listener is cleared before the reference is dropped so the dialog can no longer call
        // back into this presenter.
        ViewSettingsDialogHost dialog = this.dialog;
        if (dialog != null) {
            dialog.setListener(null);
        }
        this.dialog = null;
    }

    @Override
    public void attachView(DialogAlerter baseView) {
        Intrinsics.checkParameterIsNotNull(baseView, "view");
        super.attachView(baseView);
        if (baseView instanceof FileNameView) {
            this.view = (FileNameView) baseView;
        }
    }

    @Override
    public void onDialogResult(ViewSettingsDialogHost dialog, ListTab mode) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        // Every result opens favorites, whatever mode is passed.
        this.router.openFavorites2();
    }

    @Override
    public void onDialogDismissed(ViewSettingsDialogHost dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        releaseDialog();
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        // The tag must match the one used in handleAction and getSelectedTags; dialogs with other
        // tags, or of other types, are ignored here.
        if (Intrinsics.areEqual((Object) tag, (Object) "FVSA.VDT") && (dialogView instanceof ViewSettingsDialogHost)) {
            ViewSettingsDialogHost host = (ViewSettingsDialogHost) dialogView;
            this.dialog = host;
            host.setListener(this);
        }
    }

    @Override
    public boolean handleAction(MenuAction settingAction) {
        Intrinsics.checkParameterIsNotNull(settingAction, "action");
        switch (settingAction) {
            case ViewSettings: {
                FileNameView view = this.view;
                if (view != null) {
                    // The action is reported as handled even when no view is attached.
                    view.showFileName("FVSA.VDT");
                }
                return true;
            }
            default:
                return super.handleAction(settingAction);
        }
    }

    @Override
    public void detachView() {
        // The base presenter is detached first, then the view is cleared and the dialog is
        // unhooked.
        super.detachView();
        this.view = null;
        releaseDialog();
    }

    @Override
    public void onShow() {
        super.onShow();
        ItemActionsView screenView = getActionView();
        if (screenView != null) {
            // The menu item is made visible again each time the screen is shown.
            screenView.setMenuItemVisible(MenuAction.ViewSettings, true);
        }
    }

    @Override
    public boolean isDialogShown() {
        if (this.dialog != null || super.isDialogShown()) {
            return true;
        }
        return false;
    }

    @Override
    public List<String> getSelectedTags() {
        // The list is built mutable so the base tags can be appended after "FVSA.VDT".
        List tags = CollectionsKt.mutableListOf(new String[]{"FVSA.VDT"});
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
