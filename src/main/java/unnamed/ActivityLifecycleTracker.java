/*
 * Relays an application's activity lifecycle events to LifecycleListener objects. The constructor
 * takes the Application from the given context and, on API 14 or later, creates a
 * LifecycleCallbackRegistry. register wraps a listener in a platform ActivityLifecycleCallbacks
 * adapter that forwards each of the seven events to the matching listener method. The registry
 * registers that adapter with the Application and remembers it, so unregisterAll can later remove
 * every remembered adapter.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Forwards activity lifecycle events to registered listeners.
 */
public class ActivityLifecycleTracker {
    private final Application application;
    private LifecycleCallbackRegistry registry;

    /**
     * Creates a new tracker from the provided context
     *
     * @param context the current context
     */
    public ActivityLifecycleTracker(Context context) {
        // The cast throws ClassCastException if the application context is not an Application.
        this.application = (Application) context.getApplicationContext();

        // Lifecycle callbacks are only available from API 14.
        if (Build.VERSION.SDK_INT >= 14) {
            // Below API 14 registry stays null, so register then returns false and unregisterAll
            // does nothing.
            registry = new LifecycleCallbackRegistry(application);
        }
    }

    /**
     * Unregister all registered lifecycle callbacks.
     */
    public void unregisterAll()
    {
        if (registry !=null) {
            this.registry.unregisterAll();
        }
    }

    public boolean register(LifecycleListener listener) {
        return registry!=null && registry.register(listener);
    }

    /**
     * Three callbacks, created, resumed and started, must be implemented; the other four default
     * to doing nothing.
     */
    public abstract static class LifecycleListener
    {
        public abstract void onActivityCreated2(Activity activity, Bundle savedInstanceState);

        public void onActivityDestroyed2(Activity activity) {
        }

        public void onActivityPaused2(Activity activity) {
        }

        public void onActivitySaveInstanceState2(Activity activity, Bundle outState) {
        }

        public abstract void onActivityResumed2(Activity activity);

        public abstract void onActivityStarted2(Activity activity);

        public void onActivityStopped2(Activity activity) {
        }
    }

    private static class LifecycleCallbackRegistry {
        private final Application application;

        /**
         * Holds every adapter handed to the platform, because unregistering needs the same
         * callback objects that were registered.
         */
        private final Set<Application.ActivityLifecycleCallbacks> callbacks
                = new HashSet<Application.ActivityLifecycleCallbacks>();

        LifecycleCallbackRegistry(Application application) {
            this.application = application;
        }

        /**
         * Unregister all registered callbacks.
         */
        @TargetApi(14)
        private void unregisterAll() {
            for (Application.ActivityLifecycleCallbacks callback : callbacks) {
                application.unregisterActivityLifecycleCallbacks(callback);
            }
        }

        @TargetApi(14)
        private boolean register(final LifecycleListener listener) {
            // This is null only if the context's application context was null; nothing is
            // registered then.
            if (application == null) {
                return false;
            }

            // Each call builds a new adapter, so registering one listener twice makes it receive
            // every event twice.
            Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    listener.onActivityCreated2(activity, savedInstanceState);
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    listener.onActivityDestroyed2(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    listener.onActivityPaused2(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    listener.onActivityResumed2(activity);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    listener.onActivitySaveInstanceState2(activity, outState);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    listener.onActivityStarted2(activity);
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    listener.onActivityStopped2(activity);
                }
            };

            application.registerActivityLifecycleCallbacks(callbacks);

            // The adapter is recorded after registration so that unregisterAll can remove it
            // later.
            this.callbacks.add(callbacks);

            return true;
        }

    }

}
