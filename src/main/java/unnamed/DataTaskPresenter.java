/*
 * Starts background tasks through TaskRunner and turns their results into observables. The
 * constructor registers a TaskReceiver on the result bus for TaskResult messages, and each result
 * is written to taskStream as an (action, data) pair. Most methods start a task with a configurer
 * that writes its parameters into ScreenData, then filter taskStream by that task's action so that
 * results of other tasks sharing the stream are ignored. Some results are mapped further, to a
 * count, a result code, a path or news data.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DataTaskPresenter extends BaseScreenPresenter implements TaskServiceInteractor {
    private final TaskRunner taskService;
    private final RequestHandler resultBus;
    /**
     * Shared by every task: holds the latest (action, data) pair written by the result listener,
     * and each method reads it through its own action filter.
     */
    private final Preference2<Pair<ImportAction, ScreenData>> taskStream;

    private final TaskReceiver taskListener;


    public DataTaskPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, TaskRunner taskService) {
        super(gsContext, appPreferences, analytics);

        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(taskService, "taskService");

        this.taskService = taskService;
        // The bus that delivers task results; it is obtained from the creator for this context.
        resultBus = getCreator2().createFileSystem(gsContext);
        taskStream = new Preference2<>("tsps", null, 2, null);


        // Local class so it can write to this presenter's taskStream; invoke simply forwards the
        // action and data to publish.
        final class TaskResultListener extends Lambda implements Function2<ImportAction, ScreenData, Unit> {
            TaskResultListener() {
                super(2);
            }

            @Override
            public Unit invoke(ImportAction importAction, ScreenData screenData) {
                publish(importAction,screenData);
                return Unit.INSTANCE;
            }

            // emits the task result, then resets the stream to an empty entry
            public final void publish(ImportAction taskType, ScreenData data) {
                Intrinsics.checkNotNullParameter(taskType, "taskType");
                Intrinsics.checkNotNullParameter(data, "data");

                taskStream.setValue2(new Pair<>(taskType, data));
                // ImportAction.Null matches none of the action filters, so after each result the
                // stream's current value is an entry that no pending or later call accepts.
                taskStream.setValue2(new Pair<>(ImportAction.Null, new ScreenData()));
            }


        }

        this.taskListener = new TaskReceiver(new TaskResultListener(), null, 2, null);

        // Registered last, after taskStream and taskListener are assigned, because the listener
        // writes into taskStream.
        resultBus.handle(this.taskListener,TaskCategory.TaskResult);
    }


    @Override
    public Observable backupDb(String path, int version) {
        Intrinsics.checkNotNullParameter(path, "path");

        // The task is started before the result observable is built; its result arrives later on
        // taskStream through the listener.
        this.taskService.startTask(
            ImportAction.BackupDb,
            new BackupDbConfigurer(path, version)
        );

        // The result data is dropped; the caller only learns that a BackupDb result arrived.
        return ObservableMapper.toCompletable(
            RxUtils.toObservable2(
                ObservableMapper.firstOrError(
                    ObservableMapper.filter(taskStream, "sbdt",
                        BackupDbFilter.INSTANCE)
                )
            )
        );
    }


    @Override
    public Observable syncWithServer(boolean silentMode) {
        // A running task is cancelled first, so a sync request replaces whatever task is in
        // progress.
        if (this.taskService.isRunning()) {
            this.taskService.cancel();
        }

        this.taskService.startTask(
            ImportAction.SyncWithServer,
            new SilentModeConfigurer(silentMode));

        return ObservableMapper.toCompletable(
            RxUtils.toObservable2(
                ObservableMapper.firstOrError(
                    ObservableMapper.filter(taskStream ,
                        "sswst" ,
                        SyncWithServerFilter.INSTANCE)
                )
            )
        );
    }

    @Override
    public Observable2<ScreenData> removeLang(int langId) {
        this.taskService.startTask(
            ImportAction.RemoveLang,
            new RemoveLangConfigurer(langId));

        return RxUtils.toObservable2(
            ObservableMapper.firstOrError(
            ObservableMapper.filter(
                taskStream,
                "srlt",
                RemoveLangFilter.INSTANCE)
            )
        );
    }

    @Override
    public Observable2<String> exportToFile(SyncRequest shareItems, String path, ItemType fileType) {
        Intrinsics.checkNotNullParameter(shareItems, "shareItems");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileType, "fileType");

        this.taskService.startTask(
            ImportAction.ExportToFile, new ExportConfigurer(path, shareItems, fileType)
        );

        // The export result data is not used; ExportPathMapper builds the emitted string only from
        // path and fileType.
        return ObservableMapper.map(
            RxUtils.toObservable2(
                ObservableMapper.firstOrError(
                    ObservableMapper.filter(
                        taskStream,
                        "setft",
                        ExportFilter.INSTANCE)
                )
            ),
            new ExportPathMapper(path,fileType)
        );
    }

    @Override
    public Observable2<Integer> importFromFile(String name, List<String> list,final int folderId) {
        Intrinsics.checkNotNullParameter(list, "list");

        // Joins the paths with ";" and no prefix or postfix; a limit of -1 means no truncation, so
        // "..." is never added. For example ["a.txt", "b.txt"] becomes "a.txt;b.txt", and an empty
        // list becomes "".
        String paths = CollectionsKt.joinToString(list, ";", "", "", -1, "...",  null);

        this.taskService.startTask(
            ImportAction.ImportFromFile,
            new ImportConfigurer(name, paths, folderId)
        );

        // ImportCountMapper turns the result data into its Count value, or 0 when no count is
        // stored.
        return ObservableMapper.map(
            RxUtils.toObservable2(
                ObservableMapper.firstOrError(
                    ObservableMapper.filter(
                        taskStream,
                        "sifft",
                        ImportFilter.INSTANCE)
                )
            ),
            ImportCountMapper.INSTANCE
        );
    }

    @Override
    public Observable2<ScreenData> downloadLang(int langId) {
        taskService.startTask(
            ImportAction.DownloadLang,
            new DownloadLangConfigurer(langId)
        );

        return RxUtils.toObservable2(
            ObservableMapper.firstOrError(
                ObservableMapper.filter(
                    taskStream,
                    "sdlt",
                    DownloadLangFilter.INSTANCE)
            )
        );
    }

    @Override
    public Observable2<Integer> restoreDb(String path) {
        Intrinsics.checkNotNullParameter(path, "path");

        // Unlike syncWithServer, this cancels without checking isRunning first.
        this.taskService.cancel();
        this.taskService.startTask(
            ImportAction.RestoreDb,
            new RestoreDbConfigurer(path)
        );

        // RestoreResultMapper emits the result code stored in the task's ScreenData.
        return ObservableMapper.map(
            RxUtils.toObservable2(
                ObservableMapper.firstOrError(
                    ObservableMapper.filter(
                        taskStream,
                        "srdt",
                        RestoreDbFilter.INSTANCE)
                )
            ),
            RestoreResultMapper.INSTANCE
        );
    }

    @Override
    public Observable2<ScreenData> restoreAuthors(List<Author> authors) {
        Intrinsics.checkNotNullParameter(authors, "authors");

        this.taskService.startTask(
            ImportAction.RestoreAuthors,
            new RestoreAuthorsConfigurer(authors)
        );

        return RxUtils.toObservable2(
            ObservableMapper.firstOrError(
                ObservableMapper.filter(
                    taskStream,
                    "srat",
                    RestoreAuthorsFilter.INSTANCE)
            )
        );
    }

    @Override
    public void receiveSongGuid(int songId) {
        // Fire-and-forget: nothing is returned, and no method here filters taskStream for
        // ReceiveSongGuidFromServer.
        this.taskService.startTask(
            ImportAction.ReceiveSongGuidFromServer,
            new SongGuidConfigurer(songId)
        );
    }

    @Override
    public void cancel() {
        this.taskService.cancel();
    }


    @Override
    public Observable2<NewsItem> syncNews() {
        // The default-argument form with mask 2 leaves the configurer at its default, so no
        // parameters are written for this task.
        TaskRunner.DefaultImpls.startTask$default(this.taskService, ImportAction.SyncNews,null, 2, null);

        // Here the mapper receives the whole pair rather than ScreenData, and reads the news data
        // from its second element.
        return ObservableMapper.map(
            ObservableMapper.firstOrError(
                ObservableMapper.filter(
                    taskStream,
                    "ssnt",
                    SyncNewsFilter.INSTANCE)
            ),
            SyncNewsMapper.INSTANCE
        );
    }

    @Override
    public Observable deleteAllFromDb() {
        TaskRunner taskService = this.taskService;
        ImportAction action = ImportAction.DeleteAllFromDb;
        int shifted = 0 >> 2;
        TaskRunner.DefaultImpls.startTask$default(taskService, action,null, 2, null);

        // Unlike the other methods, the filtered stream is turned into a completable directly,
        // without firstOrError.
        return ObservableMapper.toCompletable(
            ObservableMapper.filter(
                taskStream,
                "sdafdt",
                DeleteAllFilter.INSTANCE)
        );
    }


    @Override
    public Observable clearDb() {
        TaskRunner.DefaultImpls.startTask$default(this.taskService, ImportAction.ClearDb,null, 2, null);

        // Same shape as deleteAllFromDb, filtering for ClearDb results instead.
        return ObservableMapper.toCompletable(
            ObservableMapper.filter(
                taskStream,
                "scdt",
                ClearDbFilter.INSTANCE)
        );
    }
}
