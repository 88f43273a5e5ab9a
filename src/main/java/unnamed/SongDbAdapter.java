/*
 * Forwards each song, song-author entry or Sed to one SongListViewModel call and returns that
 * call's Observable unchanged. The only work added is a null check on each argument. The view
 * model is the only state and is fixed at construction.
 */
package unnamed;

/**
 * Hands song and entry operations on to the database interactor.
 */
public final class SongDbAdapter extends BaseScreenPresenter implements SongWriter, SongLookup, ResultConverter, SongStorage, SedStorage {

    private final SongListViewModel database;

    public SongDbAdapter(
            GsContext gsContext,
            AppSettings appPreferences,
            Analytics2 analytics,
            SongListViewModel dbInteractor
    ) {
        // These checks run after super, so a null argument reaches the parent constructor before
        // it is rejected.
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");

        this.database = dbInteractor;
    }

    @Override
    public Observable findSong(GsSong song) {
        Intrinsics.checkParameterIsNotNull(song, "song");

        return database.markSongUsed(song);
    }

    public Observable findSetting(SongAuthorEntry entry) {
        Intrinsics.checkParameterIsNotNull(entry, "sa");

        return database.updateSongTags(entry);
    }

    /**
     * findSongEntry and convert both forward the Sed to updateSedFlags, so the two calls do the
     * same thing.
     */
    @Override
    public Observable findSongEntry(Sed sed) {
        Intrinsics.checkParameterIsNotNull(sed, "sed");

        return database.updateSedFlags(sed);
    }

    @Override
    public Observable storeSong(GsSong song) {
        Intrinsics.checkParameterIsNotNull(song, "song");

        // Calls markSongUsedByMatch, whereas findSong calls markSongUsed.
        return database.markSongUsedByMatch(song);
    }

    @Override
    public Observable convert(Sed sed) {
        Intrinsics.checkParameterIsNotNull(sed, "sed");

        return database.updateSedFlags(sed);
    }

}
