/*
 * Wraps one activity as a Screen2 and names it by the activity's simple class name.
 */
package unnamed;

import android.app.Activity;

/**
 * The screen of a purchase started from an activity: the billing flow runs on that activity.
 */
public final class ActivityRequest implements Screen2 {
    private final Activity activity;

    public ActivityRequest(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    @Override
    public String getName() {
        // E.g. an activity of class SongActivity gives the name SongActivity.
        return this.activity.getClass().getSimpleName();
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }
}
