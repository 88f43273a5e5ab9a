/*
 * Because the constant's name is what the intent carries, renaming a constant changes the type
 * string of every task of that kind.
 */
package unnamed;

/**
 * Kinds of background task that TaskService runs; Null marks an empty result. The name travels as
 * the task intent's type.
 */
public enum ImportAction {
    Null,
    SyncWithServer,
    SyncNews,
    DownloadLang,
    RemoveLang,
    RestoreAuthors,
    ExportToFile,
    ImportFromFile,
    BackupDb,
    RestoreDb,
    ClearDb,
    DeleteAllFromDb,
    ReceiveSongGuidFromServer,
    SubTaskWithData
}
