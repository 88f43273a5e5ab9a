/*
 * Presenter that starts a file import for a single path through the task service.
 */
package unnamed;

import static java.util.Collections.singletonList;

import org.jetbrains.annotations.NotNull;

public final class TaskPresenter extends BaseScreenPresenter {
    @NotNull
    private final TaskServiceInteractor taskServiceInteractor;

    public TaskPresenter(@NotNull final GsContext gsContext, @NotNull final AppSettings appPreferences,
                         @NotNull final Analytics analytics, @NotNull final TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics);
        this.taskServiceInteractor = taskServiceInteractor;
    }

    @NotNull
    public final Observable2<Integer> getTaskIdForPath(@NotNull String path) {
        // Wraps the path in a one-element list and passes null and -1 as the other arguments,
        // returning the service's observable directly.
        return this.taskServiceInteractor.importFromFile(null, singletonList(path), -1);
    }


}
