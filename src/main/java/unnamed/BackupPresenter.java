package unnamed;

import java.util.List;

/**
 * Presenter of the system settings screen: backs the database up into a picked folder and
 * restores it from a picked backup file, through the task service.
 */
public final class BackupPresenter extends BasePresenter {
    private static final String BACKUP_NAME = "songs.gs";
    /** Restore (SongsDbImporter) reads a backup of version 1 or 2, written with its header. */
    private static final int BACKUP_VERSION = 1;
    private final TaskServiceInteractor taskServiceInteractor;
    private final MainNavigationRouter router;
    private MenuAction pending;

    public BackupPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor, BillingInteractor billingInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(billingInteractor, "billingInteractor");
        Intrinsics.b(router, "router");
        this.taskServiceInteractor = taskServiceInteractor;
        this.router = router;
    }

    @Override
    public boolean handleAction(MenuAction action) {
        if (action == MenuAction.BackupDb) {
            pending = action;
            router.pickDirectory(getGsContext().getExternalStorage().getPath());
            return true;
        }
        if (action == MenuAction.RestoreDb) {
            pending = action;
            router.pickFile(getGsContext().getExternalStorage().getPath(), "gs/backup");
            return true;
        }
        return super.handleAction(action);
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        super.onScreenResult(location, data);
        MenuAction action = pending;
        List<String> paths = data.getStringList(ExtraKey.Paths);
        if (action == null || paths == null || paths.isEmpty()) {
            return;
        }
        pending = null;
        if (action == MenuAction.BackupDb && location == Screen.PickFolderScreen) {
            taskServiceInteractor.backupDb(paths.get(0) + "/" + BACKUP_NAME, BACKUP_VERSION).subscribe(() -> {
                router.showInterstitialAd();
                return Unit.INSTANCE;
            });
        } else if (action == MenuAction.RestoreDb && location == Screen.PickFilesScreen) {
            taskServiceInteractor.restoreDb(paths.get(0)).subscribe(count -> {
                router.showInterstitialAd();
                return Unit.INSTANCE;
            });
        }
    }
}
