/*
 * Presenter for a list of song-author entries that turns selected list positions into a share
 * request. The request carries the song and author guids of each selected entry. The presenter
 * passes all its constructor dependencies unchanged to the base presenter, and answers the base's
 * sign-in check from its own flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ItemSelectionPresenter2 extends BasePresenter3<SongAuthorEntry> {

    private boolean selectionEnabled;

    public ItemSelectionPresenter2(GsContext gsContext,
                                   AppSettings appPreferences,
                                   Analytics analytics,
                                   SongListViewModel dbInteractor,
                                   SortableDataSource<SongAuthorEntry> dataSource,
                                   ResponseMapper interactor,
                                   BillingInteractor billingInteractor,
                                   ScreenRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor, dataSource, interactor, billingInteractor, router);
    }

    @Override
    protected boolean isSignedIn() {
        return selectionEnabled;
    }

    @Override
    public SyncRequest buildShareRequest(List<Integer> positions) {
        // The list is presized to the number of positions, since a List is a Collection and so its
        // size is used.
        List<Pair<Guid, Guid>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
        for (Object o : positions) {
            int pos = ((Number) o).intValue();
            // Each position is looked up in the data source in the order given, so the pairs keep
            // the caller's selection order.
            SongAuthorEntry item = (SongAuthorEntry) this.getDataSource().getItem(pos);
            Pair<Guid, Guid> p = new Pair<>(item.getGuidSong(), item.requireGuidAuthor());
            list.add(p);
        }

        // All pairs travel in one request, so an empty positions list yields a request with an
        // empty list.
        return new SyncRequest.SongGuidsRequest(list);
    }
}
