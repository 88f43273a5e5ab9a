/*
 * Runs backup and restore as a short dialog-driven flow. handleAction remembers the action in
 * pending and shows the method dialog. onItemClick turns the chosen row into a start folder and
 * opens a picker, and onScreenResult takes the picked path and starts the task. pending links
 * these steps, so it must stay set from the action until the picker's answer arrives. Billing
 * errors are observed only between attachView and detachView.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Presenter of the system settings screen: backs the database up and restores it through the task
 * service, after the user chose the method: a file on the device, Dropbox (linked first) or Google
 * Drive (behind its purchase), each through the picker in its own folder.
 */
public final class BackupPresenter extends BasePresenter implements DialogHandler {
    private static final String BACKUP_NAME = "songs.gs";
    /** Restore (SongsDbImporter) reads a backup of version 1 or 2, written with its header. */
    private static final int BACKUP_VERSION = 1;
    /** The method dialog: its rows are a file, Dropbox and Google Drive, in that order. */
    private static final String METHOD_DIALOG_TAG = "BP.CBMDT";
    private final TaskServiceInteractor taskServiceInteractor;
    private final BillingInteractor billingInteractor;
    private final MainNavigationRouter router;
    /**
     * The action in progress, BackupDb or RestoreDb, or null when there is none. A picker result
     * that arrives while it is null is ignored.
     */
    private MenuAction pending;

    /** While the screen is shown: the purchase flow's errors (Google Drive unpaid) as toasts. */
    private final BasePresenter4 purchaseErrors = new BasePresenter4() {
        @Override
        public void showError(String error) {
            DialogAlerter view = getView();
            if (view != null) {
                ContextExtensionsKt.showToast(view, error);
            }
        }

        @Override
        public void setLoading(boolean flag) {
        }

        @Override
        public void onAdReady() {
        }

        @Override
        public void onRewardedAdStatusChanged(LoadState state, int code) {
        }

        @Override
        public void onAdClosed() {
        }
    };

    public BackupPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor, BillingInteractor billingInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(billingInteractor, "billingInteractor");
        Intrinsics.b(router, "router");
        this.taskServiceInteractor = taskServiceInteractor;
        this.billingInteractor = billingInteractor;
        this.router = router;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // Registered here and removed in detachView, so errors become toasts only while a view is
        // attached.
        billingInteractor.addObserver(purchaseErrors);
    }

    @Override
    public void detachView() {
        super.detachView();
        billingInteractor.removeObserver(purchaseErrors);
    }

    @Override
    public boolean handleAction(MenuAction action) {
        if (action == MenuAction.BackupDb || action == MenuAction.RestoreDb) {
            // Stored even when no view is attached; the action still counts as handled.
            pending = action;
            DialogAlerter view = getView();
            if (view != null) {
                Localizer texts = getLocalizer();
                view.showListDialog(METHOD_DIALOG_TAG, action == MenuAction.BackupDb ? texts.getChooseBackupMethod() : texts.getChooseRestoreMethod(),
                        CollectionsKt.listOf(texts.getBackupRestoreFromFile(), texts.getBackupRestoreFromDropbox(), texts.getBackupRestoreFromGoogleDrive()), -1, null);
            }
            return true;
        }
        return super.handleAction(action);
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);
        // A ChoiceDialog still shown under the method tag gets this presenter back as its handler,
        // so a choice made after recreation still reaches onItemClick.
        if (METHOD_DIALOG_TAG.equals(tag) && dialogView instanceof ChoiceDialog) {
            ((ChoiceDialog) dialogView).setHandler(this);
        }
    }

    /**
     * Dropbox not yet linked starts its sign-in, and unpaid Google Drive its purchase; the user
     * chooses again after either.
     */
    @Override
    public void onItemClick(ChoiceDialog dialog, int index) {
        // The handler is dropped first, so a second click on the same dialog is not handled.
        dialog.setHandler(null);
        // Row 0, and any index other than 1 or 2, keeps the device's external storage path as the
        // start folder.
        String folder = getGsContext().getExternalStorage().getPath();
        if (index == 1) {
            // A storage from the creator tells whether the account is linked. When it is not, the
            // method returns here and pending stays set.
            if (!AdsProvider.getInstance().getCreator().createStorage(getAppPreferences()).isLinked()) {
                router.stop();
                return;
            }
            folder = "dropbox:///";
        } else if (index == 2) {
            // With billing unavailable, router.start is tried, any exception it throws is shown as
            // an error, and no picker opens.
            if (!billingInteractor.isBillingAvailable()) {
                try {
                    router.start();
                } catch (Exception e) {
                    DialogAlerter view = getView();
                    if (view != null) {
                        ErrorToastsKt.showError(view, getLocalizer(), e, false);
                    }
                }
                return;
            }
            folder = "gdrive://";
        }
        // Backup needs a folder to write into; restore picks a file, passing gs/backup to the
        // picker.
        if (pending == MenuAction.BackupDb) {
            router.pickDirectory(folder);
        } else {
            router.pickFile(folder, "gs/backup");
        }
    }

    @Override
    public void onDismissed(ChoiceDialog dialog) {
        // Dismissing the dialog without a choice cancels the action.
        dialog.setHandler(null);
        pending = null;
    }

    @Override
    public void onNeutralClicked(ChoiceDialog dialog) {
        DialogHandler.Defaults.onNeutralClicked(this, dialog);
    }

    @Override
    public List<String> getSelectedTags() {
        List<String> tags = CollectionsKt.mutableListOf(METHOD_DIALOG_TAG);
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        super.onScreenResult(location, data);
        MenuAction action = pending;
        List<String> paths = data.getStringList(ExtraKey.Paths);
        // A missing or empty path list returns before pending is cleared, so the action survives
        // such a result.
        if (action == null || paths == null || paths.isEmpty()) {
            return;
        }
        // Cleared before the screen is checked, so a result from the wrong picker drops the action
        // without running it.
        pending = null;
        if (action == MenuAction.BackupDb && location == Screen.PickFolderScreen) {
            String folder = paths.get(0);
            taskServiceInteractor.backupDb(folder + (folder.endsWith("/") ? "" : "/") + BACKUP_NAME, BACKUP_VERSION).subscribeWithError(() -> {
                router.showInterstitialAd();
                return Unit.INSTANCE;
            }, error -> {
                DialogAlerter view = getView();
                if (view != null) {
                    ErrorToastsKt.showError(view, getLocalizer(), error, false);
                }
                return Unit.INSTANCE;
            });
        } else if (action == MenuAction.RestoreDb && location == Screen.PickFilesScreen) {
            // Restore reads only the first picked file, and the count it reports is not used.
            taskServiceInteractor.restoreDb(paths.get(0)).subscribe(count -> {
                router.showInterstitialAd();
                return Unit.INSTANCE;
            }, error -> {
                DialogAlerter view = getView();
                if (view != null) {
                    ErrorToastsKt.showError(view, getLocalizer(), error, false);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
