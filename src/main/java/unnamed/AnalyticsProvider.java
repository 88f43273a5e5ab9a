/*
 * Stateless singleton producer that fetches the analytics object from the application instance on
 * each invoke; DbThread wraps it in a lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import ru.garrimex.guitarsongs.GsApplication;

final class AnalyticsProvider extends Lambda<Analytics> implements Producer<Analytics> {
	public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();
	AnalyticsProvider() {
		super(0);
	}

	@Override
	public final Analytics invoke() {
		return GsApplication.Companion.getInstance().getAnalytics();
	}
}
