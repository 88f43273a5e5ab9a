/*
 * Loads two sets of event names from a JSON config string. When either set is non-empty, it then
 * initializes EventPredictor from a model file and starts view tracking on activities. initialize
 * runs the load at most once per process. updateForActivity starts or stops tracking for each
 * activity based on the loaded state, and the two lookup methods check names against the sets.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.RestrictTo;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class SuggestedEventsManager {
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private static final Set<String> productionEvents = new HashSet<>();

    private static final Set<String> eligibleForPredictionEvents = new HashSet<>();

    public static synchronized void initialize() {
        if (initialized.get()) {
            return;
        }
        // The flag is set before loading so the updateForActivity call at the end of
        // loadEventConfig sees initialized as true. Because of this, a failed load is never
        // retried.
        initialized.set(true);

        loadEventConfig();
    }

    public static void updateForActivity(Activity activity) {
        try {
            // When any precondition fails, for example the predictor is not yet ready, tracking is
            // actively stopped rather than just skipped.
            if (!initialized.get() || !EventPredictor.isReady() || (productionEvents.isEmpty() && eligibleForPredictionEvents.isEmpty())) {
                ActivityViewTracker.stopTracking(activity);
                return;
            }
            ActivityViewTracker.startTracking(activity);
        } catch (Exception ignored) {
        }
    }

    // Returns false for every name until the config has loaded.
    static boolean isEligibleForPrediction(String eventName) {
        return eligibleForPredictionEvents.contains(eventName);
    }

    private static void loadEventConfig() {
        try {
            String appID = com.facebook.j.f();
            com.facebook.internal.l appSettings =
                    com.facebook.internal.m.a(appID, false);
            if (appSettings == null) {
                return;
            }
            String rawEventList = appSettings.k();
            if (rawEventList == null) {
                return;
            }

            JSONObject config = new JSONObject(rawEventList);
            if (config.has("production_events")) {
                JSONArray events = config.getJSONArray("production_events");
                for (int i = 0; i < events.length(); i++) {
                    productionEvents.add(events.getString(i));
                }
            }
            if (config.has("eligible_for_prediction_events")) {
                JSONArray events = config.getJSONArray("eligible_for_prediction_events");
                for (int i = 0; i < events.length(); i++) {
                    eligibleForPredictionEvents.add(events.getString(i));
                }
            }
            // With both lists empty, prediction is never set up, and updateForActivity keeps
            // tracking off.
            if (productionEvents.isEmpty() && eligibleForPredictionEvents.isEmpty()) {
                return;
            }

            File gateKeeperFile = ModelFiles.getFile("SUGGEST_EVENT");
            if (gateKeeperFile == null) {
                return;
            }
            EventPredictor.initialize(gateKeeperFile);
            // Applies the new state to the activity already in front; otherwise that activity
            // would wait for the next updateForActivity call.
            Activity activity = ActivityTracker.getCurrentActivity();
            if (activity != null) {
                updateForActivity(activity);
            }
        } catch (Exception ignored) {
        }
    }

    static boolean isProductionEvent(String eventName) {
        return productionEvents.contains(eventName);
    }

}
