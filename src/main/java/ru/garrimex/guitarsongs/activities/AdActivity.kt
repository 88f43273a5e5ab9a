/*
 * Hosts one ad banner in the layout's R.id.adView container and decides per instance whether ads
 * may show. The isAdVisible flag is set in onCreate from the saved bundle or the launch intent,
 * cleared in onResume after a pause longer than 500 ms, and saved in onSaveInstanceState.
 * showAdView, removeAd and removeAdChild fill, resize or empty that container.
 */
package ru.garrimex.guitarsongs.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ru.garrimex.guitarsongs.R
import unnamed.AdBanner
import unnamed.AdType
import unnamed.AdView3
import unnamed.Clock
import unnamed.dpToPx

abstract class AdActivity : BaseGsActivity(), AdView3 {
    /** Время, когда было событие onPause */
    private var lastPauseTime: Long = 0L

    /** Если тут true - для показа рекламы нужен ещё флаг [KEY_FIRST_AD_ALLOWED_SESSION] */
    private val restoreEnabled = appPreferences2.featureState.shouldUseStrictAdShowMode

    /**
     * The lookup runs on first access, so it must come after the content view is set; the result,
     * null included, is then cached.
     */
    private val adViewGroupLazy: Lazy<ViewGroup?> = lazy { findViewById<ViewGroup>(R.id.adView) }
    private val adViewGroup: ViewGroup? get() {
        return adViewGroupLazy.value
    }
    /**
     * Returns true whenever the container exists, even if it had no child, and false only when the
     * layout has no R.id.adView.
     */
    override fun removeAdChild(): Boolean {
        adViewGroup?.let { parentView ->
            val view = parentView.getChildAt(0)
            if (view != null) {
                analytics2.logEvent("initAdView", "view!=null")
                parentView.removeView(view)
            }
            return true
        }
        return false
    }

    override val adType: AdType = AdType.SmallBanner

    /**
     * A given banner has only its view removed and the container's visibility is kept; null
     * removes every child and hides the container.
     */
    override fun removeAd(adView: AdBanner?) {
        adViewGroup?.let {
            if (adView != null) {
                it.removeView(adView.view as View)
            } else {
                it.removeAllViews()
                it.visibility = View.GONE
            }
        }
    }

    override fun showAdView(adView: AdBanner) {
        adViewGroup?.let { parentView ->
            (adView.view as View).let { view ->
                val parent = view.parent
                // A view already in this container is not attached again; one held by another
                // ViewGroup is detached first, since addView rejects a view that still has a
                // parent.
                if (parent != parentView) {
                    (parent as? ViewGroup)?.let {
                        it.removeView(view)
                        analytics2.logEvent("initAdView", "parent!=null")
                    }
                    // SmallBanner gets a 50 dp tall container and any other type 250 dp, converted
                    // by dpToPx.
                    var dpSize = if (adView.adType == AdType.SmallBanner) 50f else 250f
                    parentView.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = this@AdActivity.dpToPx(dpSize).toInt()
                    }
                    parentView.requestLayout()
                    parentView.addView(view)
                    view.visibility = View.VISIBLE
                }
                if (parentView.visibility != View.VISIBLE) {
                    parentView.visibility = View.VISIBLE
                }
            }
        }
    }

    override var isAdVisible = true

    override fun isPurchased() = isAdVisible

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both sources need KEY_FIRST_AD_ALLOWED true, and also the session key when
        // restoreEnabled is true. Missing keys read as false, and onSaveInstanceState writes only
        // the first key.
        isAdVisible = if (savedInstanceState != null) {
            savedInstanceState.getBoolean(KEY_FIRST_AD_ALLOWED) && (!restoreEnabled || savedInstanceState.getBoolean(KEY_FIRST_AD_ALLOWED_SESSION))
        } else {
            intent.getBooleanExtra(KEY_FIRST_AD_ALLOWED, false) && (!restoreEnabled || intent.getBooleanExtra(KEY_FIRST_AD_ALLOWED_SESSION, false))
        }
    }

    override fun onPause() {
        super.onPause()
        lastPauseTime = Clock.currentTimeMillis()
    }

    override fun onResume() {
        super.onResume()
        // Продолжительность паузы
        val diff = Clock.currentTimeMillis() - lastPauseTime
        // Скрываем рекламу, если пауза была слишком долгая
        if (lastPauseTime != 0L && diff > 500) {
            isAdVisible = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving during a configuration change stores false, so the recreated activity starts with
        // ads hidden.
        outState.putBoolean(KEY_FIRST_AD_ALLOWED, isAdVisible && !isChangingConfigurations)
    }

    companion object {
        const val KEY_FIRST_AD_ALLOWED = "KFAA"
        const val KEY_FIRST_AD_ALLOWED_SESSION = "KFAAS"
    }
}
