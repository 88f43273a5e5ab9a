package unnamed;

public final class MainListPresenter extends ScrollPosListPresenter {

    public MainListPresenter(final GsContext gsContext, final AppSettings appPreferences, final Analytics2 analytics, final SongListViewModel dbInteractor) {
        // The main list keeps its scroll position through the shared delegate from the context
        // components.
        super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getComponents().getScrollPosDelegate(), SongListViewModel.ListType.Main);
    }
}
