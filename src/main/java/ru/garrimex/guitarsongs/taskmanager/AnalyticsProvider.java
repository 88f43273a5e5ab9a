/*
 * Singleton no-argument function that fetches the running application's Analytics each time it is
 * invoked. TaskService wraps it in a lazy delegate, so the lookup happens once per service, on
 * first use.
 */
package ru.garrimex.guitarsongs.taskmanager;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.Analytics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnalyticsProvider extends Lambda implements Function0 {

    public static final AnalyticsProvider INSTANCE;

    @Override
    public Object invoke() {
        return (Object)this.getAnalytics();
    }

    public final Analytics getAnalytics() {
        return GsApplication.Companion.getInstance().getAnalytics();
    }

    AnalyticsProvider() {
        super(0);
    }

    static {
        AnalyticsProvider instance = new AnalyticsProvider();
        INSTANCE = instance;
    }
}
