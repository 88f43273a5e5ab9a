/*
 * Helpers that turn a Screen2 into an Android Activity, choose the context an Activity should use,
 * and show a long toast on a screen's activity. showToast goes through getActivity, so it fails in
 * the same cases, such as a fragment with no activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class ContextExtensionsKt {

    /**
     * Resolves the host Activity for an Activity, a Fragment or another Screen2; any other screen
     * type throws IllegalArgumentException.
     */
    public static final Activity getActivity(Screen2 $this$activity) {
        Intrinsics.b($this$activity, "$this$activity");
        Object result;
        // An object that is both a Screen2 and an Activity is its own activity and is returned
        // unchanged.
        if ($this$activity instanceof Activity) {
            result = $this$activity;
        } else if ($this$activity instanceof Fragment) {
            // A fragment with no host activity gives null here, which the following check deals
            // with before the cast.
            result = ((Fragment)$this$activity).getActivity();
            if (result == null) {
                Intrinsics.a();
            }

            Intrinsics.a(result, "this.activity!!");
        } else {
            if (!($this$activity instanceof Screen2)) {
                throw new IllegalArgumentException("Unknown screen");
            }

            // Any other Screen2 supplies its own activity, returned as it comes.
            result = $this$activity.getActivity();
        }

        return (Activity)result;
    }

    /**
     * Prefers the host context of a HostContextProvider and falls back to the activity itself when there
     * is none.
     */
    public static final Context getPrimaryContext(Activity $this$primaryBaseActivity) {
        Intrinsics.b($this$primaryBaseActivity, "$this$primaryBaseActivity");
        // An activity that is not a HostContextProvider skips straight to the fallback.
        HostContextProvider hostActivity = $this$primaryBaseActivity instanceof HostContextProvider ? (HostContextProvider)$this$primaryBaseActivity : null;
        if (hostActivity != null) {
            Context hostContext = hostActivity.getHostContext();
            // A provider whose host context is null also falls back to the activity itself.
            if (hostContext != null) {
                return hostContext;
            }
        }

        return $this$primaryBaseActivity;
    }

    public static final void showToast(Screen2 $this$showToast, String text) {
        Intrinsics.b($this$showToast, "$this$showToast");
        Intrinsics.b(text, "text");
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(getActivity($this$showToast), (CharSequence)text, 1).show();
    }
}
