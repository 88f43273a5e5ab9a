/*
 * Decides when to show a prompt dialog tagged "OTJSGA.ODT", binds itself to that dialog and
 * records each button outcome in app preferences. getPriority returns 99 when the prompt is still
 * needed, the app has launched more than 3 times, it was installed over two days ago and the last
 * reminder is over a day old. showPendingDialog asks the attached MessageView to display the tag;
 * onDialogTag binds the created dialog, and onStart and detachView unbind it. onCreate, onPause
 * and onStop clear the need flag, while onResume and onDestroy store the current time, which
 * defers the prompt by another day.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class FacebookDialogPresenter extends BasePresenter2 implements StateObserver {
    public static final class DefaultsHolder {
        private DefaultsHolder() {
        }

        public DefaultsHolder(DefaultConstructorMarker marker) {
            this();
        }
    }

    private ItemsView dialog;
    private MessageView view;
    private final MainNavigationRouter router;
    /**
     * Read once at construction, so changes made while the presenter lives are not seen by
     * getPriority.
     */
    private final int launchCount;
    private final int installTime;

    static {
        new DefaultsHolder(null);
    }

    public FacebookDialogPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.router = router;
        this.launchCount = appPreferences.getAppStartCount();
        this.installTime = appPreferences.getInstallDate();
    }

    /**
     * Detaches this presenter from the dialog before dropping the reference, so the dialog stops
     * calling back into it.
     */
    private final void clearDialog() {
        ItemsView itemsView = this.dialog;
        if (itemsView != null) {
            itemsView.setPresenter(null);
        }
        this.dialog = null;
    }

    private final void logAction(String action) {
        LogUtils.info(getAnalytics().getLogger(), "FD: " + action);
    }

    @Override
    public void onCreate(ItemsView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        logAction("Vk");
        this.router.navigateBack();
        getAppPreferences().setNeedSupportGroupDialog(0);
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        if (view instanceof MessageView) {
            this.view = (MessageView) view;
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        // The tag must equal the one used in showPendingDialog and getSelectedTags exactly, or the
        // dialog is never bound.
        if (Intrinsics.areEqual((Object) tag, (Object) "OTJSGA.ODT") && (dialogView instanceof ItemsView)) {
            ItemsView itemsView = (ItemsView) dialogView;
            this.dialog = itemsView;
            itemsView.setPresenter(this);
        }
    }

    @Override
    public void onStart(ItemsView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        clearDialog();
    }

    @Override
    public void onResume(ItemsView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        logAction("Remind later");
        getAppPreferences().setSupportGroupDialogDate(Clock.currentUnixSeconds());
    }

    @Override
    public void onPause(ItemsView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        logAction("Facebook");
        // API level 19 goes to the about screen; every other level opens help.
        if (android.os.Build.VERSION.SDK_INT == 19) {
            this.router.showAbout();
        } else {
            this.router.openHelp();
        }
        getAppPreferences().setNeedSupportGroupDialog(0);
    }

    @Override
    public boolean isDialogShown() {
        // Reports a dialog while one is bound here, even when the base class has none.
        return this.dialog != null || super.isDialogShown();
    }

    @Override
    public void onStop(ItemsView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        logAction("Close");
        getAppPreferences().setNeedSupportGroupDialog(0);
    }

    @Override
    public void onDestroy(ItemsView dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        logAction("Cancel");
        getAppPreferences().setSupportGroupDialogDate(Clock.currentUnixSeconds());
    }

    @Override
    public boolean showPendingDialog() {
        // Without an attached MessageView nothing is logged or shown, and false tells the caller
        // no dialog is pending.
        MessageView messageView = this.view;
        if (messageView == null) {
            return false;
        }
        logAction("Shown");
        messageView.displayMessage("OTJSGA.ODT");
        return true;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        clearDialog();
    }

    /**
     * Example: now 1,000,000, installTime 800,000 gives 200,000 > 172,800 (two days); last
     * reminder 900,000 gives 100,000 > 86,400 (one day); launchCount 4 > 3, so 99. A launchCount
     * of exactly 3 falls through to the base priority.
     */
    @Override
    public int getPriority() {
        if (getAppPreferences().getNeedSupportGroupDialog() > 0) {
            int now = Clock.currentUnixSeconds();
            if (this.launchCount > 3) {
                if (now - this.installTime > 172800) {
                    if (now - getAppPreferences().getSupportGroupDialogDate() > 86400) {
                        return 99;
                    }
                }
            }
        }
        return super.getPriority();
    }

    @Override
    public List<String> getSelectedTags() {
        // Puts this presenter's tag first, then the base class tags.
        List list = CollectionsKt.mutableListOf(new String[]{"OTJSGA.ODT"});
        list.addAll(super.getSelectedTags());
        return list;
    }
}
