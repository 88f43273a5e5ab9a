/*
 * Forwards task runs to TaskService's companion with the context taken from dbInteractor. cancel
 * and isRunning map to TaskService calls that need no context. The constructor rejects a null
 * interactor and startTask rejects a null task, but the callback is passed on without a check.
 */
package unnamed;

import ru.garrimex.guitarsongs.taskmanager.TaskService;

/**
 * Runs tasks through TaskService in the context of the song database's interactor.
 */
public final class DbAdapter implements TaskRunner {
    private final SongListViewModel dbInteractor;

    public DbAdapter(SongListViewModel dbInteractor) {
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
    }

    @Override
    public void startTask(ImportAction task, Converter2<? super ScreenData, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        TaskService.companion.start(this.dbInteractor.getContext2(), task, callback);
    }

    @Override
    public void cancel() {
        TaskService.companion.cancel();
    }

    /**
     * True while a silent sync runs, the task that a new sync must not overlap.
     */
    @Override
    public boolean isRunning() {
        return TaskService.getTaskState().isSyncing();
    }
}
