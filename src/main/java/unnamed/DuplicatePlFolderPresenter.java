package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Presenter for duplicating a playlist folder: the context action opens a text-input dialog tagged
 * "DPlFA.IDT", and the entered text becomes the new folder's name.
 */
public final class DuplicatePlFolderPresenter extends BasePresenter2 implements DialogListener {
    
    public static final Companion Companion = new Companion();
    
    private final ContentRequester interactor;
    
    private final SortableDataSource<GsFolder> dataSource;
    
    private PlaylistFolderView view;
    
    private TextInputDialog2 dialog;
    
    private GsFolder duplicatedFolder;
    
    public DuplicatePlFolderPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, ContentRequester interactor, SortableDataSource<GsFolder> dataSource) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
        this.dataSource = dataSource;
    }
    
    @Override
    public void setSelectedPositions(List<Integer> positions) {
        super.setSelectedPositions(positions);
        ItemActionsView actionView = getActionView();
        if(actionView != null) {
            // Duplication works on exactly one folder, so the action is enabled only when a single
            // position is selected.
            actionView.onActionChanged(ContextMenuAction.DuplicatePlFolder, (positions.size() == 1));
        }
    }
    
    @Override
    public void onResult(TextInputDialog2 dialog) {
        clearDialog();
    }
    
    @Override
    public void onResultWithMessage(TextInputDialog2 dialog, String text) {
        // Nothing happens when no folder was chosen through the context action first.
        GsFolder folder = duplicatedFolder;
        if(folder != null) {
            interactor.requestContent(folder, text).onComplete(() -> {
                // The view is read again inside the callback because it may have been detached
                // before the duplication completed.
                PlaylistFolderView view = this.view;
                if(view != null) {
                    ContextExtensionsKt.showToast(view, getLocalizer().appending(text));
                }
                return Unit.INSTANCE;
            });
            // This reload runs right after the request is issued, not when it completes, so it may
            // show data from before the copy exists.
            PlaylistFolderView view = this.view;
            if(view != null) {
                view.refreshData();
            }
        }
    }
    
    @Override
    public void applyAction(ContextMenuAction action, List<Integer> positions) {
        super.applyAction(action, positions);
        if(action == ContextMenuAction.DuplicatePlFolder) {
            // Only the first position is used; the action is enabled only for a single selection.
            GsFolder folder = dataSource.getItem(positions.get(0));
            duplicatedFolder = folder;
            PlaylistFolderView dialog = view;
            if(dialog != null) {
                // The suggested name is the original name plus " (2)", e.g. "Rock" becomes "Rock
                // (2)".
                dialog.showFlagsDialog("DPlFA.IDT", getLocalizer().getInputFolderName(),
                        SetsKt.setOf(new DialogFlag[]{DialogFlag.CLASS_TEXT,
                                DialogFlag.TEXT_FLAG_CAP_WORDS}),
                        folder.getName() + " (2)");
            }
            getAnalytics().logEvent("AuthLF::edit", "");
        }
    }
    
    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        if(view instanceof PlaylistFolderView) {
            this.view = (PlaylistFolderView) view;
        }
    }
    
    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);
        // The presenter listens only to the dialog with its own tag, which keeps it apart from
        // dialogs owned by the base class.
        if(Intrinsics.areEqual(tag, "DPlFA.IDT") && (dialogView instanceof TextInputDialog2)) {
            dialog = (TextInputDialog2) dialogView;
            ((TextInputDialog2) dialogView).setListener(this);
        }
    }
    
    @Override
    public boolean isDialogShown() {
        return (dialog != null || super.isDialogShown());
    }
    
    @Override
    public void detachView() {
        super.detachView();
        view = null;
        // Dropping the listener stops a dialog that outlives the view from calling back into this
        // presenter.
        clearDialog();
    }
    
    @Override
    public List<String> getSelectedTags() {
        // This presenter's tag is put first, ahead of the base class tags.
        List<String> newList = CollectionsKt.mutableListOf(new String[]{"DPlFA.IDT"});
        newList.addAll(super.getSelectedTags());
        return newList;
    }
    
    private void clearDialog() {
        TextInputDialog2 textInputDialog = dialog;
        if(textInputDialog != null) {
            // The listener is removed before the reference is dropped, so later dialog events are
            // not delivered here.
            textInputDialog.setListener(null);
        }
        dialog = null;
    }
    
    public static final class Companion {
        private Companion() {
        }
    }
}
