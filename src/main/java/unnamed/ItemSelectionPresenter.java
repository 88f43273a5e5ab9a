/*
 * Author-list presenter that builds a share request from the selected authors. Each position's
 * Author guid is wrapped in a pair with a null first element, and the pairs, in selection order,
 * go into a SongGuidsRequest. isSignedIn reports the private enabled field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ItemSelectionPresenter extends BasePresenter3<Author> {
	/**
	 * Starts false and is read only by isSignedIn.
	 */
	private boolean enabled;

	public ItemSelectionPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor, SortableDataSource<Author> dataSource, ResponseMapper interactor, BillingInteractor billingInteractor, ScreenRouter router) {
		super(gsContext, appPreferences, analytics, dbInteractor, dataSource, interactor, billingInteractor, router);
		Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
		Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
		Intrinsics.checkParameterIsNotNull(dataSource, "dataSource");
		Intrinsics.checkParameterIsNotNull(interactor, "interactor");
		Intrinsics.checkParameterIsNotNull(billingInteractor, "billingInteractor");
		Intrinsics.checkParameterIsNotNull(router, "router");
	}

	@Override
	protected boolean isSignedIn() {
		return enabled;
	}

	@Override
	public SyncRequest buildShareRequest(List<Integer> positions) {
		Intrinsics.checkParameterIsNotNull(positions, "positions");
		ArrayList selection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(positions, 10));
		for (Integer position : positions) {
			Guid guid = ((Author) getDataSource().getItem(position.intValue())).getGuid();
			// An author without a guid aborts the whole request with a NullPointerException, so no
			// partial request is built.
			if (guid == null) {
				Intrinsics.throwNpe();
				throw null;
			}
			// Pairs follow the order of the positions. For example, positions [2, 0] give the guid
			// of item 2 and then the guid of item 0.
			selection.add(new Pair<>(null, guid));
		}
		return new SyncRequest.SongGuidsRequest(selection);
	}
}
