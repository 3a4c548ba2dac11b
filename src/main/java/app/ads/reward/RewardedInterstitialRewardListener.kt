/*
 * Grants the reward for a rewarded interstitial shown straight after loading: it stores the
 * current time under the prefix joined with the load callback's id, then posts the timer event.
 */
package app.ads.reward

import app.ads.reward.AdManager.RewardedInterstitialLoadCallback
import app.cube.model.shape.postEvent
import app.quadenia.PrefsHolder
import app.quadenia.TimerSingleton
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardedInterstitialRewardListener(private val callback: RewardedInterstitialLoadCallback) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(item: RewardItem) {
        PrefsHolder.applySetAlt("7ab820_" + callback.id, System.currentTimeMillis())
        postEvent(TimerSingleton.instance)

    }

}
