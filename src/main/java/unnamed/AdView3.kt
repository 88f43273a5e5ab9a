/*
 * Implemented by screens that host a banner, so the ad code can place, remove or hide one through
 * the screen itself.
 */
package unnamed

/**
 * A screen with its own banner container: the banner type it shows, whether an ad is allowed
 * there now, and putting a banner in or taking it out.
 */
interface AdView3 : Screen2 {
    val adType: AdType

    var isAdVisible: Boolean

    fun removeAdChild(): Boolean

    fun removeAd(adView: AdBanner?)

    fun showAdView(adView: AdBanner)
}
