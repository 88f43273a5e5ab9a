/*
 * A SongSyncTask subclass that adds no behavior and passes all seven arguments to the superclass
 * unchanged. The null checks run only after the superclass constructor has already received the
 * arguments.
 */
package unnamed;

public final class ScreenViewModel extends SongSyncTask {
	public ScreenViewModel(ViewObserver manager, GsContext context, Creator creator, AppSettings appPreferences, SongDao dao, Analytics analytics, boolean enabled) {
		super(manager, context, creator, appPreferences, dao, analytics, enabled);
		Intrinsics.checkParameterIsNotNull(manager, "manager");
		Intrinsics.checkParameterIsNotNull(context, "context");
		Intrinsics.checkParameterIsNotNull(creator, "creator");
		Intrinsics.checkParameterIsNotNull(appPreferences, "appPreferences");
		Intrinsics.checkParameterIsNotNull(dao, "dao");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
	}
}
