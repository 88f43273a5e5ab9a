package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * Presenter that saves selected list entries to a file. The user picks a format when one is
 * offered, then a folder. If the file already exists, an overwrite prompt comes before the save
 * task. The pending fields carry this state between the asynchronous steps.
 */
public abstract class ListPresenter<E> extends BasePresenter implements DialogHandler, FileDialogListener, BillingListener {
    private ChoiceDialog saveDialog;
    private ClosableDialogView overwriteDialog;

    /**
     * State for one save flow. startSave clears the source, path and format before its task runs,
     * so the same request is not started a second time.
     */
    private SyncRequest pendingSource;
    private String pendingPath;
    private String pendingFileName;
    private ItemType pendingFormat;
    private boolean awaitingFolderPick;

    private final Interactor interactor;
    private final BillingInteractor billingInteractor;
    private final TaskServiceInteractor taskService;
    private final Router router;
    private final SortableDataSource<E> dataSource;
    private Sync view;

    /**
     * Billing observer added in onResume. Only error and ad-ready events reach the user, as
     * toasts, and only while a view is attached.
     */
    private final BillingListener listener = new BillingListener() {
        @Override
        public void onStatusChanged(PurchaseStatus status, int code) {
            BillingListener.DefaultImpls.onStatusChanged(this, status, code);
        }

        @Override
        public void onAvailabilityChanged(boolean available) {
            BillingListener.DefaultImpls.onAvailabilityChanged(this, available);
        }

        @Override
        public void showError(String error) {
            Sync view = ListPresenter.this.view;
            if (view != null) {
                ScreenActivities.showToast(view, error);
            }
        }

        @Override
        public void onAdClosed() {
            BillingListener.DefaultImpls.onAdClosed(this);
        }

        @Override
        public void onAdReady() {
            Sync view = ListPresenter.this.view;
            if (view != null) {
                ScreenActivities.showToast(view, getLocalizer().getAdReadyMessage());
            }
        }
    };

    /**
     * Order must match the "PDF", "TXT" choices shown in onFileNameChosen. The chosen index
     * selects from this array.
     */
    private static final ItemType[] FORMATS = { ItemType.EPdf, ItemType.ETxt };

    public ListPresenter(GsContext context, AppSettings preferences, Analytics analytics, SongListViewModel dbInteractor,
                         SortableDataSource<? extends E> dataSource, Interactor interactor, BillingInteractor billingInteractor,
                         TaskServiceInteractor taskService, Router router) {
        super(context, preferences, analytics, dbInteractor);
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
        if (view instanceof Sync)
            this.view = (Sync) view;
    }

    @Override
    public void onStatusChanged(PurchaseStatus status, int code) {
        BillingListener.DefaultImpls.onStatusChanged(this, status, code);
    }

    @Override
    public void showDialog(String tag, DialogView dialog) {
        super.showDialog(tag, dialog);
        if ("SATFA.CETDT".equals(tag) && dialog instanceof ChoiceDialog) {
            saveDialog = (ChoiceDialog) dialog;
            saveDialog.setHandler(this);
        } else if ("SATFA.OWDT".equals(tag) && dialog instanceof ClosableDialogView) {
            overwriteDialog = (ClosableDialogView) dialog;
            overwriteDialog.setListener(this);
        }
    }

    /**
     * SaveToFileItems is disabled as soon as one selected entry has a hidden secondary author.
     * Entries that are not ListEntry never block it.
     */
    @Override
    public void setSelectedPositions(List<Integer> positions) {
        super.setSelectedPositions(positions);
        Integer restricted = null;
        for (Integer position : positions) {
            E value = dataSource.getItem(position);
            ListEntry entry = value instanceof ListEntry ? (ListEntry) value : null;
            Author secondary = entry != null ? entry.getSecondary() : null;
            if (secondary != null && secondary.isHidden()) {
                restricted = position;
                break;
            }
        }
        Screen screenView = getScreenView();
        if (screenView != null) {
            screenView.setActionEnabled(ContextMenuAction.SaveToFileItems, restricted == null);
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
                        Sync view = this.view;
                        if (view != null) {
                            ErrorToastsKt.showToastWithUnknownError(view, getLocalizer(), error.getErrorCode());
                        }
                        return;
                    }
                }
            }
            // Kept in pendingSource so the later callbacks (format choice, folder result,
            // overwrite prompt) can reach it.
            pendingSource = createSource(selectedPositions);
            interactor.getShareText(pendingSource)
                    .subscribe(filename -> { onFileNameChosen(filename); return Unit.INSTANCE; });
            getAnalytics().logEvent("AuthLF::save_to_file");
        }
    }

    /**
     * Runs when the title resolves. If the source was cleared or the view detached meanwhile, the
     * flow ends quietly.
     */
    private void onFileNameChosen(String filename) {
        SyncRequest source = pendingSource;
        Sync view = this.view;
        if (source == null || view == null) {
            return;
        }
        this.pendingFileName = filename;
        // The format dialog is offered only for a PositionView whose position is above 1.
        // Otherwise the format follows the request type: favorites and playlists keep their own
        // types, and anything else is saved as text.
        boolean files = view instanceof PositionView && ((PositionView) view).getPosition() > 1;
        if (files) {
            view.showListDialog("SATFA.CETDT", getLocalizer().getSelectFormatTitle(),
                    CollectionsKt.listOf("PDF", "TXT"), -1, null);
        } else {
            pendingFormat = source instanceof SyncRequest.FavoritesRequest ? ItemType.EGsFavs
                    : source instanceof SyncRequest.PlaylistRequest ? ItemType.EGsPlaylists : ItemType.ETxt;
            view.showSaving();
            openFolderPicker(filename);
        }
    }

    private void openFolderPicker(String pendingFileName) {
        // Set before the picker opens so onScreenResult ignores folder results this presenter did
        // not request.
        awaitingFolderPick = true;
        router.openPicker(getScreenHolder().getScreen().getId(), pendingFileName);
    }

    /**
     * Handles the folder picker result. A non-empty name from the picker replaces the resolved
     * title, and only the first path is used. With no path the flow just ends; awaitingFolderPick
     * is reset in both cases.
     */
    @Override
    public void onScreenResult(Screen location, ScreenData result) {
        super.onScreenResult(location, result);
        if (awaitingFolderPick && location == Screen.PickFolderScreen) {
            ItemType format = pendingFormat;
            SyncRequest source = pendingSource;
            if (format == null || source == null) {
                return;
            }
            List<String> paths = result.getList(ExtraKey.Paths);
            if (paths != null && !paths.isEmpty()) {
                String fileName = result.getString(ExtraKey.Name);
                if (!fileName.isEmpty()) {
                    pendingFileName = fileName;
                }
                String fullPath = paths.get(0) + '/' + pendingFileName;
                if (new DatabaseFile(fullPath + pendingFormat).canExecute()) {
                    if (pendingFileName == null || pendingFormat == null) {
                        throw new NullPointerException();
                    }
                    String overwritePath = getLocalizer().localizeFileName(pendingFileName + pendingFormat);
                    // Read by onDialogShown, which needs source, path and format all still set or
                    // it throws.
                    pendingPath = fullPath;
                    // The prompt goes through runWhenViewReady and reads view when it runs, not
                    // when it was queued.
                    Runnable action = () -> {
                        Sync screen = view;
                        if (screen != null) {
                            screen.showAlertDialog("SATFA.OWDT", null,
                                    overwritePath, getLocalizer().getOverwriteTitle(), getLocalizer().getOverwriteMessage(), null
                            );
                        }
                    };
                    runWhenViewReady(action);
                } else {
                    startSave(source, fullPath, format);
                }
            }
            awaitingFolderPick = false;
        }
    }

    /**
     * Starts the save once the overwrite dialog is reported. Throws if the pending state was
     * already cleared.
     */
    @Override
    public void onDialogShown(ClosableDialogView dialogView) {
        SyncRequest source = pendingSource;
        String path = pendingPath;
        ItemType format = pendingFormat;
        if (source == null || path == null || format == null) {
            throw new NullPointerException();
        }
        startSave(source, path, format);
    }

    /**
     * Dismissing the overwrite dialog drops the pending save. The file name stays until the next
     * title replaces it.
     */
    @Override
    public void onDialogDismissed(ClosableDialogView dialogView) {
        pendingSource = null;
        pendingPath = null;
        pendingFormat = null;
        clearOverwriteDialog();
    }

    @Override
    public void onNegative(ChoiceDialog dialogView) {
        clearSaveDialog();
    }

    /**
     * Reacts only to the dialog registered under the format tag. The index must fall within
     * FORMATS.
     */
    @Override
    public void onItemClick(ChoiceDialog dialog, int index) {
        if (Objects.equals(dialog, saveDialog)) {
            pendingFormat = FORMATS[index];
            if (view != null) {
                view.showSaving();
            }
            if (pendingFileName == null) {
                throw new NullPointerException();
            }
            openFolderPicker(pendingFileName);
        }
    }

    @Override
    public void onAvailabilityChanged(boolean available) {
        BillingListener.DefaultImpls.onAvailabilityChanged(this, available);
    }

    @Override
    public void onPositive(ChoiceDialog dialogView) {
        DialogHandler.Defaults.onPositive(this, dialogView);
    }

    @Override
    public void showError(String error) {
        BillingListener.DefaultImpls.showError(this, error);
    }

    @Override
    public void onNegativeButton(ClosableDialogView dialogView) {
        FileDialogListener.DefaultImpls.onNegativeButton(this, dialogView);
    }

    @Override
    public void onNeutralButton(ClosableDialogView dialogView) {
        FileDialogListener.DefaultImpls.onNeutralButton(this, dialogView);
    }

    /**
     * The listener is unhooked before the reference is dropped, so the dialog no longer calls back
     * into this presenter.
     */
    private void clearSaveDialog() {
        if (saveDialog != null) {
            saveDialog.setHandler(null);
        }
        saveDialog = null;
    }

    private void clearOverwriteDialog() {
        if (overwriteDialog != null) {
            overwriteDialog.setListener(null);
        }
        overwriteDialog = null;
    }

    /**
     * A tracked dialog counts as shown even when the base class knows of none.
     */
    @Override
    public boolean isDialogShown() {
        return saveDialog != null || overwriteDialog != null || super.isDialogShown();
    }

    /**
     * Drops the view and both dialogs so no callback reaches a detached screen.
     */
    @Override
    public void detachView() {
        super.detachView();
        view = null;
        clearOverwriteDialog();
        clearSaveDialog();
    }

    /**
     * This presenter's dialog tags come first, followed by the base class tags.
     */
    @Override
    public List<String> getSelectedTags() {
        List<String> tags = CollectionsKt.mutableListOf("SATFA.OWDT", "SATFA.CETDT");
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    public abstract SyncRequest createSource(List<Integer> positions);

    /**
     * Pending state is cleared before subscribing, so the flow is over whether the save succeeds
     * or fails. The result is shown only if a view is still attached.
     */
    private void startSave(SyncRequest source, String path, ItemType format) {
        this.pendingSource = null;
        this.pendingPath = null;
        this.pendingFormat = null;

        taskService.resolveFullPath(source, path, format)
                .subscribe(
                        fullPath -> {
                            Sync screen = view;
                            if (screen != null) {
                                ScreenActivities.showToast(screen, getLocalizer().getSavedMessage() + " (" + fullPath + ')');
                            }
                        }, error -> {
                            Sync screen = view;
                            if (screen != null) {
                                ErrorToastsKt.showError(screen, getLocalizer(), error, false);
                            }
                        }
                );
    }

    protected final SortableDataSource<E> getDataSource() {
        return this.dataSource;
    }

    @Override
    public void onAdReady() {
        BillingListener.DefaultImpls.onAdReady(this);
    }

    @Override
    public void onAdClosed() {
        BillingListener.DefaultImpls.onAdClosed(this);
    }

    private static final class Companion {
    }
}
