/*
 * Attaches an edit-text focus logger to resumed activities, but only after auto logging has been
 * enabled and at least one mapping rule is loaded. enableAutoLogging hands a task to an executor.
 * Unless a check on the app's value returns true, that task sets the shared flag and loads rules
 * from the fetched app settings. logActivityResume later reads both the flag and the rule list.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ActivityLifecycleLogger {

    private static final String TAG = "j6";

    /**
     * Written by the task submitted in enableAutoLogging and read in logActivityResume; it stays
     * false until that task runs.
     */
    private static final AtomicBoolean autoLoggingEnabled = new AtomicBoolean(false);

    public static void logActivityResume(Activity activity) {
        try {
            // Nothing is attached before enabling, or while no rules are loaded; any exception
            // from attaching is swallowed.
            if (autoLoggingEnabled.get() && !EventMappingRule.getRules().isEmpty()) {
                EditTextFocusLogger.attach(activity);
            }
        } catch (Exception e) {
            return;
        }
    }

    public static void enableAutoLogging() {
        try {
            com.facebook.j.m().execute(new Runnable() {
                public void run() {
                    // When this check returns true, the flag stays false and no rules are loaded.
                    if (com.facebook.internal.a.g(com.facebook.j.e())) {
                        return;
                    }
                    autoLoggingEnabled.set(true);
                    applyAppSettings();
                }
            });
        } catch (final Exception e) {
            com.facebook.internal.v.a(TAG, e);
        }
    }

    private static void applyAppSettings() {
        // A null settings object or a null rules string leaves the current rules as they are.
        final com.facebook.internal.l appSettings = com.facebook.internal.m.a(com.facebook.j.f(), false);
        if (appSettings == null) {
            return;
        }
        final String rulesJson = appSettings.f();
        if (rulesJson == null) {
            return;
        }
        EventMappingRule.loadRules(rulesJson);
    }
}
