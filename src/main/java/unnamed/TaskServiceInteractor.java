package unnamed;

import java.util.List;

/**
 * Task and sync operations, each returning an observable result.
 */
public interface TaskServiceInteractor {
   void cancel();

   void removeTask(int taskId);

   Observable startSync(boolean enabled);

   Observable startTransfer(String src, int dst);

   Observable2<TaskStatus> getStatus();

   /**
    * ChartsAction uses this to turn a folder and extension into a full file path.
    */
   Observable2<String> resolveFullPath(SyncRequest request, String folder, ItemType extension);

   Observable clearCache();

   Observable stopAllTasks();

   Observable2<Integer> createTask(String type, List<String> items, int serviceId);

   Observable2<ScreenData> getTaskDataByIndex(int id);

   Observable2<Integer> getTaskIdByName(String taskName);

   Observable2<ScreenData> getTaskData(int taskId);

   Observable2<ScreenData> getTaskDataForItems(List<TaskItem> items);
}
