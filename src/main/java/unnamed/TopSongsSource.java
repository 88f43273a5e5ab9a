/*
 * Serves a list screen as its item handler and its path resolver. Processing a batch of authors
 * writes their flag through the view model's updateAuthorsFlags, and resolving paths hands the
 * paths to the task service's file import. Both methods return those calls' streams unchanged, so
 * the caller subscribes to start the work.
 */
package unnamed;

import java.util.List;

/**
 * The favourite authors' list actions: removes authors from the favourites and imports song files.
 */
public final class TopSongsSource extends BaseScreenPresenter implements ItemsHandler<Author>, IdResolver {
    private final SongListViewModel dbInteractor;
    private final TaskServiceInteractor taskService;

    public TopSongsSource(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNull(taskServiceInteractor, "taskServiceInteractor");
        this.dbInteractor = dbInteractor;
        this.taskService = taskServiceInteractor;
    }

    @Override
    public Observable process(List<? extends Author> items) {
        Intrinsics.checkNotNull(items, "items");
        // The cast only narrows the generic type; the same list is passed on, and false is written
        // for every author in it.
        return this.dbInteractor.updateAuthorsFlags((List<Author>) items, false);
    }

    @Override
    public Observable2<Integer> resolveIds(List<String> paths) {
        Intrinsics.checkNotNull(paths, "paths");
        // Every import started from here passes null first and -1 last.
        return this.taskService.importFromFile(null, paths, -1);
    }
}
