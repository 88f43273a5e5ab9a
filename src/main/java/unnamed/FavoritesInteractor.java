package unnamed;

public final class FavoritesInteractor extends ScrollPosListPresenter {

    public FavoritesInteractor(GsContext gsContext,
                               AppSettings appPreferences,
                               Analytics analytics,
                               SongListViewModel dbInteractor) {
        // The list mode is read from the context's preferences at construction, so a later change
        // to that preference does not reach this presenter.
        super(gsContext, appPreferences, analytics, dbInteractor,
                gsContext.getPreferences().getFavoritesListMode(), SongListViewModel.ListType.Fav);
        // These checks run only after the super call, which has already dereferenced gsContext.
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
    }
}
