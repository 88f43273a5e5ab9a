/*
 * Singleton no-argument function that returns the running application's AppSettings through
 * GsApplication's companion instance.
 */
package ru.garrimex.guitarsongs.taskmanager;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier of the application's AppSettings for TaskService.
 */
final class AppPreferencesProvider extends Lambda implements Function0 {

    /**
     * Created once in the static block and shared by the lazy delegate of every TaskService
     * instance.
     */
    public static final AppPreferencesProvider INSTANCE;

    @Override
    public Object invoke() {
        return (Object)this.getAppPreferences();
    }

    public final AppSettings getAppPreferences() {
        // Reads from the application on every call; caching is left to the lazy wrapper in
        // TaskService.
        return GsApplication.Companion.getInstance().getAppPreferences();
    }

    AppPreferencesProvider() {
        super(0);
    }

    static {
        AppPreferencesProvider instance = new AppPreferencesProvider();
        INSTANCE = instance;
    }
}
