/*
 * Gathers the song guids of the selected entries, passes them to removeFromHistory in one call and
 * returns its Observable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Deletes the history rows of the songs behind a list of SongAuthorEntry items.
 */
public final class HistoryRequest extends BaseScreenPresenter implements ItemsHandler {
    private final SongListViewModel dbInteractor;

    public HistoryRequest(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        this.dbInteractor = dbInteractor;
    }

    @Override
    public Observable process(List items) {
        List<Guid> ids = new ArrayList<>();
        for (Object it : items) {
            // Each element must be a SongAuthorEntry or the cast throws. Entries without a guid
            // are skipped, and an empty id list is still passed on.
            Guid guid = ((SongAuthorEntry) it).getGuidSong();
            if (guid != null) {
                ids.add(guid);
            }
        }
        return this.dbInteractor.removeFromHistory(ids);
    }
}
