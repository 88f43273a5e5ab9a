/*
 * Handles a batch of song-author entries by taking out their songs and asking the database
 * interactor to remove those songs from the hidden set; the Observable from that call is handed
 * back to the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ChordCollectionSaver extends BaseScreenPresenter implements ItemsHandler {

    private final SongListViewModel dbInteractor;

    public ChordCollectionSaver(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
        super(gsContext, appPreferences, analytics);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        this.dbInteractor = dbInteractor;
    }

    @Override
    public Observable handleItems(List items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        final ArrayList<GsSong> result = new ArrayList<>();
        final Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            GsSong song = ((SongAuthorEntry) iterator.next()).getSongField();
            if (song != null) {
                result.add(song);
            }
        }
        // An empty or all-songless input still makes the call, with an empty list.
        return this.dbInteractor.removeSongsFromHidden(result);
    }
}
