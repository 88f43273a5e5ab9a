/*
 * List presenter for playlist folders that always allows saving and turns the selected positions
 * into a playlist sync request holding the ids of those folders.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PlaylistPresenter2 extends ListPresenter<GsFolder> {
    /**
     * Always true, so canSave never blocks saving in this presenter.
     */
    private final boolean ready = true;

    public PlaylistPresenter2(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<GsFolder> dataSource, Interactor interactor, BillingInteractor billingInteractor, TaskServiceInteractor taskServiceInteractor, MainNavigationRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor, dataSource, interactor, billingInteractor, taskServiceInteractor, router);
        Intrinsics.b(gsContext, "gsContext");
        Intrinsics.b(appPreferences, "appPreferences");
        Intrinsics.b(analytics, "analytics");
        Intrinsics.b(dbInteractor, "dbInteractor");
        Intrinsics.b(dataSource, "dataSource");
        Intrinsics.b(interactor, "interactor");
        Intrinsics.b(billingInteractor, "billingInteractor");
        Intrinsics.b(taskServiceInteractor, "taskServiceInteractor");
        Intrinsics.b(router, "router");
    }

    @Override
    protected boolean canSave() {
        return this.ready;
    }

    @Override
    public SyncRequest createSource(List<Integer> positions) {
        Intrinsics.b(positions, "positions");
        // The event is logged before any lookup, so it is recorded even if a later position lookup
        // fails.
        getAnalytics().logEvent("FLF::savePLS", "");
        // Capacity comes from collectionSizeOrDefault(positions, 10), with 10 as the fallback size.
        ArrayList<Integer> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        // Ids keep the order of positions, duplicates included: positions [2, 0] give the id of
        // item 2, then the id of item 0. Every position must be valid for getDataSource().getItem.
        for (Integer position : positions) {
            destination.add(((GsFolder) getDataSource().getItem(position.intValue())).getId());
        }
        // An empty positions list yields a request with an empty id list.
        return new SyncRequest.PlaylistRequest(destination);
    }
}
