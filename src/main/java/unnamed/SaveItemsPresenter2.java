/*
 * Collects the song guid of each song-author entry and passes them to updateSongsFlags with false,
 * returning the Observable from that call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SaveItemsPresenter2 extends BaseScreenPresenter implements ItemsHandler {
    private final SongListViewModel dbInteractor;

    public SaveItemsPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
    }

    @Override
    public Observable process(List items) {
        Intrinsics.b(items, "items");
        List ids = new ArrayList();
        // Each element must be a SongAuthorEntry or the cast fails; entries without a guid are
        // skipped, so three entries with one null guid send two guids.
        for (Object it : items) {
            Guid guid = ((SongAuthorEntry) it).getGuidSong();
            if (guid != null) {
                ids.add(guid);
            }
        }
        // Empty input still calls updateSongsFlags, with an empty list.
        return this.dbInteractor.updateSongsFlags(ids, false);
    }
}
