/*
 * Returns the app settings held by the GsApplication singleton. BaseActivity wraps INSTANCE in a
 * lazy delegate that getAppPreferences2, and through it the theme code, reads.
 */
package ru.garrimex.guitarsongs.activities;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreferencesFactory extends Lambda<AppSettings> implements Function0<AppSettings> {
    @Override
    public final AppSettings invoke() {
        return GsApplication.Companion.getInstance().getAppPreferences();
    }

    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    PreferencesFactory() {
        super(0);
    }
}
