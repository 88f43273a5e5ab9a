package ru.garrimex.guitarsongs.activities;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the app preferences from the application instance on first lazy access.
 */
final class PreferencesFactory extends Lambda<AppPreferences> implements Function0<AppPreferences> {
    @Override
    public final AppPreferences invoke() {
        return GsApplication.Companion.getInstance().getAppPreferences();
    }

    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    PreferencesFactory() {
        super(0);
    }
}
