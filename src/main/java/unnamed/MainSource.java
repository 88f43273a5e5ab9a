/*
 * Specializes SongListPresenter3 with the localizer's favourites value and the Fav load type. It
 * adds no behaviour beyond its constructor, which forwards the same four collaborators to the base
 * class.
 */
package unnamed;

public final class MainSource extends SongListPresenter3 {
    public MainSource(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getFavourites(), SongListViewModel.LoadType.Fav);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
    }
}
