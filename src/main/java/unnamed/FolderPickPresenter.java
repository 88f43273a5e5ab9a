package unnamed;

import java.util.List;

/**
 * Handles adding a folder to the virtual folder through the folder picker screen.
 */
public final class FolderPickPresenter extends BasePresenter {
    private final ContentRequester interactor;
    private final Router router;

    /** Need folder to add to virtual folder. */
    private boolean awaitingFolder;

    public FolderPickPresenter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics analytics,
            SongListViewModel dbInteractor,
            ContentRequester interactor,
            Router router
    ) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(router, "router");

        this.interactor = interactor;
        this.router = router;
    }

    @Override
    public void onScreenResult(Screen location, ScreenData data) {
        Intrinsics.checkParameterIsNotNull(location, "location");
        Intrinsics.checkParameterIsNotNull(data, "data");

        super.onScreenResult(location, data);

        // Only a pick result that follows an AddVirtualFolder request is handled; any other result
        // from that screen is ignored.
        if (location == Screen.PickFolderScreen && awaitingFolder) {
            List<String> paths = data.getExtra(ExtraKey.Paths);
            // Only the first path is used, and a null, empty or blank-first list loads nothing.
            if (paths != null && !paths.isEmpty() && !paths.get(0).isEmpty()) {
                String path = paths.get(0);
                interactor.requestContent(path, true)
                        .subscribe(folder -> {
                            Intrinsics.checkParameterIsNotNull(folder, "folder");
                            getAnalytics().logEvent("appendVirtFolder", folder.getName());
                            return Unit.INSTANCE;
                        });
            }
            // The flag is cleared even when nothing was picked, so a later picker result is not
            // mistaken for this request.
            awaitingFolder = false;
        }
    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        if (action == MenuAction.AddVirtualFolder) {
            // Set before the picker opens so its result is recognised when it comes back.
            awaitingFolder = true;
            String path = getGsContext().getExternalStorage().getPath();
            router.openPickFolder(path);
            getAnalytics().logEvent("FoldLF::append_virtual_folder", "");
            return true;
        } else {
            return super.handleAction(action);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        ActionView view = getView();
        // The view may be detached, so the action is enabled only when one is present.
        if (view != null) view.setActionEnabled(MenuAction.AddVirtualFolder, true);
    }
}
