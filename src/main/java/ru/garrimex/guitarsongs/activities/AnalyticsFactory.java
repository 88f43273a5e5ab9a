/*
 * Returns the analytics object held by the GsApplication singleton. BaseActivity wraps INSTANCE in
 * a lazy delegate, so this lookup runs on the first getAnalytics2 call.
 */
package ru.garrimex.guitarsongs.activities;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.Analytics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AnalyticsFactory extends Lambda<Analytics> implements Function0<Analytics> {
    @Override
    public final Analytics invoke() {
        return GsApplication.Companion.getInstance().getAnalytics();
    }

    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    AnalyticsFactory() {
        super(0);
    }
}
