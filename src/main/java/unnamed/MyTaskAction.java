/*
 * Runs the save-to-folder action. handleAction opens a folder picker through the router and marks
 * a pick as pending. onScreenResult then takes the first chosen path and starts an export of all
 * songs there, and two callbacks report the outcome through the attached view. The pending flag
 * ties the request to its result. The view field is read only when a result arrives, so a result
 * that comes after detach shows nothing.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Lets the user pick a folder and saves all songs there as a folder item.
 */
public final class MyTaskAction extends BasePresenter2 {
    /**
     * This is set only when the attached view is a DataSourceHost, and both callbacks read it when
     * the export ends.
     */
    private DataSourceHost view;
    private final TaskServiceInteractor taskService;
    /**
     * Set when the picker is opened here, so only results from this presenter's own request are
     * handled.
     */
    private boolean pendingFolderPick;
    private final ContractBase router;

    public MyTaskAction(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor, ContractBase router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        this.taskService = taskServiceInteractor;
        this.router = router;
    }

    /**
     * The superclass receives every view, and only a DataSourceHost is also kept here for closing
     * action mode and showing messages.
     */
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
        // Clearing the view makes any late export callback skip its message.
        super.detachView();
        this.view = null;
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // The superclass sees every screen result first, including results not meant for this
        // presenter.
        super.onScreenResult(location, data);
        if (location == Screen.PickFolderScreen && this.pendingFolderPick) {
            // Cleared before reading the paths, so an empty or missing result still ends the
            // pending pick.
            this.pendingFolderPick = false;
            List<String> paths = data.getList(ExtraKey.Paths);
            // No paths means the pick was cancelled, and nothing is saved.
            if (paths == null || paths.isEmpty()) {
                return;
            }
            // Only the first picked path is used; the callbacks report success or failure through
            // the view.
            this.taskService.exportToFile(SyncRequest.AllSongsRequest.INSTANCE, paths.get(0), ItemType.EFolder).subscribe(new PathPickedCallback(), new PathPickFailedCallback());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ItemActionsView menu = getActionView();
        // Without an action view, nothing is changed.
        if (menu != null) {
            // The save action is enabled again each time the screen is entered.
            menu.setMenuItemVisible(MenuAction.SaveToFileFavs, true);
        }
    }

    @Override
    public boolean handleAction(MenuAction settingAction) {
        Intrinsics.checkParameterIsNotNull(settingAction, "action");
        if (settingAction == MenuAction.SaveToFileFavs) {
            DataSourceHost dataSourceHost = this.view;
            if (dataSourceHost != null) {
                // Action mode is closed before the picker opens.
                dataSourceHost.finishActionMode();
            }
            // The picker opens at the storage root, and the pending flag is set straight after so
            // the result is accepted.
            this.router.pickDirectory(getGsContext().getExternalStorage().getPath());
            this.pendingFolderPick = true;
            // The event is logged as soon as the picker is requested, whether or not a folder is
            // later picked.
            getAnalytics().logEvent("FALF::saveToFolderAMV");
            return true;
        }
        // Other actions go to the superclass, which decides whether they were handled.
        return super.handleAction(settingAction);
    }

    /**
     * Shows the saved path in a toast, if a view is still attached when the save completes.
     */
    final class PathPickedCallback extends Lambda implements Converter2 {
        /**
         * The arity is 1, matching the single path argument.
         */
        public PathPickedCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            // The export delivers its result as an Object, and it is cast here to the saved path.
            invoke((String) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(String str) {
            Intrinsics.checkParameterIsNotNull(str, "fullPath");
            DataSourceHost dataSourceHost = MyTaskAction.this.view;
            if (dataSourceHost != null) {
                // For the path /sdcard/Music, the toast shows the localized saved text followed by
                // " (/sdcard/Music)".
                ContextExtensionsKt.showToast(dataSourceHost, MyTaskAction.this.getLocalizer().getFileSaved() + " (" + str + ')');
            }
        }
    }

    /**
     * Shows the error from a failed save, if a view is still attached.
     */
    final class PathPickFailedCallback extends Lambda implements Converter2 {
        public PathPickFailedCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            // The failure arrives as an Object and is cast to the Exception it carries.
            invoke((Exception) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(Exception exc) {
            Intrinsics.checkParameterIsNotNull(exc, "error");
            // As on the success path, the message is dropped when no view is attached.
            DataSourceHost dataSourceHost = MyTaskAction.this.view;
            if (dataSourceHost != null) {
                ErrorToastsKt.showError(dataSourceHost, MyTaskAction.this.getLocalizer(), exc, false);
            }
        }
    }
}
