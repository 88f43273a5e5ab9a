/*
 * Bound to one folder, the class passes each request to the database interactor or the task
 * service and returns their observables unchanged. Reordering, resetting, removing and importing
 * all go through these collaborators. It keeps no state beyond the three references set in the
 * constructor, so every call acts on the same folder.
 */
package unnamed;

import java.util.List;

/**
 * A playlist's writes: its order, removing entries and importing song files into it.
 */
public final class FolderDataSource extends BaseScreenPresenter implements SortInteractor, ItemsHandler<Playlist>, IdResolver {
    private final SongListViewModel dbInteractor;
    private final GsFolder folder;
    private final TaskServiceInteractor taskService;

    public FolderDataSource(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, GsFolder folder, TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNull(folder, "folder");
        Intrinsics.checkNotNull(taskServiceInteractor, "taskServiceInteractor");
        this.dbInteractor = dbInteractor;
        this.folder = folder;
        this.taskService = taskServiceInteractor;
    }

    @Override
    public Observable saveOrder(List<Playlist> items) {
        Intrinsics.checkNotNull(items, "items");
        // The whole list is handed on as given, so its order is the one that gets saved.
        return this.dbInteractor.updateSongsStatus(items);
    }

    @Override
    public void resetOrder() {
        // Nothing is written here; the interactor is only asked for a playlist refresh.
        this.dbInteractor.triggerPlaylistRefresh();
    }

    @Override
    public Observable process(List<? extends Playlist> items) {
        Intrinsics.checkNotNull(items, "items");
        // The items are removed from this folder only, the one fixed at construction.
        return this.dbInteractor.removePlaylistItems(this.folder, (List<Playlist>) items);
    }

    @Override
    public Observable2<Integer> resolveIds(List<String> paths) {
        Intrinsics.checkNotNull(paths, "paths");
        // The null first argument and this folder's id go to importFromFile, so the imported songs
        // go into this folder; the observable yields an Integer.
        return this.taskService.importFromFile(null, paths, this.folder.getId());
    }
}
