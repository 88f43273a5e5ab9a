/*
 * Presenter for choosing playlists to share: it turns the selected list positions into folder ids
 * and packs them into a playlist sync request.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SharePlaylistPresenter extends BasePresenter3<GsFolder> {

    private final boolean shareEnabled;

    public SharePlaylistPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<GsFolder> dataSource, ResponseMapper interactor, BillingInteractor billingInteractor, ScreenRouter router) {
        super(gsContext, appPreferences, analytics, dbInteractor, dataSource, interactor, billingInteractor, router);
        Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
        Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
        Intrinsics.checkParameterIsNotNull(analytics, "analytics");
        Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
        Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(billingInteractor, "billingInteractor");
        Intrinsics.checkParameterIsNotNull(router, "router");
        // Set only here, so isSignedIn below always returns true for this presenter.
        this.shareEnabled = true;
    }

    @Override
    protected boolean isSignedIn() {
        return shareEnabled;
    }

    @Override
    public SyncRequest buildShareRequest(List<Integer> positions) {
        Intrinsics.checkParameterIsNotNull(positions, "positions");
        // The share is logged before any folder is looked up.
        this.getAnalytics().logEvent("SALFB::sharePLS", "");
        // The capacity is the size of the positions list, so the list does not grow while it
        // fills.
        final ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
        final Iterator iterator = positions.iterator();
        while (iterator.hasNext()) {
            int pos = (Integer) iterator.next();
            // Ids keep the order of the positions; for example positions [2, 0] give the id of
            // folder 2 first, then the id of folder 0.
            result.add(((GsFolder) this.getDataSource().getItem(pos)).getId());
        }
        return new SyncRequest.PlaylistRequest(result);
    }
}
