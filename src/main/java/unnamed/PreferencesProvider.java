/*
 * Singleton producer that returns the application instance's app preferences on each invoke;
 * DbThread resolves it lazily and passes it to its SongDao.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import ru.garrimex.guitarsongs.GsApplication;

final class PreferencesProvider extends Lambda<AppSettings> implements Producer<AppSettings> {
	public static final PreferencesProvider INSTANCE = new PreferencesProvider();

	PreferencesProvider() {
		super(0);
	}

	@Override
	public final AppSettings invoke() {
		return GsApplication.Companion.getInstance().getAppPreferences();
	}
}
