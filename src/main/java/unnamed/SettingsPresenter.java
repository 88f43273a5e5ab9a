/*
 * Sets up the scroll-position list presenter to show the user's own songs, titled with the
 * localized my-songs text and using the My list type.
 */
package unnamed;

public final class SettingsPresenter extends ScrollPosListPresenter {
    public SettingsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics, dbInteractor, gsContext.getLocalizer().getMySongs(), SongListViewModel.ListType.My);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
    }
}
