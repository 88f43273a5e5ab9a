/*
 * Singleton producer that returns the application instance's gsContext environment on each invoke;
 * DbThread reads it lazily as the database helper for its dao.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import ru.garrimex.guitarsongs.GsApplication;

final class DbHelperProvider extends Lambda<AppEnvironment> implements Producer<AppEnvironment> {
	public static final DbHelperProvider INSTANCE = new DbHelperProvider();
	DbHelperProvider() {
		super(0);
	}

	@Override
	public final AppEnvironment invoke() {
		return GsApplication.Companion.getInstance().getGsContext();
	}
}
