package unnamed;

public final class FilterAction extends BasePresenter {
    private final HelpRouter router;

    public FilterAction(GsContext context, AppSettings preferences, Analytics analytics, SongListViewModel dbInteractor,
                        HelpRouter router) {
        super(context, preferences, analytics, dbInteractor);
        this.router = router;
    }

    /**
     * Help is enabled as soon as the view is created.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        Screen view = getScreenView();
        if (view != null) {
            view.setActionEnabled(MenuAction.Help, true);
        }
    }

    /**
     * Help opens through the router and is reported as handled. Every other action goes to the
     * base class.
     */
    @Override
    public boolean canHandleCommand(MenuAction action) {
        switch (action) {
            case Help:
                router.openHelp();
                return true;
        }
        return super.canHandleCommand(action);
    }
}
