/*
 * Supplies the shared AppSettings from the GsApplication singleton as a no-argument Kotlin
 * function, so MainFragment can pass INSTANCE to LazyKt.lazy and fetch the settings only on first
 * use.
 */
package ru.garrimex.guitarsongs.activities.main;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AppPreferencesProvider extends Lambda<AppSettings> implements Function0<AppSettings> {
    public static final AppPreferencesProvider INSTANCE = new AppPreferencesProvider();

    AppPreferencesProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final AppSettings invoke() {
        return GsApplication.Companion.getInstance().getAppPreferences();
    }
}
