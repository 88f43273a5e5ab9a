/*
 * Presenter for a titled list of folders. The title is read once from the localizer when the
 * presenter is built. loadItems asks the song-list view model for folders with the flag set to
 * false and returns that task without changing it.
 */
package unnamed;

import java.util.List;

public final class SongListPresenter2 extends BaseScreenPresenter implements TitledListSource {
    private final SongListViewModel dbInteractor;
    private final String title;

    public SongListPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
        // The title is fixed at construction, so a later change in the localizer's text is not
        // reflected here.
        this.title = getLocalizer2().getRootMenuFolders();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public Task<List<GsFolder>> loadItems() {
        return this.dbInteractor.loadFolders(false);
    }
}
