/*
 * Returns the app environment held by the GsApplication singleton. BaseActivity wraps INSTANCE in
 * a lazy delegate, so the lookup runs on the first getGsContext2 call.
 */
package ru.garrimex.guitarsongs.activities;

import ru.garrimex.guitarsongs.GsApplication;

import kotlin.jvm.internal.Lambda;
import unnamed.AppEnvironment;
import kotlin.jvm.functions.Function0;

final class ContextFactory extends Lambda<AppEnvironment> implements Function0<AppEnvironment> {
    @Override
    public final AppEnvironment invoke() {
        return GsApplication.Companion.getInstance().getGsContext();
    }

    public static final ContextFactory INSTANCE = new ContextFactory();

    ContextFactory() {
        super(0);
    }
}
