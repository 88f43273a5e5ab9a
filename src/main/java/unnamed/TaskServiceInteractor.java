/*
 * Declares the background data tasks (database backup, restore, clearing and deletion, server and
 * news sync, language download and removal, file import and export, author restore), each
 * returning a stream except receiveSongGuid and cancel.
 */
package unnamed;

import java.util.List;

public interface TaskServiceInteractor {
   Observable backupDb(String path, int version);

   Observable syncWithServer(boolean silentMode);

   Observable2<ScreenData> removeLang(int langId);

   Observable2<String> exportToFile(SyncRequest shareItems, String path, ItemType fileType);

   Observable2<Integer> importFromFile(String name, List<String> list, int folderId);

   Observable2<ScreenData> downloadLang(int langId);

   Observable2<Integer> restoreDb(String path);

   Observable2<ScreenData> restoreAuthors(List<Author> authors);

   void receiveSongGuid(int songId);

   void cancel();

   Observable2<NewsItem> syncNews();

   Observable deleteAllFromDb();

   Observable clearDb();
}
