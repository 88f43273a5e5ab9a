/*
 * List presenter over Author items that builds a sync request from the authors at chosen
 * positions. createSource reads each item's Guid in position order and wraps each one in a pair
 * whose first slot is null. It returns the pairs as a SongGuidsRequest. canSave returns the
 * enabled field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectedItemsProvider extends ListPresenter<Author> {
    /**
     * Returned by canSave; Java initializes it to false.
     */
    private boolean enabled;

    public SelectedItemsProvider(GsContext gsContext, AppSettings appPreferences,
                                 Analytics2 analytics, SongListViewModel dbInteractor,
                                 SortableDataSource<Author> dataSource, Interactor interactor,
                                 BillingInteractor billingInteractor,
                                 TaskServiceInteractor taskServiceInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor, dataSource, interactor, billingInteractor,
                taskServiceInteractor, router);
    }

    @Override
    protected boolean canSave() {
        return enabled;
    }

    @Override
    public SyncRequest createSource(List<Integer> positions) {
        int size = CollectionsKt.collectionSizeOrDefault(positions, 10);
        ArrayList<Pair<Guid, Guid>> songGuids = new ArrayList<>(size);
        Iterator<Integer> iterator = positions.iterator();
        while (iterator.hasNext()) {
            int position = iterator.next().intValue();
            Guid guid = ((Author) getDataSource().getItem(position)).getGuid();
            // A null Guid ends the call with a NullPointerException, since throw null raises one
            // even if throwNpe returns, so one author without a Guid fails the whole request.
            if (guid == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // For example, positions [2, 5] give (null, guid of item 2) then (null, guid of item
            // 5).
            songGuids.add(new Pair<>(null, guid));
        }

        return new SyncRequest.SongGuidsRequest(songGuids);
    }
}
