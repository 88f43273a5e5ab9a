package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * 提供文件夹管理和路径扫描功能
 */
public final class FolderController extends BaseScreenPresenter implements ContentRequester, IdResolver, ItemsHandler {
    private final SongListViewModel dbInteractor;
    private final TaskServiceInteractor taskServiceInteractor;

    /**
     * All collaborators are required; the scan interactor is used only by scanPaths.
     */
    public FolderController(GsContext gsContext, AppSettings appPreferences,
                            Analytics2 analytics, SongListViewModel dbInteractor,
                            TaskServiceInteractor taskServiceInteractor) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
        this.taskServiceInteractor = taskServiceInteractor;
    }

    /**
     * Despite the name, this delegates to renameFolder with the new name.
     */
    @Override
    public Observable requestContent(GsFolder folder, String name) {
        return this.dbInteractor.createFolder(folder, name);
    }

    @Override
    public Observable2<GsFolder> requestContent(String name, boolean active) {
        // A new folder starts with id 0 and zero counts; the 53 is passed through unchanged.
        GsFolder item = new GsFolder(0, name, 0L, active, false, 0, 53, null);
        return this.dbInteractor.updateFolder(item);
    }

    @Override
    public Observable2<GsFolder> requestContent(GsFolder item) {
        return this.dbInteractor.updateFolder(item);
    }

    @Override
    public Observable process(List items) {
        return this.dbInteractor.removeFolders(items);
    }

    @Override
    public Observable2<Integer> resolveIds(List<String> paths) {
        // A null first argument and -1 are passed as given; only paths varies between calls.
        Observable2<Integer> observable = this.taskServiceInteractor.importFromFile(null, paths, -1);

        final class _a extends Lambda implements Converter2<Integer, Unit> {
             _a() {
                super(1);
            }

             @Override
             public Unit apply(Integer integer) {
                 onResult(integer.intValue());
                 return Unit.INSTANCE;
             }

             public final void onResult(int duration) {
                // The scanning flag is cleared only when a result arrives, so a failed scan leaves
                // it unchanged.
                dbInteractor.setSignalByFlag(false);
            }
         }

        // The callback is attached to the same observable that is returned, so the caller's
        // subscription drives the scan.
        observable.doOnNext(new _a());
        return observable;
    }
}
