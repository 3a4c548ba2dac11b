// Stand-in for Google Mobile Ads: a load gives a plain ad on the main looper (a LoadAdError when a test sets failLoads); a shown ad reports shown, the reward, dismissed.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.google.android.gms.ads.rewarded.RewardItem

object MobileAds {
    var failLoads = false
    internal val main by lazy { Handler(Looper.getMainLooper()) }

    fun initialize(context: Context) {}

    internal fun <A> load(ad: A, callback: AdLoadCallback<A>) {
        main.post {
            if (failLoads) callback.onAdFailedToLoad(LoadAdError(3, "No fill.", "com.google.android.gms.ads"))
            else callback.onAdLoaded(ad)
        }
    }
}

open class AdError(val code: Int, val message: String, val domain: String)

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(item: RewardItem)
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /**
         * The height is always 50 here; Mobile Ads works it out from the device's screen.
         */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) = AdSize(width, 50)
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adSize: AdSize? = null
    var adUnitId: String? = null

    /**
     * Loads nothing, where the Mobile Ads AdView requests a banner and shows it.
     */
    fun loadAd(request: AdRequest) {}

    fun destroy() {}
}

abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, reward: OnUserEarnedRewardListener? = null) {
        MobileAds.main.post {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            reward?.onUserEarnedReward(RewardItem(1, "reward"))
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }
}
