/*
 * Processes a list of items by removing them as authors through the database interactor, passing
 * along the current mix-mode preference.
 */
package unnamed;

import java.util.List;

public final class SaveItemsPresenter extends BaseScreenPresenter implements ItemsHandler {
	private final SongListViewModel dbInteractor;

	public SaveItemsPresenter(GsContext gsContext, AppSettings appPreferences, Analytics2 analytics, SongListViewModel dbInteractor) {
		super(gsContext, appPreferences, analytics);
		Intrinsics.checkParameterIsNotNull(gsContext, "gsContext");
		Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		Intrinsics.checkParameterIsNotNull(dbInteractor, "dbInteractor");
		this.dbInteractor = dbInteractor;
	}

	@Override
	public Observable process(List items) {
		Intrinsics.checkParameterIsNotNull(items, "items");
		// The preference is read on each call, so a change takes effect at the next process call.
		boolean mixMode = this.getPreferences().isMixModeEnabled();
		// The fixed true flag and the interactor's observable are passed straight through.
		return dbInteractor.removeAuthors(items, true, mixMode);
	}
}
