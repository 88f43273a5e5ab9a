package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TopSongsInteractor extends BaseScreenPresenter implements FolderListView {
    private final SongListViewModel dbInteractor;
    private final Observable<List<Folder>> folders;
    private final Subscription subscription;

    public TopSongsInteractor(GsContext gsContext, AppSettings appPreferences, Analytics analytics,
            SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
        Observable observable = this.dbInteractor.loadAllFolders();
        this.folders = observable;
        // Both callbacks only check their argument; the subscription keeps the folder stream alive
        this.subscription = observable.onSuccessOrFailure((Function1) (new Function1() {
            public Object invoke(Object loadedFolders) {
                this.invoke((List) loadedFolders);
                return Unit.INSTANCE;
            }

            public final void invoke(List<Folder> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
            }
        }), (Function1) (new Function1() {
            public Object invoke(Object error) {
                this.invoke((Exception) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Exception it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
            }
        }));
    }

    @Override
    public SongResult removeFromFolders(SongAuthorEntry csa, int[] folderIds) {
        Intrinsics.checkParameterIsNotNull(csa, "csa");
        Intrinsics.checkParameterIsNotNull(folderIds, "folderIds");
        return this.dbInteractor.removeFromFolders(csa, folderIds);
    }
    
    @Override
    public Observable2<Folder> observeSongs(List<SongAuthorEntry> csas, int position) {
        Intrinsics.checkParameterIsNotNull(csas, "csas");
        return this.dbInteractor.observeSongs(csas, position);
    }
   
    
    @Override
    public Observable2<List<Integer>> observeFolderIds(Guid songGuid) {
        Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");
        return this.dbInteractor.observeFolderIds(songGuid);
    }

    @Override
    public void release() {
        super.release();
        this.subscription.dispose();
    }

    @Override
    public Observable2<Folder> createFolder(String folderName) {
        Intrinsics.checkParameterIsNotNull(folderName, "folderName");
        Folder folder = new Folder(0, folderName, 0L, false, false, 0, 53, null);
        return this.dbInteractor.updateFolder(folder);
    }

    @Override
    public Observable<List<Folder>> getFolders() {
        return this.folders;
    }
}
