/*
 * Presenter for a list of song/author entries that can be added to playlist folders. A selection
 * that includes any entry with no song GUID disables AddToPlaylist. Applying that action gathers
 * the selected entries from the data source and shows the folder chooser. The chooser's folders
 * leave out the folder this presenter was built for, and after entries are added the attached
 * ItemListView, if any, is refreshed. attachView sets that view reference and detachView clears
 * it.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FolderPlaylistPresenter extends BaseAddToPlaylistPresenter {
    private final SortableDataSource<SongAuthorEntry> dataSource;
    private final GsFolder folder;
    /**
     * Non-null only while an ItemListView is attached, so every use checks it first.
     */
    private ItemListView view;

    /**
     * folder is the only argument not null-checked; with a null folder, filterFolders returns its
     * input unchanged.
     */
    public FolderPlaylistPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<SongAuthorEntry> dataSource, GsFolder folder, FolderListView interactor) {
        super(gsContext, appPreferences, analytics, dbInteractor, interactor);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.dataSource = dataSource;
        this.folder = folder;
    }

    @Override
    public void attachView(DialogAlerter screen) {
        Intrinsics.checkNotNullParameter(screen, "view");
        super.attachView(screen);
        // Other screen types are still attached to the base but leave view as it was.
        if (screen instanceof ItemListView) {
            this.view = (ItemListView) screen;
        }
    }

    @Override
    public void setSelectedPositions(List<Integer> positions) {
        Intrinsics.checkNotNullParameter(positions, "positions");
        super.setSelectedPositions(positions);
        // Stays null for an empty selection or when every entry has a GUID, which leaves the
        // action enabled.
        Object found = null;

        Iterator<Integer> iterator = positions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int position = ((Number) element).intValue();
            // Example: for positions [0, 3] with a null GUID at 3, the loop stops at 3, so
            // AddToPlaylist is disabled.
            boolean noSong = ((SongAuthorEntry) this.dataSource.getItem(position)).getGuidSong() == null;
            if (noSong) {
                found = element;
                break;
            }
        }

        // entries without a song cannot be added to a playlist
        boolean isFolder = found != null;
        ItemActionsView view = getActionView();
        if (view != null) {
            view.onActionChanged(ContextMenuAction.AddToPlaylist, !isFolder);
        }
    }

    @Override
    public void applyAction(ContextMenuAction action,
                  List<Integer> positions) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(positions, "positions");
        super.applyAction(action, positions);
        if (action == ContextMenuAction.AddToPlaylist) {
            // Sized to positions.size(); entries follow the selection order, duplicates included.
            ArrayList<SongAuthorEntry> list = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(positions, 10));
            for (int position : positions) {
                SongAuthorEntry item = this.dataSource.getItem(position);
                list.add(item);
            }
            showFolderChooser(list);
        }
    }

    @Override
    protected void addToFolders(int[] folderIds, List<SongAuthorEntry> csas) {
        Intrinsics.checkNotNullParameter(folderIds, "folderIds");
        Intrinsics.checkNotNullParameter(csas, "csas");
        super.addToFolders(folderIds, csas);
        // Refresh runs only after the base add has returned, and only when an ItemListView is
        // attached.
        ItemListView view = this.view;
        if (view != null) {
            view.refresh();
        }
    }

    @Override
    protected List<GsFolder> filterFolders(List<GsFolder> folders) {
        Intrinsics.checkNotNullParameter(folders, "folders");
        GsFolder folder = this.folder;
        if (folder != null) {
            // leave out the folder being shown
            ArrayList<GsFolder> filtered = new ArrayList<>();
            Iterator<GsFolder> iterator = folders.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                // Matched by id; with the shown folder's id 4, folder ids [2, 4, 7] give [2, 7].
                boolean keep = ((GsFolder) element).getId() != folder.getId();
                if (keep) {
                    filtered.add((GsFolder) element);
                }
            }

            return filtered;
        } else {
            // The base call's return value is dropped and the input list is returned as is.
            super.filterFolders(folders);
            return folders;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        this.view = null;
    }
}
