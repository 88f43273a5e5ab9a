/*
 * Presents a list of files supplied by a file-list interactor. When a list view attaches, progress
 * shows and a subscription feeds each emitted list into the shared data, which then switches to
 * the list or the empty state. An action view is given the interactor's title. Selecting an item
 * hands its path to the router. onDestroy releases the interactor after the base teardown.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ItemListPresenter2 extends BaseListPresenter<VirtualFile> {
    private final FileListPresenter interactor;
    private final PermissionHandler router;
    private final Observable2<List<VirtualFile>> items;

    public ItemListPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
            SongListViewModel dbInteractor, FileListPresenter interactor, PermissionHandler router) {
        super(gsContext, appPreferences, analytics, dbInteractor);

        this.interactor = interactor;
        this.router = router;
        // Taken once at construction. Each attach of a list view adds another subscription to this
        // same source.
        this.items = this.interactor.getBroadcaster2();
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);
        // Only a list view (PathFragment) receives the list; progress stays up until the first
        // emission swaps in the list or the empty state.
        if (view instanceof DataSourceHost) {
            showProgress();
            this.items.subscribe(new ItemListPresenter2.UpdateItemsCallback());
        }
        if (view instanceof ItemActionsView) {
            ItemActionsView actionView2 = (ItemActionsView) view;
            if (actionView2 != null) {
                actionView2.setTitle(this.interactor.getTitle());
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void onItemRemoved(int index) {
    }

    @Override
    public void onSelect(int index) {
        // The index is into the current data set, so it must lie within the last list that was
        // shown.
        VirtualFile song = (VirtualFile) getData().getItem(index);
        // A folder's path goes to setSubtitle and any other file's path goes to setTitle.
        if (song.isDirectory()) {
            this.router.setSubtitle(song.getPath());
        } else {
            this.router.setTitle(song.getPath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.interactor.release();
    }

    private final void showItems(List<? extends VirtualFile> list) {
        getData().setItems(list);
        // The count is read after setItems, so an empty emission shows the no-data state instead
        // of an empty list.
        if (getData().getCount() > 0) {
            showList();
        } else {
            showNoData();
        }
    }

    private final class UpdateItemsCallback extends Lambda implements Converter2 {
        UpdateItemsCallback() {
            super(1);
        }

        @Override
        public Object apply(Object obj) {
            // The value arrives as Object through Converter2 and is cast to a list without a
            // check.
            invoke((List) obj);
            return Unit.INSTANCE;
        }

        public void invoke(List<? extends VirtualFile> list) {
            // A null emission fails here, before the data set is touched.
            Intrinsics.checkParameterIsNotNull(list, "list");
            ItemListPresenter2.this.showItems(list);
        }
    }
}
