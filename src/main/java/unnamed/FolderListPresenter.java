/*
 * Shows a list of GsFolder items loaded through a Task from the interactor, and opens the router's
 * author screen for the folder a user selects. Attaching a PlaylistFolderView shows progress and
 * subscribes to the loader, which then fills the data and shows either the list or the no-data
 * state. detachView disposes that subscription, and onDestroy releases the interactor.
 */
package unnamed;


import java.util.List;

public final class FolderListPresenter extends BaseListPresenter<GsFolder> {
	private final TitledListSource interactor;

	private final AuthorListView router;

	/**
	 * Created once in the constructor, so every attach subscribes to the same task instead of
	 * starting a new load.
	 */
	private final Task<List<GsFolder>> folderLoader;

	/**
	 * Non-null only between a folder-view attach and the next detach.
	 */
	private Subscription subscription;

	public FolderListPresenter(GsContext gsContext,
							   AppSettings appPreferences,
							   Analytics2 analytics,
							   SongListViewModel dbInteractor,
							   TitledListSource interactor,
							   AuthorListView router) {
		super(gsContext, appPreferences, analytics, dbInteractor);
		this.interactor = interactor;
		this.router = router;
		folderLoader = interactor.loadItems();
	}

	private void showFolders(List<GsFolder> folders) {
		getData().setItems(folders);

		// Counts from getData() after the replacement, so an empty result shows the no-data state.
		if (getData().getCount() > 0) {
			showList();
		} else {
			showNoData();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The interactor is released only after the base presenter has finished its own teardown.
		interactor.release();
	}

	@Override
	public void attachView(DialogAlerter view) {
		super.attachView(view);

		// Loading starts only for the folder list view. Progress is shown before subscribing,
		// so a fast result replaces it.
		if (view instanceof PlaylistFolderView) {
			showProgress();

			subscription = folderLoader.onSuccessOrFailure(new Converter2<List<GsFolder>, Unit>() {
				@Override
				public Unit apply(List<GsFolder> it) {
					this.onFoldersLoaded(it);
					return Unit.INSTANCE;
				}

				public final void onFoldersLoaded(List<GsFolder> it) {
					FolderListPresenter.this.showFolders(it);
				}
			}, new Converter2<Exception, Unit>() {
				@Override
				public Unit apply(Exception e) {
					this.onError(e);
					return Unit.INSTANCE;
				}

				public final void onError(Exception e) {
					String message = "Unexpected error in FolderListPresenter: " + e;
					// A failure is only logged; no error state is shown to the view.
					LogUtils.error(FolderListPresenter.this.getAnalytics().getLogger(), message);
				}
			});
		}

		// The title is set for any BaseListView, including views that do not trigger loading.
		if (view instanceof BaseListView) {
			BaseListView actionView = (BaseListView) view;
			actionView.setTitle(interactor.getTitle());
		}

	}

	@Override
	public void onSelect(int position) {
		// position indexes the items last passed to showFolders.
		GsFolder item = (GsFolder) getData().getItem(position);
		router.showAuthor(item);
	}

	@Override
	public void detachView() {
		super.detachView();
		// The subscription is disposed and then cleared, so a second detach without an attach does
		// nothing.
		Subscription subscription = this.subscription;
		if (subscription != null) {
			subscription.dispose();
		}

		this.subscription = null;
	}
}
