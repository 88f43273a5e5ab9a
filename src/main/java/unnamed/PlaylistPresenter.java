package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Presenter for a playlist: it loads the songs, opens them on click, and in sort mode lets the
 * user move an item to a position they type in.
 */
public final class PlaylistPresenter extends BaseListPresenter<Playlist> implements DialogListener {
    
    public static final Companion Companion = new Companion();
    
    private final FolderContentsPresenter interactor;
    
    private final MainNavigationRouter router;
    private Subscription loadingJob;
    private CombinedView view;
    private TextInputDialog2 dialog;
    private int selectedIndex;
    
    public PlaylistPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, FolderContentsPresenter interactor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);
        this.interactor = interactor;
        this.router = router;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interactor is cancelled only here; detachView only unsubscribes the current load.
        interactor.dispose();
    }
    
    @Override
    public void attachView(DialogAlerter dialogAlerter) {
        super.attachView(dialogAlerter);
        if(dialogAlerter instanceof CombinedView) {
            view = (CombinedView) dialogAlerter;
            showProgress();
            // The subscription is kept so that detachView can unsubscribe it; load errors are only
            // logged.
            loadingJob = interactor.getContents().onSuccessOrFailure(playlists -> {
                updateItems((List<Playlist>) playlists);
                return Unit.INSTANCE;
            }, err -> {
                getAnalytics().logException("PPres", (Exception) err);
                return Unit.INSTANCE;
            });
        }
        if(dialogAlerter instanceof ActionView) {
            String title = interactor.getTitle();
            ((ActionView) dialogAlerter).setTitle(title);
        }
    }
    
    @Override
    public void onDialogTag(String tag, DialogView dialogView) {
        super.onDialogTag(tag, dialogView);
        if(Intrinsics.areEqual(tag, "PlP.IDT") && (dialogView instanceof TextInputDialog2)) {
            dialog = (TextInputDialog2) dialogView;
            ((TextInputDialog2) dialogView).setListener(this);
        }
    }
    
    @Override
    public void onResult(TextInputDialog2 dialog) {
        clearDialog();
    }
    
    @Override
    public void onResultWithMessage(TextInputDialog2 dialog, String string) {
        // Input that does not parse is ignored without a message.
        Integer newIndex = kotlin.text.StringsKt.toIntOrNull(string);
        if(newIndex != null) {
            // Users type 1-based positions, so 1 means index 0; an out-of-range value shows a
            // toast instead of moving the item.
            int index = newIndex.intValue() - 1;
            if(index >= 0 && index < getData().getCount()) {
                // selectedIndex is the item that was tapped in sort mode before the dialog opened.
                getData().moveItem(selectedIndex, index);
                DataSourceHost view = this.view;
                if(view != null) {
                    view.notifyDataChanged();
                }
            }else {
                CombinedView view = this.view;
                if(view != null) {
                    ContextExtensionsKt.showToast(view, getLocalizer().getOutOfRangeError());
                }
            }
        }
    }
    
    @Override
    public void onSelect(int itemPos) {
        // In sort mode a tap asks for a target position instead of opening the song.
        if(isSinglePlaylistSelected()) {
            selectedIndex = itemPos;
            CombinedView dialog = view;
            if(dialog != null) {
                dialog.showFlagsDialog("PlP.IDT", getLocalizer().getInputPosition(), SetsKt.setOf(DialogFlag.CLASS_NUMBER), "");
            }
        }else {
            Iterable<Playlist> items = (Iterable<Playlist>) getData().getItems();
            // The capacity comes from the item count, falling back to 10.
            ArrayList<SongAuthorEntry> songs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for(Playlist item : items) {
                songs.add(new SongAuthorEntry(item.getSong(), item.getAuthor()));
            }
            getAnalytics().logEvent("clk", "pp");
            // The whole list of songs is passed, with the tapped position as the start.
            router.navigateToSongs(songs, itemPos);
        }
    }
    
    @Override
    public void onItemRemoved(int itemPos) {
        // Removal is blocked while sort mode is active.
        if(isSinglePlaylistSelected()) {
            return;
        }
        super.onItemRemoved(itemPos);
    }
    
    @Override
    public boolean isDialogShown() {
        return (dialog != null || super.isDialogShown());
    }
    
    public void setItemsProgress(int value) {
        // Item progress is not shown while sort mode is active.
        if(isSinglePlaylistSelected()) {
            return;
        }
        List<Object> presenters = new ArrayList<>();
        for(Object child : (Iterable<?>) getSubPresenters()) {
            if(child instanceof ItemPresenter) {
                presenters.add(child);
            }
        }
        // Only the first ItemPresenter among the sub-presenters is updated.
        Object object = CollectionsKt.firstOrNull(presenters);
        if(object != null) {
            ((ItemPresenter) object).toggleItem(value);
        }
    }
    
    @Override
    public void detachView() {
        super.detachView();
        view = null;
        Subscription job = loadingJob;
        if(job != null) {
            job.dispose();
        }
        clearDialog();
    }
    
    @Override
    public List<String> getSelectedTags() {
        List<String> tags = CollectionsKt.mutableListOf(new String[]{"PlP.IDT"});
        tags.addAll(super.getSelectedTags());
        return tags;
    }
    
    private void clearDialog() {
        TextInputDialog2 textInputDialog = dialog;
        if(textInputDialog != null) {
            textInputDialog.setListener(null);
        }
        dialog = null;
    }
    
    /**
     * Returns true only if a SortModeController sub-presenter exists and is in sort mode; with
     * none present it returns false.
     */
    private boolean isSinglePlaylistSelected() {
        List<Object> controllers = new ArrayList<>();
        for(Object child : (Iterable<?>) getSubPresenters()) {
            if(child instanceof SortModeController) {
                controllers.add(child);
            }
        }
        Object object = CollectionsKt.firstOrNull(controllers);
        return ((object != null) ? ((SortModeController) object).isInSortMode() : false);
    }
    
    private void updateItems(List<Playlist> newList) {
        // The filter is cleared before the items are set, so the new list shows in full.
        getData().setFilter("");
        getData().setItems(newList);
        List<Object> listPresenters = new ArrayList<>();
        for(Object child : (Iterable<?>) getSubPresenters()) {
            if(child instanceof BaseListPresenter2) {
                listPresenters.add(child);
            }
        }
        for(Object presenter : listPresenters) {
            ((BaseListPresenter2) presenter).refreshView(newList.size());
        }
        // Chooses between the list and the empty state based on the count after the update.
        if(getData().getCount() > 0) {
            showList();
        }else {
            showNoData();
        }
    }
    
    public static final class Companion {
        private Companion() {
        }
    }
}
