/*
 * Folder list view backed by SongListViewModel. The constructor starts one load of all folders,
 * keeps that task for getFolders and subscribes to it. The other operations pass their arguments
 * straight to the view model and return its observables. release must be called to dispose the
 * subscription after the base release.
 */
package unnamed;

import java.util.List;

public final class TopSongsInteractor extends BaseScreenPresenter implements FolderListView {
    private final SongListViewModel dbInteractor;
    private final Task<List<GsFolder>> folders;
    private final Subscription subscription;

    public TopSongsInteractor(GsContext gsContext, AppSettings appPreferences, Analytics analytics,
            SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
        // Every getFolders call returns this same task instance, so callers share one load.
        Task<List<GsFolder>> observable = this.dbInteractor.loadAllFolders();
        this.folders = observable;
        // Both callbacks only check their argument; the subscription keeps the folder stream alive
        this.subscription = observable.onSuccessOrFailure((Converter2) (new Converter2() {
            public Object apply(Object loadedFolders) {
                this.invoke((List) loadedFolders);
                return Unit.INSTANCE;
            }

            public final void invoke(List<GsFolder> it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
            }
        }), (Converter2) (new Converter2() {
            public Object apply(Object error) {
                this.invoke((Exception) error);
                return Unit.INSTANCE;
            }

            public final void invoke(Exception it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
            }
        }));
    }

    @Override
    public Observable removeFromFolders(SongAuthorEntry csa, int[] folderIds) {
        Intrinsics.checkParameterIsNotNull(csa, "csa");
        Intrinsics.checkParameterIsNotNull(folderIds, "folderIds");
        return this.dbInteractor.updateSongFolders(csa, folderIds);
    }
    
    @Override
    public Observable2<GsFolder> observeSongs(List<SongAuthorEntry> csas, int position) {
        Intrinsics.checkParameterIsNotNull(csas, "csas");
        return this.dbInteractor.createFolderWithSongs(csas, position);
    }
   
    
    @Override
    public Observable2<List<Integer>> observeFolderIds(Guid songGuid) {
        Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");
        return this.dbInteractor.loadSongFolderIds(songGuid);
    }

    @Override
    public void release() {
        super.release();
        // Disposes the folder subscription after the base class has released its own resources.
        this.subscription.dispose();
    }

    @Override
    public Observable2<GsFolder> createFolder(String folderName) {
        Intrinsics.checkParameterIsNotNull(folderName, "folderName");
        // The first argument is 0 and the name comes second; all other values are fixed literals
        // passed unchanged to updateFolder.
        GsFolder folder = new GsFolder(0, folderName, 0L, false, false, 0, 53, null);
        return this.dbInteractor.updateFolder(folder);
    }

    @Override
    public Task<List<GsFolder>> getFolders() {
        return this.folders;
    }
}
