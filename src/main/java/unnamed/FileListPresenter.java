/*
 * Backs a screen that lists one directory. The given path becomes a DatabaseFile whose name serves
 * as the title, and getBroadcaster2 loads that directory's entries through TxtListLoader on a
 * worker thread picked by the database interactor.
 */
package unnamed;

import java.util.List;

public final class FileListPresenter extends BaseScreenPresenter {
	private final SongListViewModel dbInteractor;
	private final DatabaseFile directory;
	private final String title;

	public FileListPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, String path) {
		super(gsContext, appPreferences, analytics);
		Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
		Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
		Intrinsics.checkParameterIsNotNull(path, "path");
		this.dbInteractor = dbInteractor;
		this.directory = new DatabaseFile(path);
		// The title is taken once, at construction, from the directory name.
		this.title = this.directory.getName();
	}

	public final Observable2<List<VirtualFile>> getBroadcaster2() {
		AsyncExecutor executor = this.dbInteractor.pickWorkerThread();
		Tasks tasks = Tasks.INSTANCE;
		// Each call picks a worker and builds a new observable. TxtListLoader keeps folders and
		// .txt files, with folders sorted first.
		return tasks.executeObservable(executor, this.directory, TxtListLoader.TXT_FILES_LOADER);
	}

	public final String getTitle() {
		return this.title;
	}
}
