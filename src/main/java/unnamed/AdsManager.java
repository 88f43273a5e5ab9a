/*
 * Process-wide holder for ad state: two static flags, plus helpers that start the Mobile Ads SDK
 * and fetch the device advertising ID. initializeAds passes the SDK the InitializationListener
 * singleton, which sets the initialized flag once the SDK reports completion. Until then,
 * isInitialized returns false. adsEnabled is only stored and returned here.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdsManager
{
    public final String getAdvertisingId(Context context)
    {
        try
        {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // getAdvertisingIdInfo blocks and declares checked exceptions. The catch passes them
            // to sneakyThrow, so callers receive them unchecked and need no throws clause.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            Intrinsics.checkExpressionValueIsNotNull(advertisingIdInfo, "AdvertisingIdClient.getAdvertisingIdInfo(context)");
            String id = advertisingIdInfo.getId();
            Intrinsics.checkExpressionValueIsNotNull(id, "AdvertisingIdClient.getA\u2026rtisingIdInfo(context).id");
            return id;
        }
        catch(Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    public final boolean isInitialized()
    {
        return initialized;
    }
    public final void setInitialized(boolean value)
    {
        initialized = value;
    }
    public final boolean isAdsEnabled()
    {
        return adsEnabled;
    }
    public final void setAdsEnabled(boolean value)
    {
        adsEnabled = value;
    }
    public final void initializeAds(Context context)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        MobileAds.initialize(context, InitializationListener.INSTANCE);
    }
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
    private AdsManager()
    {
    }
    /**
     * Static, so every reference to INSTANCE shares these flags.
     */
    private static boolean initialized;
    private static boolean adsEnabled;
    public static final AdsManager INSTANCE;
    static{
        AdsManager instance = new AdsManager();
        INSTANCE = instance;
    }
}
