/*
 * Singleton no-argument function that looks up the running application's AppEnvironment when
 * invoked. TaskService wraps it in a lazy delegate, so the lookup runs once per service.
 */
package ru.garrimex.guitarsongs.taskmanager;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppEnvironment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier of the application's AppEnvironment for TaskService.
 */
final class GsContextProvider extends Lambda implements Function0 {

    public static final GsContextProvider INSTANCE;

    @Override
    public Object invoke() {
        return (Object)this.getGsContext();
    }

    public final AppEnvironment getGsContext() {
        // Goes through GsApplication's companion instance on every call; the lazy wrapper keeps
        // the first result.
        return GsApplication.Companion.getInstance().getGsContext();
    }

    GsContextProvider() {
        super(0);
    }

    static {
        GsContextProvider instance = new GsContextProvider();
        INSTANCE = instance;
    }
}
