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
        // Downloads the language and yields -1 when the result has no language id.
        return ObservableMapper.map(this.taskService.downloadLang(taskId), LangIdMapperA.INSTANCE);
    }

    public final Observable2<Integer> observeLangIdForTask(int taskId) {
        // Removes the language and yields -1 when the result has no language id.
        return ObservableMapper.map(this.taskService.removeLang(taskId), LangIdMapperB.INSTANCE);
    }
}
