package unnamed;

public final class MainPresenterHub extends BasePresenter {

    private final MainRouter router;

    private HiddenAuthorsContract songView;

    public MainPresenterHub(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, MainRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor);

        this.router = router;
    }

    @Override
    public void attachView(DialogAlerter view) {
        super.attachView(view);

        if (view instanceof HiddenAuthorsContract) {
            songView = (HiddenAuthorsContract)view;
        }
    }

    // region presenter interface

    /** The main screen's presenters hear of its start (auto sync, ads' billing, policy). */
    @Override
    public void onStart() {
        super.onStart();
        for (BaseSelectionView delegate : getDelegates()) {
            if (delegate instanceof BasePresenter2) ((BasePresenter2) delegate).onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Routing happens only once a HiddenAuthorsContract view is attached; before that, only
        // the base onResume runs.
        if (songView != null) {
            SongListViewModel.LoadState state = getDbInteractor().getState();
            // Loaded states go to the lowest-priority child; Uninitialized and DbIsEmpty open the
            // DB-init screen, whose "go on with my songs only" is the way out of an empty database
            // (the hidden-authors screen openSettings opens had none, and reopened on each return).
            switch (state) {
                case InitComplete:
                case MySongsOnly:
                    dispatchToLowestPriority();
                    break;

                case Uninitialized:
                    router.openDbInitActivity();
                    break;

                case DbIsEmpty:
                    router.openDbInitActivity();
                    break;
            }
        }
    }

    // endregion
}
