package unnamed;

import android.app.Activity;

/**
 * Wraps an Activity so it can be used as a Screen2.
 */
public final class ActivityHolder implements Screen2 {
    private final Activity activity;

    public ActivityHolder(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        this.activity = activity;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * The screen name is simply the activity's toString.
     */
    @Override
    public String getName() {
        return this.activity.toString();
    }
}
