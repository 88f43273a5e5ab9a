/*
 * Presenter that starts an import of a list of paths through the task service, tagged with the
 * name of the selected Author. Call setSelectedItem before resolveIds, because the name is read
 * when the import starts and null is sent if no item was set.
 */
package unnamed;

import java.util.List;

public final class PathScanTask extends BaseScreenPresenter implements IdResolver {

    private Author selectedItem;

    private final TaskServiceInteractor taskService;

    public PathScanTask(GsContext gsContext,
                        AppSettings appPreferences,
                        Analytics analytics,
                        TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics);

        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");

        this.taskService = taskServiceInteractor;
    }

    public final void setSelectedItem(Author selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public Observable2<Integer> resolveIds(List<String> list) {
        Intrinsics.b(list, "paths");

        TaskServiceInteractor taskService = this.taskService;
        // Reading the field into a local once serves both the null check and the getName call.
        Author selectedItem = this.selectedItem;
        return taskService.importFromFile(selectedItem != null ? selectedItem.getName() : null, list, -1);
    }
}
