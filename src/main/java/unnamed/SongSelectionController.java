/*
 * List presenter over song–author entries that turns selected list positions into a sync request
 * of song and author GUID pairs. Saving is allowed only as far as the sortEnabled flag permits.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class SongSelectionController extends ListPresenter<SongAuthorEntry> {

    public SongSelectionController(GsContext gsContext, AppSettings appPreferences,
                                   Analytics2 analytics, SongListViewModel dbInteractor,
                                   SortableDataSource<SongAuthorEntry> dataSource, Interactor interactor,
                                   BillingInteractor billingInteractor,
                                   TaskServiceInteractor taskServiceInteractor,
                                   MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor, dataSource, interactor,
           billingInteractor, taskServiceInteractor, router);
    }

    @Override
    protected boolean canSave() {
        // Returns the flag's current value; the base class decides what saving means.
        return sortEnabled;
    }

    @Override
    public SyncRequest createSource(List<Integer> positions) {
        // The initial capacity is the size of positions.
        List songGuids = new ArrayList<>(
           CollectionsKt.collectionSizeOrDefault(positions, 10) );

        // Positions are unboxed one by one, so a null entry throws NullPointerException; pairs
        // follow the order of positions, duplicates included.
        for (int pos : positions) {
            final SongAuthorEntry item = (SongAuthorEntry) getDataSource().getItem(pos);
            songGuids.add(new Pair<>(item.getGuidSong(), item.getGuidAuthor()));
        }

        // An empty positions list yields a request with an empty pair list.
        return new SyncRequest.SongGuidsRequest(songGuids);
    }

    // Never assigned, so sorting always reports as disabled.
    private boolean sortEnabled;
}
