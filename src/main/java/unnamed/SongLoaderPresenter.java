/*
 * Presenter whose createResponse wraps the one song guid in a single-element list and returns the
 * Observable from dbInteractor.updateSongsFlags, passing isNext unchanged.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class SongLoaderPresenter extends BaseScreenPresenter implements ResponseFactory {
    /**
     * Kept here because this base constructor does not take the interactor.
     */
    private final SongListViewModel dbInteractor;

    public SongLoaderPresenter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics analytics,
            SongListViewModel dbInteractor
    ) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");

        this.dbInteractor = dbInteractor;
    }

    @Override
    public Observable createResponse(Guid songGuid, boolean isNext) {
        Intrinsics.checkParameterIsNotNull(songGuid, "songGuid");
        // A single guid becomes a one-element list, so one song's flags are updated per call.
        return dbInteractor.updateSongsFlags(CollectionsKt.listOf(songGuid), isNext);
    }
}
