package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Lets the user rename a playlist folder through a text input dialog tagged "EPlFA.IDT".
 */
public final class PlaylistFolderPresenter extends BasePresenter2 implements DialogListener {
    private PlaylistFolderView view;
    private TextInputDialog2 dialog;
    private final ContentRequester folderInteractor;
    private final SortableDataSource<GsFolder> folderDataSource;
    private GsFolder selectedFolder;

    public PlaylistFolderPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
                                   SongListViewModel dbInteractor, ContentRequester folderInteractor, SortableDataSource<GsFolder> dataSource) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(folderInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
        this.folderInteractor = folderInteractor;
        this.folderDataSource = dataSource;
    }

    /**
     * The listener is cleared before the reference is dropped so the dialog cannot call back into
     * this presenter later.
     */
    private void dismissDialog() {
        TextInputDialog2 textInputDialog2 = this.dialog;
        if (textInputDialog2 != null) {
            textInputDialog2.setListener(null);
        }
        this.dialog = null;
    }

    public static final Analytics2 analyticsOf(PlaylistFolderPresenter presenter) {
        return presenter.getAnalytics();
    }

    @Override
    public void attachView(DialogAlerter view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view);
        if (view instanceof PlaylistFolderView) {
            this.view = (PlaylistFolderView) view;
        }
    }

    @Override
    public void onDialogTag(String key, DialogView dialogView) {
        Intrinsics.checkParameterIsNotNull(key, "tag");
        Intrinsics.checkParameterIsNotNull(dialogView, "dialogView");
        super.onDialogTag(key, dialogView);
        // Only the rename dialog with this tag is bound; other dialogs go to the base class alone.
        if (Intrinsics.areEqual((Object) key, (Object) "EPlFA.IDT") && (dialogView instanceof TextInputDialog2)) {
            this.dialog = (TextInputDialog2) dialogView;
            this.dialog.setListener(this);
        }
    }

    @Override
    public void setSelectedPositions(List<Integer> position) {
        Intrinsics.checkParameterIsNotNull(position, "positions");
        super.setSelectedPositions(position);
        ItemActionsView actionView = getActionView();
        if (actionView != null) {
            // Rename works on one folder, so the action is enabled only for exactly one selected
            // item.
            actionView.onActionChanged(ContextMenuAction.EditPlFolder, position.size() == 1);
        }
    }

    @Override
    public void applyAction(ContextMenuAction action, List<Integer> selectedItems) {
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(selectedItems, "positions");
        super.applyAction(action, selectedItems);
        if (action == ContextMenuAction.EditPlFolder) {
            // Uses the first selected position; the enabling rule above makes it the only one.
            this.selectedFolder = this.folderDataSource.getItem(((Number) selectedItems.get(0)).intValue());
            DialogAlerter baseView = this.view;
            if (baseView != null) {
                baseView.showFlagsDialog("EPlFA.IDT", getLocalizer().getInputFolderName(), ArrayUtils.orderedSetOf(new DialogFlag[]{DialogFlag.CLASS_TEXT, DialogFlag.TEXT_FLAG_CAP_WORDS}), this.selectedFolder.getName());
            }
            getAnalytics().logEvent("AuthLF::edit", "");
        }
    }

    @Override
    public void onResult(TextInputDialog2 dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        dismissDialog();
    }

    @Override
    public void onResultWithMessage(TextInputDialog2 dialog, final String text) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(text, "text");
        GsFolder selected = this.selectedFolder;
        if (selected != null) {
            selected.setName(text);
            // Timestamp is reset to zero before saving.
            selected.setSyncTime(0L);
            final class FolderUpdateCallback extends Lambda implements Converter2 {
                FolderUpdateCallback() {
                    super(1);
                }

                @Override
                public Object apply(Object item) {
                    updateFolder((GsFolder) item);
                    return Unit.INSTANCE;
                }

                public final void updateFolder(GsFolder it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Logged only once the save completes, with the new name as value.
                    analyticsOf(PlaylistFolderPresenter.this).logEvent("updateFolder", text);
                }
            }
            this.folderInteractor.requestContent(selected).subscribe(new FolderUpdateCallback());
            // Refresh runs at once, without waiting for the save to finish.
            DataSourceHost dataSource = this.view;
            if (dataSource != null) {
                dataSource.refreshData();
            }
        }
    }

    @Override
    public boolean isDialogShown() {
        return this.dialog != null || super.isDialogShown();
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
        // Dropping the view also releases the dialog so its listener does not outlive the view.
        dismissDialog();
    }

    @Override
    public List<String> getSelectedTags() {
        // Puts this presenter's dialog tag ahead of the base class tags in the list.
        List tags = CollectionsKt.mutableListOf("EPlFA.IDT");
        tags.addAll(super.getSelectedTags());
        return tags;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        new Companion();
    }
}
