/*
 * Starts one database search in the constructor and keeps its latest result in found. It also
 * listens for changed song guids. Once results exist, each change re-resolves the found list
 * against that guid. The new list goes to sirsRelay and becomes the new found; on failure, the
 * error goes to the relay instead. release disposes both subscriptions, the latest refresh and the
 * relay.
 */
package unnamed;

import java.util.List;

/**
 * The search behind the search screen: the songs and authors found for one search text, and a
 * relay that hands the found list on again, re-read from the database, whenever a song changes.
 */
public final class SearchPresenter2 extends BaseScreenPresenter {
    private final String searchText;
    private final Task<List<SongAuthorEntry>> searchResults;
    private final Preference2<List<SongAuthorEntry>> sirsRelay = new Preference2<>("sirs", null, 2, null);
    private final Subscription resultsSubscription;
    private final Subscription songChangeSubscription;
    private Subscription refreshSubscription;
    /**
     * Null until the search succeeds, and song changes are ignored until then.
     */
    private List<SongAuthorEntry> found;

    public SearchPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, String searchText) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkNotNullParameter(dbInteractor, "dbInteractor");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
        this.searchResults = dbInteractor.searchSongs(searchText);
        this.resultsSubscription = searchResults.onSuccess(list -> {
            found = list;
            return Unit.INSTANCE;
        });
        // A changed song re-reads the entries found so far; the refreshed list goes to the relay.
        this.songChangeSubscription = dbInteractor.getSongGuidSignal().onSuccess(guid -> {
            List<SongAuthorEntry> current = found;
            // An empty result is never refreshed, so the relay stays unset for a search that found
            // nothing.
            if (guid != null && current != null && !current.isEmpty()) {
                // Only the most recent refresh is kept here for release to dispose.
                refreshSubscription = dbInteractor.resolveSongList(guid, current).subscribe(list -> {
                    found = list;
                    sirsRelay.setValue2(list);
                    return Unit.INSTANCE;
                }, error -> {
                    sirsRelay.fail(error);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    public final String getBroadcaster2() {
        return searchText;
    }

    public final Task<List<SongAuthorEntry>> getSearchResults() {
        return searchResults;
    }

    public final Task<List<SongAuthorEntry>> getSirsRelay() {
        return sirsRelay;
    }

    @Override
    public void release() {
        super.release();
        resultsSubscription.dispose();
        songChangeSubscription.dispose();
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
        sirsRelay.dispose();
    }
}
