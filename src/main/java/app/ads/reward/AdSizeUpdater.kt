/*
 * Sizes and loads an anchored adaptive banner from the width of its container. It is a Runnable so
 * it can run after the container has been laid out. When the container still measures zero, the
 * width falls back to the screen width.
 */
package app.ads.reward

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import android.view.WindowManager
import com.belnovia.cubelite2.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AdSizeUpdater(private val adView: AdView, private val adContainer: ViewGroup) : Runnable {
    override fun run() {
        adView.id = R.id.adView
        // The container's context has to be an Activity, or this cast throws.
        val windowManager: WindowManager = (adContainer.context as Activity).windowManager
        val defaultDisplay: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        defaultDisplay.getMetrics(outMetrics)
        val density = outMetrics.density
        var adWidthPixels = adContainer.width.toFloat()
        // A container that has not been measured yet reports a width of 0.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to density-independent units; for example, 1080 px at density 2.75 gives
        // 392.7, which is truncated to 392.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContainer.context, adWidth)
        adView.adSize = adSize
        adView.adUnitId = "YOUR_BANNER_AD_UNIT_ID"
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

}
