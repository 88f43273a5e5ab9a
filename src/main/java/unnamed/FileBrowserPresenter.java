/*
 * Drives a file-picker list screen. It loads the current directory's entries from the interactor
 * on resume, opens folders, selects files, creates folders and deletes selected items, and finally
 * hands a map of paths to the router. Moving to another directory goes through returnItem, which
 * asks the router to open a picker for that path; the presenter never reloads its own list for a
 * new folder. Callbacks share the attached view (view5), the two open dialogs, the pending load,
 * the selectionMode flag and selectedPositions, which applyAction records before returnResult or
 * the delete flow reads them. attachView must come before the view-dependent calls, and detachView
 * clears everything so that the next attach starts over.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FileBrowserPresenter extends BaseListPresenter<VirtualFile> implements FileDialogListener, DialogListener {
    /**
     * The attached view, kept only when it is a BackHandler. It is null before attachView and
     * after detachView, so every use checks it first.
     */
    private BackHandler view5;
    /**
     * Delete-confirmation dialog bound under tag "FMP.RFDT". It is non-null while shown, with this
     * presenter registered through showResult, and it counts toward isDialogShown.
     */
    private ClosableDialogView fileDialog;
    /**
     * Folder-name input bound under tag "FMP.NFDT". It is non-null while open, with this presenter
     * as its listener.
     */
    private TextInputDialog2 newFolderDialog;
    /**
     * Pending listing load. While it is non-null, onResume starts no new load. It is cleared on
     * load error and in detachView.
     */
    private Subscription loadSubscription;
    /**
     * True after onItemRemoved and false after onSelect. setSelectedPositions uses it to decide
     * whether Accept and DeleteItems are enabled.
     */
    private boolean selectionMode;
    /**
     * Guards the one-time view setup in attachView. detachView resets it.
     */
    private boolean viewInitialized;
    private final PickMode pickMode;
    private final SongFileEditor interactor;
    private final FilePickerRouter router;
    /**
     * Indexes into getData(), stored by applyAction and read later by returnResult and by the
     * delete started in onDialogShown.
     */
    private List<Integer> selectedPositions;
    /**
     * Index last passed to onSelect, or -1 before any. Used to find the newly tapped item when a
     * single-file pick reports more than one position.
     */
    private int lastPosition;

    static {
        new FileBrowserPresenter.Companion(null);
    }

    public FileBrowserPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor, PickMode pickType, SongFileEditor interactor, FilePickerRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(pickType, "pickType");
        Intrinsics.b(interactor, "interactor");
        Intrinsics.b(router, "router");
        // Starts with no selection, and with -1 meaning that no item has been tapped yet.
        this.selectedPositions = CollectionsKt.emptyList();
        this.lastPosition = -1;
        this.pickMode = pickType;
        this.interactor = interactor;
        this.router = router;
    }

    /**
     * Builds the result map and finishes through the router. Paths is always put, so for any
     * ordinal outside 0 to 3 it holds an empty list.
     */
    private final void returnResult() {
        ScreenData result = new ScreenData();
        List<String> paths = new ArrayList<>();
        // cases are PickMode ordinals
        switch (this.pickMode.ordinal()) {
            case 2:
                paths.add(this.getCurrentItem().getPath());
                break;
            case 3:
                paths.add(this.getCurrentItem().getPath());
                // Only ordinal 3 also carries the interactor's file name, under ExtraKey.Name,
                // next to the directory path.
                result.put(ExtraKey.Name, this.interactor.getFileName());
                break;
            case 0:
            case 1:
                // Maps each stored position to its item's path. For example, selectedPositions [0,
                // 2] yields the paths of items 0 and 2, in that order.
                List<String> selectedPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.selectedPositions, 10));
                for (Integer position : this.selectedPositions) {
                    selectedPaths.add(((VirtualFile) getData().getItem(position.intValue())).getPath());
                }
                paths.addAll(selectedPaths);
                break;
            default:
                break;
        }
        result.put(ExtraKey.Paths, paths);
        this.router.finishWithResult(result);
    }

    /**
     * showResult(null) unregisters this presenter from the dialog before the reference is dropped,
     * so a late result no longer reaches it.
     */
    private final void dismissFileDialog() {
        if (this.fileDialog != null) {
            this.fileDialog.showResult(null);
        }
        this.fileDialog = null;
    }

    private final void dismissNewFolderDialog() {
        if (this.newFolderDialog != null) {
            this.newFolderDialog.setListener(null);
        }
        this.newFolderDialog = null;
    }

    /**
     * The current directory is whatever the interactor reports. Every path, permission and menu
     * check reads it fresh rather than caching it.
     */
    private final VirtualFile getCurrentItem() {
        return this.interactor.getBroadcaster2();
    }

    /**
     * Opens a new picker at file's path with the same mode, the interactor's initial name and the
     * current file name, so those settings carry over to the next directory.
     */
    private final void returnItem(VirtualFile file) {
        FilePickerRouter router = this.router;
        PickMode pickMode = this.pickMode;
        String tag = this.interactor.getInitialName();
        router.openPicker(pickMode, tag, file.getPath(), this.interactor.getFileName());
    }

    /**
     * An empty list on an unreadable directory is reported as access denied rather than just
     * showing no data.
     */
    private final void updateList(List<? extends VirtualFile> list) {
        getData().setItems(list);
        if (getData().getCount() > 0) {
            showList();
        } else {
            showNoData();
            // Readability is checked only when the list is empty, so a readable but empty folder
            // shows no data without a toast.
            if (!this.getCurrentItem().canRead() && this.view5 != null) {
                ContextExtensionsKt.showToast(this.view5, getLocalizer().getHaventAccessPrivileges());
            }
        }
    }

    @Override
    public void setItemSelected(int requestCode, boolean granted) {
        super.setItemSelected(requestCode, granted);
        // Request 2 comes from Accept on a directory, so a grant goes straight to returning the
        // result. Every other request code re-enters the current item when granted and readable;
        // otherwise it shows no data and an access-denied message.
        if (requestCode != 2) {
            if (granted && this.getCurrentItem().canRead()) {
                this.returnItem(this.getCurrentItem());
            } else {
                showNoData();
                if (this.view5 != null) {
                    ContextExtensionsKt.showToast(this.view5, getLocalizer().getHaventAccessPrivileges());
                }
            }
        } else {
            this.returnResult();
        }
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.b(view, "view");
        super.attachView(view);
        // Setup runs once per attach cycle. detachView resets viewInitialized so the next attach
        // sets up again, and views that are not a BackHandler skip it. A permission request is
        // made when the directory is not readable.
        if (!this.viewInitialized && view instanceof BackHandler) {
            this.view5 = (BackHandler) view;
            showProgress();
            this.view5.setPath(this.getCurrentItem().getPath());
            // The file-name field is shown only in PickDirectoryAndFile mode. The name typed there
            // reaches the interactor through search.
            this.view5.setFileNameVisible(this.pickMode == PickMode.PickDirectoryAndFile);
            this.view5.setFileName(this.interactor.getFileName());
            if (!this.getCurrentItem().canRead()) {
                // Request code 1 comes back to setItemSelected, whose non-2 branch re-opens the
                // current item through returnItem once access is granted and readable.
                this.router.requestStoragePermission(1, this.getCurrentItem(), true);
            }

            this.viewInitialized = true;
        }

        // The title is set on every attach, including re-attaches that skip the one-time setup
        // above.
        if (view instanceof ScreenView) {
            ((ScreenView) view).setTitle(this.interactor.getTitle());
        }
    }

    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        Intrinsics.b(tag, "tag");
        Intrinsics.b(dialogView, "dialogView");
        super.onDialogTag(tag, dialogView);
        // These tags match the ones used to show the dialogs: "FMP.RFDT" in applyAction
        // DeleteItems and "FMP.NFDT" in handleAction NewFolder. Binding them here routes their
        // results back to this presenter.
        if (Intrinsics.areEqual(tag, "FMP.RFDT") && dialogView instanceof ClosableDialogView) {
            this.fileDialog = (ClosableDialogView) dialogView;
            this.fileDialog.showResult(this);
        } else if (Intrinsics.areEqual(tag, "FMP.NFDT") && dialogView instanceof TextInputDialog2) {
            this.newFolderDialog = (TextInputDialog2) dialogView;
            this.newFolderDialog.setListener(this);
        }
    }

    @Override
    public void setSelectedPositions(List<Integer> positions) {
        Intrinsics.b(positions, "positions");
        super.setSelectedPositions(positions);
        boolean enabled;
        // In selection mode, Accept is enabled only for PickMultipleFiles, and DeleteItems is
        // always enabled.
        if (this.selectionMode) {
            if (this.pickMode == PickMode.PickMultipleFiles) {
                enabled = true;
            } else {
                enabled = false;
            }

            ItemActionsView screenView = getActionView();
            if (screenView != null) {
                screenView.onActionChanged(ContextMenuAction.Accept, enabled);
            }

            screenView = getActionView();
            if (screenView != null) {
                screenView.onActionChanged(ContextMenuAction.DeleteItems, true);
            }
        } else {
            // A single-file pick that now holds two or more positions ends action mode and
            // switches to the newly tapped item. Example: lastPosition 3 and positions [3, 5] give
            // onSelect(5), which records 5 and restarts action mode on item 5.
            if (this.pickMode == PickMode.PickFile && positions.size() > 1) {
                DataSourceHost host = this.view5;
                if (host != null) {
                    host.finishActionMode();
                }

                // find the first selected position other than the last one picked
                Iterator<Integer> iterator = positions.iterator();
                Integer newPosition = null;
                while (iterator.hasNext()) {
                    Integer position = iterator.next();
                    if (position.intValue() != this.lastPosition) {
                        newPosition = position;
                        break;
                    }
                }

                // newPosition stays null only when every position equals lastPosition.
                if (newPosition == null) {
                    Intrinsics.a();
                    throw null;
                } else {
                    this.onSelect(newPosition.intValue());
                }
            } else {
                ItemActionsView screenView = getActionView();
                if (screenView != null) {
                    ContextMenuAction action = ContextMenuAction.Accept;
                    enabled = true;
                    // With nothing selected, Accept stays enabled only in the two directory modes,
                    // where accepting returns the current folder rather than selected items.
                    if (positions.isEmpty()) {
                        PickMode pickMode = this.pickMode;
                        if (pickMode != PickMode.PickDirectory && pickMode != PickMode.PickDirectoryAndFile) {
                            enabled = false;
                        }
                    }

                    screenView.onActionChanged(action, enabled);
                }

                screenView = getActionView();
                if (screenView != null) {
                    // DeleteItems stays off outside selection mode.
                    screenView.onActionChanged(ContextMenuAction.DeleteItems, false);
                }
            }
        }

    }

    @Override
    public void applyAction(ContextMenuAction action, List<Integer> positions) {
        Intrinsics.b(action, "action");
        Intrinsics.b(positions, "positions");
        switch (action) {
            case Accept:
                // Positions are stored before acting because returnResult and the delete in
                // onDialogShown read selectedPositions, not this argument.
                this.selectedPositions = positions;
                this.returnResult();
                break;
            case DeleteItems:
                this.selectedPositions = positions;
                if (this.view5 != null) {
                    BackHandler view = this.view5;
                    // The alert uses tag "FMP.RFDT", which onDialogTag later binds to fileDialog.
                    // getSelectedTags also lists that tag.
                    DialogAlerter.DefaultImpls.showAlertDialog(view, "FMP.RFDT", null, getLocalizer().getAreYouSureToDelete(), getLocalizer().getRemove(), getLocalizer().getCancel(), null, true, 34, null);
                }
                break;
            default:
                super.applyAction(action, positions);
        }

    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialog) {
        Intrinsics.b(dialog, "dialog");
        // Clears the delete dialog when it reports dismissal, so isDialogShown no longer counts
        // it.
        this.dismissFileDialog();
    }

    @Override
    public void onResult(TextInputDialog2 dialog) {
        Intrinsics.b(dialog, "dialog");
        // The plain result just closes the folder input without creating anything.
        this.dismissNewFolderDialog();
    }

    @Override
    public void onResultWithMessage(TextInputDialog2 dialog, String text) {
        Intrinsics.b(dialog, "dialog");
        Intrinsics.b(text, "text");
        // An empty name is ignored. After the folder is created, the picker is reopened at the
        // current directory through returnItem.
        if (text.length() > 0) {
            final class OnFolderCreated extends Lambda implements Producer {
                OnFolderCreated() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    FileBrowserPresenter.this.returnItem(FileBrowserPresenter.this.getCurrentItem());
                    return Unit.INSTANCE;
                }
            }
            this.interactor.createFolder(text).subscribe(new OnFolderCreated());
        }

    }

    @Override
    public boolean handleAction(MenuAction action) {
        Intrinsics.b(action, "action");
        switch (action) {
            // NewFolder opens the new-folder input, GoToSdCard goes to the SD card, Accept
            // accepts, and Back and NavigationUp go up to the parent.
            case NewFolder: {
                DialogAlerter view = this.view5;
                if (view != null) {
                    view.showFlagsDialog("FMP.NFDT", getLocalizer().getInputFolderName(), ArrayUtils.orderedSetOf(new DialogFlag[]{DialogFlag.CLASS_TEXT, DialogFlag.TEXT_FLAG_CAP_WORDS}), "");
                }
                return true;
            }
            case GoToSdCard: {
                DatabaseFile sdCard = getGsContext().getSecondaryStorage();
                // With no secondary storage nothing happens, yet the action still counts as
                // handled.
                if (sdCard != null) {
                    this.returnItem(sdCard);
                }

                return true;
            }
            case Accept:
                if (!this.getCurrentItem().canWrite()) {
                    // Request code 2 comes back to setItemSelected, which calls returnResult on
                    // that code.
                    this.router.requestStoragePermission(2, this.getCurrentItem(), true);
                } else {
                    this.returnResult();
                }

                return true;
            case Back:
            case NavigationUp: {
                VirtualFile parent = this.getCurrentItem().getParentFile();
                if (parent != null) {
                    this.returnItem(parent);
                    return true;
                }

                // At a root with no parent, false leaves the back action to the caller.
                return false;
            }
            default:
                return super.handleAction(action);
        }
    }

    @Override
    public void onDialogShown(ClosableDialogView dialog) {
        Intrinsics.b(dialog, "dialog");
        List<Integer> positions = this.selectedPositions;
        // Positions are resolved to files before the asynchronous delete starts, so the interactor
        // works on these file objects.
        ArrayList<VirtualFile> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));

        for (Integer position : positions) {
            files.add((VirtualFile) getData().getItem(position.intValue()));
        }

        final class OnFilesDeleted extends Lambda implements Producer {
            OnFilesDeleted() {
                super(0);
            }

            @Override
            public Object invoke() {
                DataSourceHost host = FileBrowserPresenter.this.view5;
                if (host != null) {
                    // Removal from the view uses selectedPositions as they stand when the delete
                    // completes, after which the selection is cleared.
                    host.removeItems(FileBrowserPresenter.this.selectedPositions);
                }
                FileBrowserPresenter.this.selectedPositions = CollectionsKt.emptyList();
                // Once the last item is gone, the list view is hidden and the no-data text is
                // shown in its place.
                if (FileBrowserPresenter.this.getData().getCount() == 0) {
                    DataSourceHost host1 = FileBrowserPresenter.this.view5;
                    if (host1 != null) {
                        host1.setSubViewVisible(ContentState.List, false);
                    }
                    DataSourceHost host2 = FileBrowserPresenter.this.view5;
                    if (host2 != null) {
                        ContentState contentView = ContentState.NoDataText;
                        int i = 0 ^ 1;
                        host2.setSubViewVisible(contentView, true);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        final class OnDeleteError extends Lambda implements Converter2 {
            OnDeleteError() {
                super(1);
            }

            @Override
            public Object apply(Object o) {
                onError((Exception) o);
                return Unit.INSTANCE;
            }

            public final void onError(Exception e) {
                Intrinsics.b(e, "e");
                BackHandler view = FileBrowserPresenter.this.view5;
                if (view != null) {
                    Localizer strings = FileBrowserPresenter.this.getLocalizer();
                    int i = 5 | 0;
                    // A delete failure leaves selectedPositions and the list untouched and only
                    // shows an error.
                    ErrorToastsKt.showError(view, strings, e, false);
                }
            }
        }
        this.interactor.deleteSongs(files).subscribeWithError(new OnFilesDeleted(), new OnDeleteError());
    }

    /**
     * A folder is opened through returnItem. Any other item is only selected, with
     * action mode, and only in file-pick modes.
     */
    @Override
    public void onSelect(int index) {
        // The index is recorded for setSelectedPositions, and a plain tap always leaves selection
        // mode.
        this.lastPosition = index;
        this.selectionMode = false;
        VirtualFile item = (VirtualFile) getData().getItem(index);
        if (item.isDirectory()) {
            this.returnItem(item);
        } else {
            PickMode pickMode = this.pickMode;
            // In directory modes a tapped file is neither selected nor opened.
            if (pickMode == PickMode.PickFile || pickMode == PickMode.PickMultipleFiles) {
                DataSourceHost host = this.view5;
                if (host != null) {
                    host.setSelectedItem(index);
                }

                host = this.view5;
                if (host != null) {
                    host.startActionMode();
                }

                host = this.view5;
                if (host != null) {
                    host.setActionTitle(this.interactor.getTitle());
                }
            }
        }

    }

    @Override
    public void onDialogAttached(ClosableDialogView dialog) {
        Intrinsics.b(dialog, "dialog");
        // Forwards to the static helper rather than to this class's onDialogShown, so attaching
        // the dialog does not start a delete.
        FileDialogListener.DefaultImpls.onDialogShown(this, dialog);
    }

    @Override
    public void onItemRemoved(int index) {
        // Enters selection mode, then restarts action mode on index, so the following
        // setSelectedPositions enables DeleteItems.
        this.selectionMode = true;
        DataSourceHost host = this.view5;
        if (host != null) {
            host.finishActionMode();
        }

        host = this.view5;
        if (host != null) {
            host.setSelectedItem(index);
        }

        host = this.view5;
        if (host != null) {
            host.startActionMode();
        }

    }

    @Override
    public void onDialogDetached(ClosableDialogView dialog) {
        Intrinsics.b(dialog, "dialog");
        // Forwards to the static helper, so detaching leaves fileDialog in place, unlike
        // onDialogDismissed.
        FileDialogListener.DefaultImpls.onDialogDismissed(this, dialog);
    }

    @Override
    public boolean isDialogShown() {
        // True while either of this presenter's dialogs is bound or the base class reports one.
        return this.fileDialog != null || this.newFolderDialog != null || super.isDialogShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The files load only if no load is running and the directory is readable. On error,
        // loadSubscription is cleared so a later resume can retry, and the list is emptied.
        if (this.loadSubscription == null && this.getCurrentItem().canRead()) {
            final class OnFilesLoaded extends Lambda implements Converter2 {
                OnFilesLoaded() {
                    super(1);
                }

                @Override
                public Object apply(Object o) {
                    onLoaded((List) o);
                    return Unit.INSTANCE;
                }

                public final void onLoaded(List<? extends VirtualFile> list) {
                    Intrinsics.b(list, "list");
                    // A successful load keeps loadSubscription set, so later resumes do not reload
                    // until detachView clears it.
                    FileBrowserPresenter.this.updateList(list);
                }
            }
            final class OnLoadError extends Lambda implements Converter2 {
                OnLoadError() {
                    super(1);
                }

                @Override
                public Object apply(Object o) {
                    onError((Exception) o);
                    return Unit.INSTANCE;
                }

                public final void onError(Exception error) {
                    Intrinsics.b(error, "error");
                    LogUtils.error(FileBrowserPresenter.this.getAnalytics().getLogger(), "Err: " + error);
                    BackHandler view = FileBrowserPresenter.this.view5;
                    if (view != null) {
                        ErrorToastsKt.showError(view, FileBrowserPresenter.this.getLocalizer(), error, false);
                    }
                    FileBrowserPresenter.this.updateList(CollectionsKt.emptyList());
                    FileBrowserPresenter.this.loadSubscription = null;
                }
            }
            this.loadSubscription = this.interactor.getSongs().subscribe(new OnFilesLoaded(), new OnLoadError());
        }

    }

    public final void search(String newValue) {
        Intrinsics.b(newValue, "newValue");
        // Stores the typed text as the interactor's file name, which returnItem passes on and
        // attachView shows.
        this.interactor.setFileName(newValue);
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view5 = null;
        // Disposing and clearing the load lets the next onResume start a fresh one. Resetting
        // viewInitialized makes the next attach run setup again.
        Subscription subscription = this.loadSubscription;
        if (subscription != null) {
            subscription.dispose();
        }

        this.loadSubscription = null;
        this.dismissNewFolderDialog();
        this.dismissFileDialog();
        this.viewInitialized = false;
    }

    @Override
    public void updateMenuState() {
        super.updateMenuState();
        PickMode pickMode = this.pickMode;
        boolean sdCardAvailable = false;
        int i = 5 >> 1;
        boolean directoryMode;
        // Accept and NewFolder are visible only in the directory modes, and NewFolder also needs
        // the current directory to allow creating folders.
        if (pickMode != PickMode.PickDirectory && pickMode != PickMode.PickDirectoryAndFile) {
            directoryMode = false;
        } else {
            directoryMode = true;
        }

        ItemActionsView screenView = getActionView();
        if (screenView != null) {
            screenView.setMenuItemVisible(MenuAction.Accept, directoryMode);
        }

        screenView = getActionView();
        if (screenView != null) {
            screenView.setMenuItemVisible(MenuAction.NewFolder, directoryMode && this.getCurrentItem().canCreateFolders());
        }

        DatabaseFile sdCard = getGsContext().getSecondaryStorage();
        if (sdCard != null) {
            String path = sdCard.getPath();
            // GoToSdCard is hidden when the secondary storage has no path or when its path equals
            // the current directory, for example when the picker already shows the SD card root.
            if (path != null && !Intrinsics.areEqual(path, this.getCurrentItem().getPath())) {
                sdCardAvailable = true;
            }
        }

        screenView = getActionView();
        if (screenView != null) {
            screenView.setMenuItemVisible(MenuAction.GoToSdCard, sdCardAvailable);
        }
    }

    @Override
    public List<String> getSelectedTags() {
        // Puts "FMP.RFDT" ahead of the base class's tags, so the delete dialog's tag is always
        // included.
        List<String> tags = CollectionsKt.mutableListOf(new String[]{"FMP.RFDT"});
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
