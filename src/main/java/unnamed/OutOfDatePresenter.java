package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OutOfDatePresenter extends BasePresenter implements FileDialogListener {

    /**
     * Set in attachView and cleared in detachView. The sync error callback reads it, so errors are
     * shown only while a view is attached.
     */
    private DialogAlerter view;
    /**
     * Non-null only while this presenter is registered as the tagged dialog's result listener.
     * clearDialog undoes both.
     */
    private ClosableDialogView dialog;

    private final TaskServiceInteractor taskService;


    public OutOfDatePresenter(GsContext gsContext,
                              AppSettings appPreferences,
                              Analytics analytics,
                              SongListViewModel dbInteractor,
                              TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.taskService = taskServiceInteractor;
    }

    /**
     * Static accessor used by the anonymous error callback. It returns the localizer for error
     * texts.
     */
    public static final Localizer getRouter(OutOfDatePresenter presenter) {
        return presenter.getLocalizer();
    }

    public static final DialogAlerter getAttachedView(OutOfDatePresenter presenter) {
        return presenter.view;
    }

    private final void logEvent(String label) {
        // Every event goes under one category with a prefixed label, for example "OOD: Shown".
        getAnalytics().logUsage("DbIsOutOfDateDialog", ("OOD: " + label));
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        this.view = view;
    }

    @Override
    public void onDialogTag(String tag, DialogView view) {
        // Only the dialog created by showPendingDialog, matched by this tag and closable type, is
        // captured. Other tags are ignored.
        if ((tag.equals("DIOODAA.DT")) && (view instanceof ClosableDialogView)) {
            this.dialog = (ClosableDialogView) view;
            this.dialog.showResult(this);
        }
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        this.clearDialog();
    }

    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        // Logged as "Sync now". This callback starts the server sync.
        this.logEvent("Sync now");
        // The sync runs with false as its argument. Success is ignored through NoOpAction, and a
        // failure is routed to the view.
        this.taskService.syncWithServer(false).subscribeWithError(NoOpAction.INSTANCE, new Converter2<Exception, Unit>() {
            @Override
            public Unit apply(Exception error) {
                DialogAlerter attachedView = OutOfDatePresenter.getAttachedView(OutOfDatePresenter.this);
                // The view may have been detached before the sync fails. In that case the error is
                // silently dropped.
                if (attachedView != null) {
                    Localizer stringProvider = OutOfDatePresenter.getRouter(OutOfDatePresenter.this);
                    ErrorToastsKt.showError(attachedView, stringProvider, error, true);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        // Logged as "Remind later". Nothing else changes, so getPriority can offer the dialog
        // again once its timing rules pass.
        this.logEvent("Remind later");
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        this.logEvent("Never remind");
        // Logged as "Never remind". It turns off the preference that getPriority requires, so this
        // presenter stops raising its priority.
        this.getAppPreferences().setNeedSyncWithServerDialog(false);
    }

    @Override
    public boolean isDialogShown() {
        return this.dialog != null || super.isDialogShown();
    }

    @Override
    public boolean showPendingDialog() {
        DialogAlerter v = this.view;
        if (v != null) {
            this.logEvent("Shown");
            int now = Clock.now();
            // Recording the show time makes getPriority wait at least another day before offering
            // the dialog again.
            this.getAppPreferences().setSyncDialogDate(now);
            // Shows the tagged alert with no title, the sync message and three buttons: sync now,
            // remind later and never remind.
            DialogAlerter.DefaultImpls.showAlertDialog(
                    v,
                    "DIOODAA.DT",
                    null,
                    this.getLocalizer().getSyncDialogMessage(),
                    this.getLocalizer().getSyncNow(),
                    this.getLocalizer().getRemindLater(),
                    this.getLocalizer().getNeverRemind(),
                    false,
                    66,
                    null
                    );
            // Returns true only when a view was attached and the dialog was requested. Without a
            // view nothing is logged or stored.
            return true;
        }
        return false;
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // Called after the view is dropped, so a lingering dialog loses this presenter as its
        // listener.
        this.clearDialog();
    }

    @Override
    public int getPriority() {
        // Priority is raised only after the database finishes initializing and the dialog
        // preference is still on.
        if (this.getDbInteractor().getState() == SongListViewModel.LoadState.InitComplete &&
                this.getAppPreferences().getNeedSyncWithServerDialog()) {
            int now = Clock.now();

            // The value is read through getInstallDate yet is compared against a timestamp as the
            // first sync time.
            int firstSyncRuntime = this.getAppPreferences().getInstallDate();
            int lastSyncRuntime = this.getAppPreferences().getLastSyncDate();
            int dialogSyncRuntime = this.getAppPreferences().getSyncDialogDate();

            // times are in seconds: one day, twelve days, one day
            if (now - firstSyncRuntime > 86400 &&
                    now - lastSyncRuntime > 1036800 &&
                    now - dialogSyncRuntime > 86400) {
                // For example, first sync 2 days ago (172800 > 86400), last sync 13 days ago
                // (1123200 > 1036800) and last shown 2 days ago gives 20. A last sync 10 days ago
                // (864000) falls through to the base priority.
                return 20;
            }
        }

        return super.getPriority();
    }

    @Override
    public List<String> getSelectedTags() {
        // This presenter's tag comes first, followed by all tags of the base presenter.
        List<String> list = CollectionsKt.mutableListOf("DIOODAA.DT");
        list.addAll(super.getSelectedTags());
        return list;
    }

    private void clearDialog() {
        if (this.dialog != null) {
            // Unregisters this presenter from the dialog before dropping the reference. A null
            // dialog makes this a no-op.
            this.dialog.showResult(null);
        }

        this.dialog = null;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        new OutOfDatePresenter.Companion((DefaultConstructorMarker) null);
    }
}
