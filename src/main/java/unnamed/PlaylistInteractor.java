package unnamed;

import java.util.List;

/**
 * Passes song and author inserts directly to dbInteractor. A null list is rejected before it is
 * passed on.
 */
public final class PlaylistInteractor extends BaseScreenPresenter implements SongInteractor {

    private final SongListViewModel dbInteractor;

    public PlaylistInteractor(
        GsContext gsContext,
        AppSettings appPreferences,
        Analytics2 analytics,
        SongListViewModel dbInteractor)
    {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
    }

    @Override
    public Observable2<Integer> insertSongs(List<SongAuthorEntry> sas) {
        Intrinsics.checkParameterIsNotNull(sas, "sas");
        return dbInteractor.insertSongs(sas);
    }

    @Override
    public Observable2<Integer> insertAuthors(List<Author> authors) {
        Intrinsics.checkParameterIsNotNull(authors, "authors");
        return dbInteractor.insertAuthors(authors);
    }
}
