package unnamed;

/**
 * Exposes the language id of a task as an observable value.
 */
public final class TaskLangPresenter extends BaseScreenPresenter {
    private final TaskServiceInteractor taskService;

    public TaskLangPresenter(
        final GsContext gsContext,
        final AppSettings appPreferences,
        final Analytics2 analytics,
        final TaskServiceInteractor taskServiceInteractor
    ) {
        super(gsContext, appPreferences, analytics);
        this.taskService = taskServiceInteractor;
    }

    /**
     Observes {{ExtraKey.LangId}}.
     */
    public final Observable2<Integer> observeLangId(int taskId) {
        // Looks the task up by index and yields -1 when its data has no language id.
        return ObservableMapper.map(this.taskService.getTaskDataByIndex(taskId), LangIdMapperA.INSTANCE);
    }

    public final Observable2<Integer> observeLangIdForTask(int taskId) {
        // Looks the task up by task id and yields -1 when its data has no language id.
        return ObservableMapper.map(this.taskService.getTaskData(taskId), LangIdMapperB.INSTANCE);
    }
}
