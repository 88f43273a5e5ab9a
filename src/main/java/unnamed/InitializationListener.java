/*
 * Stateless singleton passed to MobileAds.initialize. When the SDK reports completion, it sets
 * AdsManager's initialized flag to true and ignores the status details it receives.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class InitializationListener implements OnInitializationCompleteListener
{
    @Override
    public final void onInitializationComplete(InitializationStatus it)
    {
        AdsManager.INSTANCE.setInitialized(true);
    }

    public static final InitializationListener INSTANCE;
    static{
        InitializationListener instance = new InitializationListener();
        INSTANCE = instance;
    }
}
