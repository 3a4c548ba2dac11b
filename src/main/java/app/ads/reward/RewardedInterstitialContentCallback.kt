/*
 * Handles a rewarded interstitial's dismissal and show-failure events. Both clear
 * AdManager.rewardedInterstitialAd and start a silent preload. A failure that the user was waiting
 * for also shows a toast and closes the progress dialog.
 */
package app.ads.reward

import app.ads.reward.AdManager.RewardedInterstitialLoadCallback
import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.quadenia.ThemeEvents
import com.belnovia.cubelite2.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

class RewardedInterstitialContentCallback(private val callback: RewardedInterstitialLoadCallback) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        // Unlike RewardedContentCallback, the ad is dropped before the user is told; the reload is
        // asynchronous either way.
        dropAndPreload()
        if (callback.showAd) {
            postEvent(ThemeEvents.ToastEvent(getString2(R.string.ad_failed_to_load)))
            callback.activity.progressDialog.dismiss()
        }
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        dropAndPreload()
    }

    /**
     * The new load passes showAd false, so RewardedInterstitialLoadCallback only stores the ad and
     * shows nothing. It reuses the activity and id held by the callback that loaded the old ad.
     */
    private fun dropAndPreload() {
        AdManager.rewardedInterstitialAd = null
        val id = callback.id
        val activity = callback.activity
        RewardedInterstitialAd.load(
            activity,
            "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
            AdRequest.Builder().build(),
            RewardedInterstitialLoadCallback(activity, id, false)
        )
    }

}
