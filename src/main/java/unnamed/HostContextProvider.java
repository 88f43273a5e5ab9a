/*
 * Code that holds only this interface can reach the unwrapped context without knowing the screen's
 * class.
 */
package unnamed;

import android.content.Context;

/**
 * Gives the context that the system handed to a screen before the app wrapped it
 * (BaseActivity.attachBaseContext).
 */
public interface HostContextProvider {
    Context getHostContext();
}
