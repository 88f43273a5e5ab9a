/*
 * Runs the save-to-file flow for selected list entries. applyAction builds a SyncRequest and
 * requests a file name. onFileNameChosen either offers PDF or TXT or picks the format from the
 * request type, then opens a folder picker. onScreenResult then exports directly or asks before
 * overwriting an existing file. Progress lives in the pending fields, set step by step and cleared
 * when an export starts or the overwrite prompt is dismissed. Subclasses supply createSource and
 * canSave.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public abstract class ListPresenter<E> extends BasePresenter implements DialogHandler, FileDialogListener, BasePresenter4 {
    private ChoiceDialog saveDialog;
    private ClosableDialogView overwriteDialog;

    /**
     * Set by applyAction and read at each later step. startSave and onDialogDismissed reset it to
     * null.
     */
    private SyncRequest pendingSource;
    private String pendingPath;
    private String pendingFileName;
    private ItemType pendingFormat;
    /**
     * True only from openFolderPicker until a picker result is handled, so unrelated
     * PickFolderScreen results are ignored.
     */
    private boolean awaitingFolderPick;

    private final Interactor interactor;
    private final BillingInteractor billingInteractor;
    private final TaskServiceInteractor taskService;
    private final MainNavigationRouter router;
    private final SortableDataSource<E> dataSource;
    private ItemListView view;

    /**
     * Observer given to billingInteractor in onResume. It shows errors and the file-saved message
     * as toasts on the current view, if any, and leaves the other events to the interface
     * defaults.
     */
    private final BasePresenter4 listener = new BasePresenter4() {
        @Override
        public void onRewardedAdStatusChanged(LoadState status, int code) {
            BasePresenter4.DefaultImpls.onRewardedAdStatusChanged(this, status, code);
        }

        @Override
        public void setLoading(boolean available) {
            BasePresenter4.DefaultImpls.setLoading(this, available);
        }

        @Override
        public void showError(String error) {
            ItemListView view = ListPresenter.this.view;
            if (view != null) {
                ContextExtensionsKt.showToast(view, error);
            }
        }

        @Override
        public void onAdClosed() {
            BasePresenter4.DefaultImpls.onAdClosed(this);
        }

        @Override
        public void onAdReady() {
            ItemListView view = ListPresenter.this.view;
            if (view != null) {
                ContextExtensionsKt.showToast(view, getLocalizer().getFileSaved());
            }
        }
    };

    /**
     * Indexed by the row clicked in the format list, so its order must match the "PDF", "TXT"
     * labels in onFileNameChosen.
     */
    private static final ItemType[] FORMATS = { ItemType.EPdf, ItemType.ETxt };

    public ListPresenter(GsContext context, AppSettings preferences, Analytics2 analytics, SongListViewModel dbInteractor,
                         SortableDataSource<? extends E> dataSource, Interactor interactor, BillingInteractor billingInteractor,
                         TaskServiceInteractor taskService, MainNavigationRouter router) {
        super(context, preferences, analytics, dbInteractor);
        // Unchecked cast from the wildcard type to E. The shown code only reads items through it.
        this.dataSource = (SortableDataSource<E>) dataSource;
        this.interactor = interactor;
        this.billingInteractor = billingInteractor;
        this.taskService = taskService;
        this.router = router;

        billingInteractor.removeObserver(listener);
    }

    protected abstract boolean canSave();

    @Override
    public void onResume() {
        super.onResume();
        billingInteractor.addObserver(listener);
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // Only an ItemListView is kept. Any other view leaves the previous reference in place.
        if (view instanceof ItemListView)
            this.view = (ItemListView) view;
    }

    @Override
    public void onRewardedAdStatusChanged(LoadState status, int code) {
        BasePresenter4.DefaultImpls.onRewardedAdStatusChanged(this, status, code);
    }

    @Override
    public void showDialog(String tag, DialogView dialog) {
        super.showDialog(tag, dialog);
        // These tags must match the ones used in showListDialog, showAlertDialog and
        // getSelectedTags. Otherwise the dialog is never wired back to this presenter.
        if ("SATFA.CETDT".equals(tag) && dialog instanceof ChoiceDialog) {
            saveDialog = (ChoiceDialog) dialog;
            saveDialog.setHandler(this);
        } else if ("SATFA.OWDT".equals(tag) && dialog instanceof ClosableDialogView) {
            overwriteDialog = (ClosableDialogView) dialog;
            overwriteDialog.showResult(this);
        }
    }

    @Override
    public void setSelectedPositions(List<Integer> positions) {
        super.setSelectedPositions(positions);
        Integer restricted = null;
        // Stops at the first selected Item whose secondary Author is hidden; non-Item values never
        // block. For positions [0, 3] with position 3 hidden, the save action is disabled.
        for (Integer position : positions) {
            E value = dataSource.getItem(position);
            Item entry = value instanceof Item ? (Item) value : null;
            Author secondary = entry != null ? entry.getSecondary() : null;
            if (secondary != null && secondary.isHidden()) {
                restricted = position;
                break;
            }
        }
        ItemActionsView screenView = getActionView();
        if (screenView != null) {
            screenView.onActionChanged(ContextMenuAction.SaveToFileItems, restricted == null);
        }
    }

    @Override
    public void applyAction(ContextMenuAction action, List<Integer> selectedPositions) {
        super.applyAction(action, selectedPositions);
        if (action == ContextMenuAction.SaveToFileItems) {
            if (canSave()) {
                billingInteractor.isRestorable();
                // Never taken: the result of the restore check is ignored.
                if (1 == 0) {
                    try {
                        if (false) {
                            throw (DbException) null;
                        }
                        router.navigateBack();
                        return;
                    } catch (DbException error) {
                        ItemListView view = this.view;
                        if (view != null) {
                            ErrorToastsKt.showToastWithUnknownError(view, getLocalizer(), error.getErrorCode());
                        }
                        return;
                    }
                }
            }
            // The source is stored before the file-name request, because onFileNameChosen reads it
            // when the name arrives. A later applyAction overwrites it.
            pendingSource = createSource(selectedPositions);
            interactor.getShareText(pendingSource)
                    .subscribe(filename -> { onFileNameChosen(filename); return Unit.INSTANCE; });
            getAnalytics().logEvent("AuthLF::save_to_file");
        }
    }

    private void onFileNameChosen(String filename) {
        SyncRequest source = pendingSource;
        ItemListView view = this.view;
        // Drops the name if the pending source was cleared or the view detached before the name
        // arrived.
        if (source == null || view == null) {
            return;
        }
        this.pendingFileName = filename;
        // The PDF/TXT choice appears only when the view is a PositionView reporting a position
        // above 1. Otherwise favorites and playlists get their own types and anything else gets
        // TXT.
        boolean files = view instanceof PositionView && ((PositionView) view).getPosition() > 1;
        if (files) {
            view.showListDialog("SATFA.CETDT", getLocalizer().getSelect(),
                    CollectionsKt.listOf("PDF", "TXT"), -1, null);
        } else {
            pendingFormat = source instanceof SyncRequest.FavoritesRequest ? ItemType.EGsFavs
                    : source instanceof SyncRequest.PlaylistRequest ? ItemType.EGsPlaylists : ItemType.ETxt;
            view.finishActionMode();
            openFolderPicker(filename);
        }
    }

    private void openFolderPicker(String pendingFileName) {
        awaitingFolderPick = true;
        // Opens the picker at the external storage path with the proposed name. Its result comes
        // back through onScreenResult.
        router.saveFile(getGsContext().getExternalStorage().getPath(), pendingFileName);
    }

    @Override
    public void onScreenResult(Screen location, ScreenData result) {
        super.onScreenResult(location, result);
        if (awaitingFolderPick && location == Screen.PickFolderScreen) {
            ItemType format = pendingFormat;
            SyncRequest source = pendingSource;
            if (format == null || source == null) {
                return;
            }
            // Only the first returned path is used. A non-empty name from the picker replaces the
            // proposed one.
            List<String> paths = result.getList(ExtraKey.Paths);
            if (paths != null && !paths.isEmpty()) {
                String fileName = result.getString(ExtraKey.Name);
                if (!fileName.isEmpty()) {
                    pendingFileName = fileName;
                }
                String fullPath = paths.get(0) + '/' + pendingFileName;
                // Checks for an existing file at the path with the format's string form appended.
                // If one exists, the path is parked in pendingPath and the user is asked.
                // Otherwise the export starts at once.
                if (new DatabaseFile(fullPath + pendingFormat).exists()) {
                    if (pendingFileName == null || pendingFormat == null) {
                        throw new NullPointerException();
                    }
                    String overwritePath = getLocalizer().overwriteFileMessage(pendingFileName + pendingFormat);
                    pendingPath = fullPath;
                    // The prompt goes through runOnMain and reads view when it runs, not
                    // when it was queued.
                    Runnable action = () -> {
                        ItemListView screen = view;
                        if (screen != null) {
                            screen.showAlertDialog("SATFA.OWDT", null,
                                    overwritePath, getLocalizer().getYes(), getLocalizer().getNo(), null, true
                            );
                        }
                    };
                    runOnMain(() -> { action.run(); return Unit.INSTANCE; });
                } else {
                    startSave(source, fullPath, format);
                }
            }
            // Cleared after any result that reached the paths check, even one with no paths. The
            // early return for a missing format or source leaves it set.
            awaitingFolderPick = false;
        }
    }

    @Override
    public void onDialogShown(ClosableDialogView dialogView) {
        SyncRequest source = pendingSource;
        String path = pendingPath;
        ItemType format = pendingFormat;
        // Needs the source, path and format left by the overwrite branch of onScreenResult.
        // Without them it throws NullPointerException.
        if (source == null || path == null || format == null) {
            throw new NullPointerException();
        }
        startSave(source, path, format);
    }

    @Override
    public void onDialogDismissed(ClosableDialogView dialogView) {
        // Declining the overwrite abandons the save. pendingFileName is kept until the next
        // onFileNameChosen replaces it.
        pendingSource = null;
        pendingPath = null;
        pendingFormat = null;
        clearOverwriteDialog();
    }

    @Override
    public void onDismissed(ChoiceDialog dialogView) {
        clearSaveDialog();
    }

    @Override
    public void onItemClick(ChoiceDialog dialog, int index) {
        if (Objects.equals(dialog, saveDialog)) {
            // Index 0 picks PDF and 1 picks TXT. Any other index throws
            // ArrayIndexOutOfBoundsException.
            pendingFormat = FORMATS[index];
            if (view != null) {
                view.finishActionMode();
            }
            if (pendingFileName == null) {
                throw new NullPointerException();
            }
            openFolderPicker(pendingFileName);
        }
    }

    @Override
    public void setLoading(boolean available) {
        BasePresenter4.DefaultImpls.setLoading(this, available);
    }

    @Override
    public void onNeutralClicked(ChoiceDialog dialogView) {
        DialogHandler.Defaults.onNeutralClicked(this, dialogView);
    }

    @Override
    public void showError(String error) {
        BasePresenter4.DefaultImpls.showError(this, error);
    }

    @Override
    public void onDialogAttached(ClosableDialogView dialogView) {
        FileDialogListener.DefaultImpls.onDialogAttached(this, dialogView);
    }

    @Override
    public void onDialogDetached(ClosableDialogView dialogView) {
        FileDialogListener.DefaultImpls.onDialogDetached(this, dialogView);
    }

    private void clearSaveDialog() {
        if (saveDialog != null) {
            saveDialog.setHandler(null);
        }
        saveDialog = null;
    }

    private void clearOverwriteDialog() {
        if (overwriteDialog != null) {
            overwriteDialog.showResult(null);
        }
        overwriteDialog = null;
    }

    @Override
    public boolean isDialogShown() {
        // Counts as showing a dialog while either of this presenter's dialogs is still held, not
        // only what the base class reports.
        return saveDialog != null || overwriteDialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        // Unhooks both dialogs so they stop calling back once the view is gone. The pending state
        // is left as it is.
        super.detachView();
        view = null;
        clearOverwriteDialog();
        clearSaveDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        // Lists this presenter's two dialog tags ahead of the base class's tags.
        List<String> tags = CollectionsKt.mutableListOf("SATFA.OWDT", "SATFA.CETDT");
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    public abstract SyncRequest createSource(List<Integer> positions);

    private void startSave(SyncRequest source, String path, ItemType format) {
        // Pending state is cleared before the export starts. A repeated picker result or
        // confirmation then finds nothing pending and cannot start the same export twice.
        this.pendingSource = null;
        this.pendingPath = null;
        this.pendingFormat = null;

        taskService.exportToFile(source, path, format)
                .subscribe(
                        fullPath -> {
                            // Reads the view when the export finishes, so a result arriving after
                            // detachView shows nothing.
                            ItemListView screen = view;
                            if (screen != null) {
                                ContextExtensionsKt.showToast(screen, getLocalizer().getFileSaved() + " (" + fullPath + ')');
                            }
                            return Unit.INSTANCE;
                        }, error -> {
                            ItemListView screen = view;
                            if (screen != null) {
                                ErrorToastsKt.showError(screen, getLocalizer(), error, false);
                            }
                            return Unit.INSTANCE;
                        }
                );
    }

    protected final SortableDataSource<E> getDataSource() {
        return this.dataSource;
    }

    @Override
    public void onAdReady() {
        BasePresenter4.DefaultImpls.onAdReady(this);
    }

    @Override
    public void onAdClosed() {
        BasePresenter4.DefaultImpls.onAdClosed(this);
    }

    private static final class Companion {
    }
}
