/*
 * Adds an "add author" menu action to a song list screen. When the action fires, the attached
 * SongsListView shows a text input dialog under the tag "AAA.IDT". Once that dialog is passed to
 * showDialog, this presenter becomes its listener. A submitted name goes to the database
 * interactor's addAuthorByName and is logged to analytics, while a plain result only drops the
 * dialog. The dialog field also serves as the "shown" flag, and detachView clears both the view
 * and the dialog so neither outlives the screen.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class AddAuthorPresenter extends BasePresenter2 implements DialogListener {

    static {
        new Companion(null);
    }

    /**
     * Set only when the attached view is a SongsListView. While it is null the AddAuthor action
     * shows nothing but still reports the action as handled.
     */
    private SongsListView view;

    private TextInputDialog2 dialog;

    public AddAuthorPresenter(
        GsContext gsContext, AppSettings appPreferences,
        Analytics2 analytics, SongListViewModel dbInteractor
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
    }

    /**
     * Unhooks this presenter from the dialog before forgetting it, so later callbacks from that
     * dialog object no longer arrive here.
     */
    private final void dismissDialog() {
        TextInputDialog2 dialog = this.dialog;
        if (dialog != null) {
            dialog.setListener(null);
        }
        this.dialog = null;
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        if (view instanceof SongsListView) {
            this.view = (SongsListView) view;
        }
    }

    @Override
    public void showDialog(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        super.showDialog(tag, dialogView);
        // Only the author dialog is tracked here; dialogs with other tags are left to the base
        // presenter.
        if (Intrinsics.areEqual((Object) tag, (Object) "AAA.IDT") && dialogView instanceof TextInputDialog2) {
            (dialog = (TextInputDialog2) dialogView).setListener(this);
        }
    }

    @Override
    public void onResult(TextInputDialog2 dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        dismissDialog();
    }

    @Override
    public void onResultWithMessage(TextInputDialog2 dialog, String text) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(text, "text");
        // Subscribes with default arguments and no callback of its own, so the outcome of the add
        // is not handled here.
        Observable.DefaultImpls.subscribe$default(getDbInteractor().addAuthorByName(text), null, 1, null);
        getAnalytics().logEvent("appendAuthor", text);
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        switch (action) {
            case AddAuthor:
                DialogAlerter listView = view;
                if (listView != null) {
                    // The flags ask for a text field that capitalises each word; the same tag lets
                    // showDialog recognise the dialog when it comes back.
                    listView.showFlagsDialog("AAA.IDT", getLocalizer().getAddAuthorTitle(), SetsKt.setOf(new DialogFlag[]{DialogFlag.CLASS_TEXT, DialogFlag.TEXT_FLAG_CAP_WORDS}), "");
                }
                return true;
            default:
                return super.handleAction(action);
        }
    }

    @Override
    public boolean isDialogShown() {
        // True while the author dialog is tracked, even if the base presenter has no dialog of its
        // own.
        return dialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        view = null;
        dismissDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            // Makes the AddAuthor item visible each time the screen starts, if an action view is
            // present.
            actionView.setMenuItemVisible(MenuAction.AddAuthor, true);
        }
    }

    @Override
    public List<String> getSelectedTags() {
        // Puts the author dialog tag first and then the base tags; a fresh mutable list is needed
        // because addAll follows.
        List list = CollectionsKt.mutableListOf(new String[]{"AAA.IDT"});
        list.addAll(super.getSelectedTags());
        return list;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
