/*
 * Supplies the shared AppEnvironment from the GsApplication singleton as a no-argument Kotlin
 * function, so MainFragment can pass INSTANCE to LazyKt.lazy and fetch it only on first use.
 */
package ru.garrimex.guitarsongs.activities.main;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppEnvironment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GsContextProvider extends Lambda<AppEnvironment> implements Function0<AppEnvironment> {
    public static final GsContextProvider INSTANCE = new GsContextProvider();

    GsContextProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final AppEnvironment invoke() {
        return GsApplication.Companion.getInstance().getGsContext();
    }
}
