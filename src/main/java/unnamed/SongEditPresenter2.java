package unnamed;

import java.util.List;

/**
 * Adds a single-song edit action to the base presenter. EditSong is enabled only while exactly one
 * item is selected. Applying it shows progress, has the interactor prepare the selected entry, and
 * then opens the editor through the router. Progress is hidden on both success and error.
 */
public final class SongEditPresenter2 extends BasePresenter2 {

  private DataSourceHost view;
  private final SortableDataSource<SongAuthorEntry> dataSource;
  private final EditInteractor interactor;
  private final MainNavigationRouter router;

  public SongEditPresenter2(
      GsContext gsContext,
      AppSettings appPreferences,
      Analytics2 analytics,
      SongListViewModel dbInteractor,
      SortableDataSource<SongAuthorEntry> dataSource,
      EditInteractor interactor,
      MainNavigationRouter router
  ) {
    super(gsContext, appPreferences, analytics, dbInteractor);
    this.dataSource = dataSource;
    this.interactor = interactor;
    this.router = router;
  }

  @Override
  public void attachView(DialogAlerter mvpView) {
    super.attachView(mvpView);
    // Views that are not a DataSourceHost leave view null, and the progress calls below are then
    // skipped.
    if (mvpView instanceof DataSourceHost) {
      view = (DataSourceHost) mvpView;
    }
  }

  @Override
  public void setSelectedPositions(List<Integer> selectedPositions) {
    super.setSelectedPositions(selectedPositions);
    ItemActionsView av = getActionView();
    if (av != null) {
      av.onActionChanged(ContextMenuAction.EditSong, selectedPositions.size() == 1);
    }
  }

  @Override
  public void applyAction(ContextMenuAction action, List<Integer> selectedPositions) {
    super.applyAction(action, selectedPositions);
    if (action == ContextMenuAction.EditSong && selectedPositions.size() == 1) {

      // Progress stays visible until the asynchronous preparation finishes.
      if (view != null) view.setSubViewVisible(ContentState.Progress, true);

      // The index comes from the one-item list checked above.
      SongAuthorEntry sa = dataSource.getItem(selectedPositions.get(0));
      class SaveSongAction implements Converter2 {

        @Override
        public Object apply(Object o) {
          saveSong((SongAuthorEntry) o);
          return Unit.INSTANCE;
        }

        private void saveSong(SongAuthorEntry fullSa) {
          try {
            router.openSongEditor(fullSa);
          } finally {
            // The finally block hides progress even if openSongEditor throws.
            if (view != null) view.setSubViewVisible(ContentState.Progress, false);
          }
        }

      }
      interactor.prepareEdit(sa).subscribe(new SaveSongAction(), e -> {
        // On failure, progress is hidden and the editor is not opened.
        if (view != null) view.setSubViewVisible(ContentState.Progress, false);
        return Unit.INSTANCE;
      });

      // This event is logged right after subscribing, before the outcome is known.
      getAnalytics().logEvent("AuthLF::save_to_file", "");
    }
  }

  @Override
  public void detachView() {
    super.detachView();
    // Clearing the reference here makes later callbacks skip view updates.
    view = null;
  }

}
