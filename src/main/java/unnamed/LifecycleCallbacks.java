/*
 * Forwards activity start, resume, pause and stop events to a LifecycleTracker. Pause and resume
 * also drive a BackgroundDetector: a pause schedules a check and a resume cancels it. Create,
 * destroy and save-state callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

class LifecycleCallbacks extends ActivityLifecycleTracker.LifecycleListener {
    private final LifecycleTracker tracker;
    private final BackgroundDetector sessionManager;

    public LifecycleCallbacks(LifecycleTracker tracker, BackgroundDetector sessionManager) {
        this.tracker = tracker;
        this.sessionManager = sessionManager;
    }

    @Override
    public void onActivityCreated2(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed2(Activity activity) {
    }

    @Override
    public void onActivityPaused2(Activity activity) {
        tracker.track(activity, LifecycleEvent.Type.PAUSE);
        // The check is scheduled after the pause is tracked. If another activity resumes first,
        // cancelScheduled in onActivityResumed2 drops it.
        sessionManager.scheduleCheck();
    }

    @Override
    public void onActivityResumed2(Activity activity) {
        tracker.track(activity, LifecycleEvent.Type.RESUME);
        sessionManager.cancelScheduled();
    }

    @Override
    public void onActivityStarted2(Activity activity) {
        tracker.track(activity, LifecycleEvent.Type.START);
    }

    @Override
    public void onActivityStopped2(Activity activity) {
        tracker.track(activity, LifecycleEvent.Type.STOP);
    }

    @Override
    public void onActivitySaveInstanceState2(Activity activity, Bundle savedState) {
    }
}
