package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Lets the user pick a folder and saves all songs there as a folder item.
 */
public final class FolderPickPresenter extends BaseSettingsPresenter {
    private DataSourceHost view;
    private final TaskServiceInteractor taskService;
    /**
     * Set when the picker is opened here, so only results from this presenter's own request are
     * handled.
     */
    private boolean pendingFolderPick;
    private final Router router;

    public FolderPickPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor, Router router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.taskService = taskServiceInteractor;
        this.router = router;
    }

    @Override
    public void attachView(DialogAlerter baseView) {
        Intrinsics.checkParameterIsNotNull(baseView, "view");
        super.attachView(baseView);
        if (baseView instanceof DataSourceHost) {
            this.view = (DataSourceHost) baseView;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }

    @Override
    public void onResult(ScreenLocation2 location, ScreenData data) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.onResult(location, data);
        if (location == ScreenLocation2.PickFolderScreen && this.pendingFolderPick) {
            // Cleared before reading the paths, so an empty or missing result still ends the
            // pending pick.
            this.pendingFolderPick = false;
            List<String> paths = data.getStringList(ExtraKey.Paths);
            // No paths means the pick was cancelled, and nothing is saved.
            if (paths == null || paths.isEmpty()) {
                return;
            }
            // Only the first picked path is used; the callbacks report success or failure through
            // the view.
            this.taskService.exportToFile(AllSongsRequest.INSTANCE, paths.get(0), ItemType.EFolder).subscribe(new PathPickedCallback(), new PathPickFailedCallback());
        }
    }

    @Override
    public void onEnterScreen() {
        super.onEnterScreen();
        DetailView menu = getActionMenu();
        if (menu != null) {
            // The save action is enabled again each time the screen is entered.
            menu.setActionEnabled(MenuAction.SaveToFileFavs, true);
        }
    }

    @Override
    public boolean onAction(MenuAction settingAction) {
        Intrinsics.checkParameterIsNotNull(settingAction, "action");
        if (settingAction == MenuAction.SaveToFileFavs) {
            DataSourceHost dataSourceHost = this.view;
            if (dataSourceHost != null) {
                dataSourceHost.finishSelection();
            }
            // The picker opens at the storage root, and the pending flag is set straight after so
            // the result is accepted.
            this.router.openFolderPicker(getGsContext().getStorage().getRootFolder());
            this.pendingFolderPick = true;
            getAnalytics().logEvent("FALF::saveToFolderAMV");
            return true;
        }
        // Other actions go to the superclass, which decides whether they were handled.
        return super.onAction(settingAction);
    }

    /**
     * Shows the saved path in a toast, if a view is still attached when the save completes.
     */
    final class PathPickedCallback extends Lambda implements Function1 {
        public PathPickedCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(String str) {
            Intrinsics.checkParameterIsNotNull(str, "fullPath");
            DataSourceHost dataSourceHost = FolderPickPresenter.this.view;
            if (dataSourceHost != null) {
                ScreenActivities.showToast(dataSourceHost, FolderPickPresenter.this.getStrings().savedToFolderMessage() + " (" + str + ')');
            }
        }
    }

    /**
     * Shows the error from a failed save, if a view is still attached.
     */
    final class PathPickFailedCallback extends Lambda implements Function1 {
        public PathPickFailedCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Exception) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Exception exc) {
            Intrinsics.checkParameterIsNotNull(exc, "error");
            DataSourceHost dataSourceHost = FolderPickPresenter.this.view;
            if (dataSourceHost != null) {
                ErrorToastsKt.showError(dataSourceHost, FolderPickPresenter.this.getStrings(), exc, false);
            }
        }
    }
}
