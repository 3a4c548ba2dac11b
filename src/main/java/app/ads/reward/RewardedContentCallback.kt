/*
 * Handles a rewarded ad's dismissal and show-failure events. Both drop the stored ad and start a
 * silent preload. A failure that the user was waiting for also shows a toast and closes the
 * progress dialog.
 */
package app.ads.reward

import app.ads.reward.AdManager.RewardedLoadCallback
import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.quadenia.ThemeEvents
import com.belnovia.cubelite2.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedContentCallback(private val callback: RewardedLoadCallback) : FullScreenContentCallback() {
    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        super.onAdFailedToShowFullScreenContent(p0)
        if (callback.showAd) {
            postEvent(ThemeEvents.ToastEvent(getString2(R.string.ad_failed_to_load)))
            callback.activity.progressDialog.dismiss()
        }
        // An ad that failed to show is dropped and a fresh one is preloaded.
        dropAndPreload()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        dropAndPreload()
    }

    /**
     * The new load passes showAd false, so RewardedLoadCallback only stores the ad in
     * AdManager.rewardedAd. It reuses the activity and id held by the callback that loaded the old
     * ad.
     */
    private fun dropAndPreload() {
        AdManager.rewardedAd = null
        val id = callback.id
        val activity = callback.activity
        RewardedAd.load(
            activity,
            "YOUR_REWARDED_AD_UNIT_ID",
            AdRequest.Builder().build(),
            RewardedLoadCallback(activity, id, false)
        )
    }

}
