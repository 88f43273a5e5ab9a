/*
 * Configures a list presenter that tracks scroll position for the favourites list, passing the
 * localized favourites title and the Fav list type to the base class.
 */
package unnamed;

public final class FavoritesInteractor extends ScrollPosListPresenter {

    public FavoritesInteractor(GsContext gsContext,
                               AppSettings appPreferences,
                               Analytics analytics,
                               SongListViewModel dbInteractor) {
        // The title is read from the context's localizer at construction.
        super(gsContext, appPreferences, analytics, dbInteractor,
                gsContext.getLocalizer().getFavourites(), SongListViewModel.ListType.Fav);
        // These checks run only after super, because Java needs the constructor call first; a null
        // gsContext already fails while the super arguments are evaluated.
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
    }
}
