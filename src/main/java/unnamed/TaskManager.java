/*
 * Turns an ImportAction plus a ScreenData bundle into a task object and runs it on the calling
 * thread. The outcome is reported through the RequestHandler that the creator builds at
 * construction. runTask is the entry point: createTask picks and configures the task, and
 * SharedData carries the syncing and cancel flags. A single SongDao is handed to every task and
 * flushed after each run. While a task runs, it calls back into this object as its TaskController,
 * and onResult and onAuthor turn progress updates and follow-up requests into messages on the same
 * handler.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NotImplementedError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

public final class TaskManager implements TaskController {

  static final KProperty[] delegatedProperties;

  private final GsContext gsContext;
  private final Creator creator;
  private final AppSettings appPreferences;
  private final Analytics2 analytics;
  private final SharedData sharedData;

  /**
   * When true, onResult writes each progress update to the debug log.
   */
  private final boolean logProgress;

  /**
   * One SongDao per manager: it is created in the constructor, shared by every task and flushed at
   * the end of each runTask.
   */
  private final SongDao taskState;

  /**
   * Every outgoing message goes through handle on this object: hide, show, follow-up and the final
   * result.
   */
  private final RequestHandler eventBus;

  /**
   * Built by LazyLogger on the first getLogger call, from the analytics logger.
   */
  private final Lazy logger$delegate;

  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl loggerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TaskManager.class), "logger", "getLogger()Lru/garrimex/guitarsongs/core/logger/ILogger;");
    Reflection.property1(loggerProperty);
    properties[0] = loggerProperty;
    delegatedProperties = properties;
  }

  public TaskManager(
          GsContext gsContext,
          Creator creator,
          AppSettings appPreferences,
          Analytics2 analytics,
          SharedData sharedData,
          boolean logProgress) {
    super();
    Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
    Intrinsics.checkParameterIsNotNull(creator, "creator");
    Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
    Intrinsics.checkParameterIsNotNull(analytics, "analytics");
    Intrinsics.checkParameterIsNotNull(sharedData, "sharedData");
    this.gsContext = gsContext;
    this.creator = creator;
    this.appPreferences = appPreferences;
    this.analytics = analytics;
    this.sharedData = sharedData;
    this.logProgress = logProgress;
    // taskState is created only after the five dependencies are stored, because SongDao is built
    // from those fields.
    this.taskState = new SongDao(this.gsContext, this.appPreferences, this.analytics);
    this.eventBus = this.creator.createFileSystem(this.gsContext);
    this.logger$delegate = LazyKt.lazy(new TaskManager.LazyLogger());
    // The DAO is enabled before the folder flag is computed from its songs, and it is flushed
    // afterwards.
    this.taskState.setEnabled(true);
    this.updateHasSongsFlag(this.taskState);
    this.taskState.flush();
  }

  private final void updateHasSongsFlag(SongDao taskState) {
    // Recomputes the folder-section flag only when isFolderSectionEnabledSet reports true. Any
    // Exception while reading songs is sent to analytics under CMA::onCreate and swallowed, so
    // construction still completes.
    if (this.appPreferences.isFolderSectionEnabledSet()) {
      try {
        boolean hasSongs = !taskState.getSongs().isEmpty();
        this.appPreferences.setFolderSectionEnabled(hasSongs);
      } catch (Exception e) {
        analytics.logEvent("CMA::onCreate", e.toString());
      }
    }
  }

  private final Task2 createTask(ImportAction taskType, ScreenData args) {
    Task2 task;

    // Most branches clear the DAO's syncing flag before building the task. SyncNews sets it
    // instead, while RestoreDb, BackupDb, ClearDb and ReceiveSongGuidFromServer leave it as it
    // was. Missing int extras default to -1.
    switch(taskType) {
      case SyncWithServer: {
        boolean silentMode = args.getBoolean(ExtraKey.SilentMode);
        this.taskState.setSyncing(false);
        task = this.creator.createSongTask(this, this.gsContext, this.appPreferences, taskState, this.analytics, silentMode);
        break;
      }
      case DownloadLang: {
        int langId = args.getInt(ExtraKey.LangId, -1);
        this.taskState.setSyncing(false);
        task = new LanguageDownloadTask(this, this.gsContext, this.creator, this.appPreferences, taskState, this.analytics, langId);
        break;
      }
      case RemoveLang: {
        int langId = args.getInt(ExtraKey.LangId, -1);
        this.taskState.setSyncing(false);
        task = new LangLoader(this, this.gsContext, this.appPreferences, taskState, this.analytics, langId);
        break;
      }
      case RestoreAuthors: {
        List<Author> authorList = args.getAuthors();
        this.taskState.setSyncing(false);
        task = new AuthorSongsTask(this, this.gsContext, this.creator, this.appPreferences, taskState, this.analytics, authorList);
        break;
      }
      case ExportToFile: {
        String path = args.getString(ExtraKey.Path);
        SyncRequest syncRequest = args.build().getShareItems();
        Object exportTypeValue = args.getObject(ExtraKey.ExportType);
        // ExportToFile needs an ExportType object in args; a null value ends in a
        // NullPointerException through throwNpe or throw null.
        if (exportTypeValue == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        ItemType exportType = (ItemType)exportTypeValue;
        this.taskState.setSyncing(false);
        task = this.creator.createSaveTask(this, this.gsContext, this.appPreferences, taskState, this.analytics, path, syncRequest, exportType);
        break;
      }
      case ImportFromFile: {
        String path = args.getString(ExtraKey.Path);
        String name = args.getText(ExtraKey.Name);
        int folderId = args.getInt(ExtraKey.FolderId, -1);
        this.taskState.setSyncing(false);
        task = this.creator.createLoadTask(this, this.gsContext, this.appPreferences, taskState, this.analytics, name, path, folderId);
        break;
      }
      case RestoreDb: {
        String filePath = args.getString(ExtraKey.Path);
        task = new SongsDbImporter(this, this.gsContext, this.creator, this.appPreferences, taskState, this.analytics, filePath);
        break;
      }
      case BackupDb: {
        String optFilePath = args.getString(ExtraKey.Path);
        int version = args.getInt(ExtraKey.Version, -1);
        task = new DatabaseRestoreTask(this, gsContext, this.creator , this.appPreferences, taskState , this.analytics, optFilePath, version);
        break;
      }
      case SyncNews: {
        this.taskState.setSyncing(true);
        task = new NewsTask(this, this.gsContext, this.creator, this.appPreferences, taskState, this.analytics);
        break;
      }
      case ClearDb: {
        task = new DatabaseClearTask(this, this.gsContext, this.appPreferences, taskState, this.analytics);
        break;
      }
      case DeleteAllFromDb: {
        this.taskState.setSyncing(false);
        task = new DeleteAllTask(this, this.gsContext, this.appPreferences, taskState, this.analytics);
        break;
      }
      case ReceiveSongGuidFromServer: {
        int songId = args.getInt(ExtraKey.SongId, -1);
        task = new ReceiveSongGuidTask(this, this.gsContext, this.creator, this.appPreferences, taskState, this.analytics, songId);
        break;
      }
      // Any action without a case here, such as SubTaskWithData, throws NotImplementedError, which
      // is a Kotlin Error rather than an Exception.
      default: {
        String message = "Unknown task type " + taskType;
        throw new NotImplementedError("An operation is not implemented: " + message);
      }
    }

    return task;
  }

  /**
   * Static accessor that LazyLogger uses to reach analytics.
   */
  public static final Analytics2 getAnalytics(final TaskManager taskManager) {
    return taskManager.analytics;
  }

  private final LogTag getLogger() {
    Lazy loggerLazy = this.logger$delegate;
    KProperty property = delegatedProperties[0];
    return (LogTag)loggerLazy.getValue();
  }

  /**
   * Sends HideMessage with empty args; runTask also calls this after each task to clear the status
   * message.
   */
  @Override
  public void start() {
    ScreenData statusArgs = new ScreenData();
    eventBus.handle(MessageAction.HideMessage, statusArgs);
  }

  /**
   * Asks the handler for a follow-up ReceiveSongGuidFromServer task, passing the task type name
   * and the song guid as strings.
   */
  @Override
  public void onAuthor(Guid songGuid) {
    Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");
    ScreenData messageArgs = new ScreenData();
    messageArgs.putString(ExtraKey.TaskType, ImportAction.ReceiveSongGuidFromServer.toString());
    messageArgs.putString(ExtraKey.SongGuid, songGuid.toString());
    eventBus.handle(ImportAction.SubTaskWithData, messageArgs);

  }

  public final void runTask(final ImportAction taskType, ScreenData args) {
    Intrinsics.checkParameterIsNotNull(taskType, "taskType");
    Intrinsics.checkParameterIsNotNull(args, "args");

    // createTask runs outside the try. An unknown action's NotImplementedError therefore reaches
    // the caller with no cleanup and no result message.
    Task2 task = createTask(taskType, args);
    SongSyncTask syncTask = (task instanceof SongSyncTask ? (SongSyncTask) task : null);
    // The shared syncing flag is true only for a SongSyncTask in silent mode; every other task
    // runs with it set to false.
    sharedData.setSyncing((!(syncTask != null) ? false : syncTask.isSilentMode()));

    ScreenData returnArgs = null;

    try {
      returnArgs = task.run();
    } catch (Exception e) {
      if (e instanceof DbException) {
        DbException exc = (DbException) e;
        analytics.logError("TM::pd", exc.toString());
        ScreenData args2 = new ScreenData();
        args2.setErrorCode(exc.getErrorCode());
        returnArgs = args2;
      } else {
        analytics.logError("TM::pd", e.toString());
        ScreenData args2 = new ScreenData();
        returnArgs = args2;
        args2.setErrorCode(164);
      }
    }

    // Cleanup runs in this order: flush the DAO, hide the status message, clear the syncing flag,
    // then deliver the result keyed by the original action.
    taskState.flush();
    start();
    this.sharedData.setSyncing(false);
    eventBus.handle(taskType, returnArgs);

  }

  /**
   * Progress reaches the handler as a ShowMessage bundle; isAnimated is stored under the
   * Cancelable key.
   */
  @Override
  public void onResult(boolean silentMode, String message, int progressPercent, boolean isAnimated) {
    Intrinsics.checkParameterIsNotNull(message, "message");
    if (logProgress) {
      LogUtils.debug(getLogger(), "publishProgress: " + message + ", " + progressPercent);
    }

    ScreenData args = new ScreenData();
    args.putString(ExtraKey.Message, message);
    args.putInt(ExtraKey.ProgressPercent, progressPercent);
    args.putBoolean(ExtraKey.Cancelable, isAnimated);
    args.putBoolean(ExtraKey.SilentMode, silentMode);
    eventBus.handle(MessageAction.ShowMessage, args);
  }

  /**
   * Tasks poll this method; it reads the cancel flag kept in SharedData.
   */
  @Override
  public boolean isCancelled() {
    return sharedData.isCancelled();
  }

  /**
   * Lazy initializer that takes the logger from analytics on first use.
   */
  private final class LazyLogger extends Lambda<LogTag> implements Function0<LogTag> {
    @Override
    public final LogTag invoke() {
      return TaskManager.getAnalytics(TaskManager.this).getLogger();
    }

    LazyLogger() {
      super(0);
    }
  }
}
