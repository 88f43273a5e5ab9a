package unnamed;

public final class ScreenViewModel extends SongSyncTask {
	public ScreenViewModel(ViewObserver manager, GsContext context, Creator creator, AppPreferences appPreferences, Dao dao, Analytics analytics, boolean enabled) {
		// Java requires the super call first, so these checks run only after the superclass has
		// received the arguments. enabled is primitive and cannot be null.
		super(manager, context, creator, appPreferences, dao, analytics, enabled);
		NullChecks.checkParameterIsNotNull(manager, "manager");
		NullChecks.checkParameterIsNotNull(context, "context");
		NullChecks.checkParameterIsNotNull(creator, "creator");
		NullChecks.checkParameterIsNotNull(appPreferences, "appPreferences");
		NullChecks.checkParameterIsNotNull(dao, "dao");
		NullChecks.checkParameterIsNotNull(analytics, "analytics");
	}
}
