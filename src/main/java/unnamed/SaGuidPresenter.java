package unnamed;

/**
 * A [BaseScreenPresenter] that can load songs to display. The songs to load are determined by a
 * [SongAuthorPair] isntance that is provided when the class is instantiated.
 */
public final class SaGuidPresenter extends BaseScreenPresenter implements LoadSongInteractor {
    private final Task<Pair<SongAuthorEntry, Integer>> saPairs;
    private final Subscription subscription;

    public SaGuidPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics,
                           final SongListViewModel dbInteractor, final SongAuthorPair saGuid) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkNotNullParameter(gsContext, "gsContext");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(saGuid, "saGuid");

        // The song comes from the song and author GUIDs of the pair; it is paired with 0 as its
        // integer value.
        saPairs = ObservableMapper.map(dbInteractor.loadSongAuthor(saGuid.getSongGuid(), saGuid.getAuthorGuid()),
                PairMapper.INSTANCE);
        // The subscription is kept so onDestroy can unsubscribe; both handlers ignore their input.
        subscription = saPairs.onSuccessOrFailure(SuccessHandler.INSTANCE, ErrorHandler.INSTANCE);
    }

    @Override
    public void onDestroy() {
        super.release();
        // Unsubscribe after the base teardown so no result is delivered to a destroyed presenter.
        subscription.dispose();
    }

    @Override
    public Task<Pair<SongAuthorEntry, Integer>> observeSongs() {
        return saPairs;
    }
}
