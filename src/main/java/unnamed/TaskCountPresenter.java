/*
 * Presenter exposing two streams: a live count computed by CountSelector on a worker executor
 * taken from the db interactor, and the task service's server sync.
 */
package unnamed;

public final class TaskCountPresenter extends BaseScreenPresenter {
   private final SongListViewModel dbInteractor;
   private final TaskServiceInteractor taskService;

   public TaskCountPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, TaskServiceInteractor taskServiceInteractor) {
      super(gsContext, appPreferences, analytics);
      Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
      Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
      Intrinsics.checkParameterIsNotNull(analytics, "analytics");
      Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
      Intrinsics.checkParameterIsNotNull(taskServiceInteractor, "taskServiceInteractor");
      this.dbInteractor = dbInteractor;
      this.taskService = taskServiceInteractor;
   }

   public final Observable2<Integer> getBroadcaster2() {
      // A worker executor is picked on every call, and each call builds a new observable keyed
      // "cbs". Unit is passed as the selector's ignored first argument.
      AsyncExecutor executor = this.dbInteractor.pickWorkerThread();
      // Query re-runs through Tasks whenever the data changes, using CountSelector.
      return Tasks.INSTANCE.observe("cbs", executor, Unit.INSTANCE, CountSelector.INSTANCE);
   }

   public final Observable observeTasks() {
      // Passes true (silent mode) to the task service.
      return this.taskService.syncWithServer(true);
   }
}
