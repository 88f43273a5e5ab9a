package com.taltator.addapptr.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LifecycleHelper {
    public interface Listener {

        void onAppPaused();

        void onAppWillPause();

        void onActivityPause();

        void onActivityResume();
    }

    /**
     * The app counts as paused 1000 ms after the last activity pause; "will pause" fires earlier,
     * at 500 ms.
     */
    private static final int APP_PAUSED_DELAY = 1000;
    private static final int APP_WILL_PAUSE_DELAY = 500;
    /**
     * Guarded by the class lock; every add, remove and iteration holds it, so a listener changing
     * the list from inside a callback on another thread cannot corrupt iteration.
     */
    private static final List<LifecycleHelper.Listener> listeners = new ArrayList<>();
    @NonNull
    private static final Handler handler = new Handler();
    @NonNull
    private static final Runnable appPausedRunnable = () -> {
        synchronized (LifecycleHelper.class) {
            for (LifecycleHelper.Listener l : listeners) {
                l.onAppPaused();
            }
        }
    };
    @NonNull
    private static final Runnable appWillPauseRunnable = () -> {
        synchronized (LifecycleHelper.class) {
            for (LifecycleHelper.Listener l : listeners) {
                l.onAppWillPause();
            }
        }
    };
    private static boolean initialized;

    public static synchronized void addListener(@NonNull LifecycleHelper.Listener listener) {
        listeners.add(listener);
    }

    public static void init(@NonNull Application application) {
        // Registering only once keeps a second init from doubling every callback; the flag is not
        // synchronized, so init is expected on one thread.
        if (!initialized) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    synchronized (LifecycleHelper.class) {
                        for (LifecycleHelper.Listener l : listeners) {
                            l.onActivityPause();
                        }
                        // Switching between activities pauses one and resumes the next within the
                        // delay, so these posts are cancelled and no app-pause is reported.
                        handler.postDelayed(appPausedRunnable, APP_PAUSED_DELAY);
                        handler.postDelayed(appWillPauseRunnable, APP_WILL_PAUSE_DELAY);
                    }
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    synchronized (LifecycleHelper.class) {
                        for (LifecycleHelper.Listener l : listeners) {
                            l.onActivityResume();
                        }
                        // Removes every pending post of each runnable, cancelling several queued
                        // pauses at once.
                        handler.removeCallbacks(appPausedRunnable);
                        handler.removeCallbacks(appWillPauseRunnable);
                    }
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                }
            });
            initialized = true;
        }
    }

    public static synchronized void removeListener(@NonNull LifecycleHelper.Listener listener) {
        listeners.remove(listener);
    }

}
