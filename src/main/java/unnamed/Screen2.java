/*
 * Gives other parts a screen's name and the Android Activity that hosts it.
 */
package unnamed;

import android.app.Activity;

/**
 * A screen that the router, the ads and billing helpers attach to: its name and its activity.
 */
public interface Screen2 {
    String getName();

    Activity getActivity();
}
