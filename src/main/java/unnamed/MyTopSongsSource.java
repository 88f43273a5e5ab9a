/*
 * Handles the own authors list. process deletes the selected authors, reading the mix mode setting
 * at call time, and resolveIds imports the given file paths. Both return the interactors'
 * observables unchanged, so the caller is the one that subscribes.
 */
package unnamed;

import java.util.List;

/**
 * The own authors' list actions: deletes authors (with their songs in mix mode) and imports song files.
 */
public final class MyTopSongsSource extends BaseScreenPresenter implements ItemsHandler<Author>, IdResolver {
    private final SongListViewModel dbInteractor;
    private final TaskServiceInteractor taskService;

    public MyTopSongsSource(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNull(taskServiceInteractor, "taskServiceInteractor");
        this.dbInteractor = dbInteractor;
        this.taskService = taskServiceInteractor;
    }

    @Override
    public Observable process(List<? extends Author> items) {
        Intrinsics.checkNotNull(items, "items");
        // The list is cast to List<Author>, and the true flag and the current mix mode are passed
        // to removeAuthors as they are.
        return this.dbInteractor.removeAuthors((List<Author>) items, true, getPreferences().isMixModeEnabled());
    }

    @Override
    public Observable2<Integer> resolveIds(List<String> paths) {
        Intrinsics.checkNotNull(paths, "paths");
        // null and -1 are passed to importFromFile unchanged.
        return this.taskService.importFromFile(null, paths, -1);
    }
}
