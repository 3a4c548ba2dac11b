/*
 * Loads and shows three kinds of full-screen ads, keeping at most one loaded ad of each kind in
 * this object's mutable fields. Load calls pass a callback that stores the ad in its field when it
 * arrives. Show calls read that field, and the two rewarded kinds start a load instead when the
 * field is empty. The interstitial and both rewarded paths share the LastAdTime preference, so
 * showing any of them restarts the spacing that showInterstitial checks. Reward grants write a
 * timestamp under a key built from the caller's id and then post the timer event.
 */
package app.ads.reward

import android.app.Activity
import app.cube.model.shape.getString2
import app.cube.model.shape.postEvent
import app.quadenia.AdState
import app.quadenia.ImportType
import app.quadenia.PrefSetting
import app.quadenia.PrefsHolder
import app.quadenia.RemoteConfigKey
import app.quadenia.ThemeEvents
import app.quadenia.TimerSingleton
import app.quadenia.base.AppHolder
import app.firebase.FirebaseAppHolder
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.BaseActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

object AdManager {

    /**
     * Set by InterstitialLoadCallback and cleared by showInterstitial as soon as the ad is shown;
     * null means nothing is ready.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Set by RewardedInterstitialLoadCallback and cleared by RewardedInterstitialContentCallback
     * after the ad closes or fails to show.
     */
    var rewardedInterstitialAd: RewardedInterstitialAd? = null

    /**
     * Set by RewardedLoadCallback and cleared by RewardedContentCallback after the ad closes or
     * fails to show.
     */
    var rewardedAd: RewardedAd? = null

    /**
     * Stores the loaded ad in interstitialAd and then runs action. A failed load changes nothing,
     * so no retry happens until loadInterstitial is called again.
     */
    class InterstitialLoadCallback(private val action: () -> Unit) : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            super.onAdLoaded(ad)
            interstitialAd = ad
            action()
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
        }
    }

    /**
     * Default for loadInterstitial's action, so a preload can run without any follow-up step.
     */
    object NoOpAction : () -> Unit {
        override fun invoke() {

        }
    }

    /**
     * activity hosts the progress dialog and the ad, id is carried on to the reward key, and
     * showAd says whether to show the ad as soon as it loads or only store it for later.
     */
    class RewardedLoadCallback(val activity: BaseActivity<*, *>, val id: String, val showAd: Boolean) : RewardedAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedAd) {
            super.onAdLoaded(ad)
            rewardedAd = ad
            // Dismissed on every successful load, including silent preloads where no dialog was
            // shown.
            activity.progressDialog.dismiss()
            // Attached before showing, so that closing the ad or failing to show it clears
            // rewardedAd and preloads a replacement with this callback's activity and id.
            ad.fullScreenContentCallback = RewardedContentCallback(this)
            if (showAd) {
                PrefSetting.LastAdTime.setLong(System.currentTimeMillis())
                ad.show(activity, RewardedRewardListener(this))
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            // A silent preload fails without telling anyone; rewardedAd stays null, and the next
            // showRewarded call starts a new load.
            if (showAd) {
                postEvent(ThemeEvents.ToastEvent(getString2(R.string.ad_failed_to_load)))
                activity.progressDialog.dismiss()
            }
        }
    }

    /**
     * Used when a rewarded ad was already loaded. It writes the current time under the same
     * prefix-plus-id key that RewardedRewardListener writes, then posts the timer event.
     */
    class RewardedGrantListener(val id: String) : OnUserEarnedRewardListener {
        override fun onUserEarnedReward(item: RewardItem) {
            PrefsHolder.applySetAlt(
                "7ab820_" + id,
                System.currentTimeMillis()
            )
            postEvent(TimerSingleton.instance)
        }
    }

    /**
     * Same flow as RewardedLoadCallback, but for the rewarded interstitial kind, its own field and
     * its own content callback.
     */
    class RewardedInterstitialLoadCallback(val activity: BaseActivity<*, *>, val id: String, val showAd: Boolean) : RewardedInterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            super.onAdLoaded(ad)
            rewardedInterstitialAd = ad
            activity.progressDialog.dismiss()
            ad.fullScreenContentCallback = RewardedInterstitialContentCallback(this)
            if (showAd) {
                PrefSetting.LastAdTime.setLong(System.currentTimeMillis())
                ad.show(activity, RewardedInterstitialRewardListener(this))
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            if (showAd) {
                postEvent(ThemeEvents.ToastEvent(getString2(R.string.ad_failed_to_load)))
                activity.progressDialog.dismiss()
            }
        }
    }

    /**
     * Counterpart of RewardedGrantListener for a rewarded interstitial that was already loaded; it
     * writes the same key format.
     */
    class RewardedInterstitialGrantListener(val id: String) : OnUserEarnedRewardListener {
        override fun onUserEarnedReward(item: RewardItem) {
            PrefsHolder.applySetAlt(
                "7ab820_" + id, System.currentTimeMillis()
            )
            postEvent(TimerSingleton.instance)
        }
    }

    /**
     * Loads only when the ShowInterval remote value is true and ads are not turned off; the cast
     * requires that value to be a Boolean. The load is asynchronous, and action runs only after it
     * succeeds.
     */
    fun loadInterstitial(action: () -> Unit = NoOpAction) {
        if (RemoteConfigKey.ShowInterval.value as Boolean) {
            if (!AdState.noAds) {

                InterstitialAd.load(
                    AppHolder.context,
                    "YOUR_INTERSTITIAL_AD_UNIT_ID",
                    AdRequest.Builder().build(),
                    InterstitialLoadCallback(action)
                )
            }
        }
    }

    /**
     * Returns true only when an interstitial was shown. Example: with an interval of 60000 and a
     * last ad 45000 ms ago, 45000 < 60000, so nothing is shown and false is returned; once 60000
     * ms or more have passed, the ad is shown.
     */
    fun showInterstitial(activity: Activity): Boolean {
        val ad = interstitialAd
        if (!AdState.noAds && ad != null) {
            val now = System.currentTimeMillis()
            val lastTime = PrefSetting.LastAdTime.getLong()
            val adsInterval = RemoteConfigKey.AdsInterval
            if ((now - lastTime) >= adsInterval.fetchRemoteValue(FirebaseAppHolder.FirebaseAppInstance) as Long) {
                // Recorded before showing, so the next check measures the gap from this show.
                PrefSetting.LastAdTime.setLong(System.currentTimeMillis())
                ad.show(activity)
                // Cleared at once so the same ad object is not shown twice; a replacement load
                // starts right after.
                interstitialAd = null
                loadInterstitial()
                return true
            }
        }
        return false
    }

    /**
     * With no loaded ad, it starts a load whose callback shows the ad if showAd is true. With a
     * loaded ad and showAd true, it shows the ad at once. With a loaded ad and showAd false, it
     * does nothing, because an ad is already waiting.
     */
    fun showRewarded(id: String, showAd: Boolean, activity: BaseActivity<*, *>) {
        val ad = rewardedAd
        when {
            ad == null -> {
                if (showAd) {
                    // The dialog stays up until the load callback dismisses it, on success or,
                    // when showAd is set, on failure.
                    activity.progressDialog.show()
                }
                RewardedAd.load(
                    activity,
                    "YOUR_REWARDED_AD_UNIT_ID",
                    AdRequest.Builder().build(),
                    RewardedLoadCallback(activity, id, showAd)
                )
            }
            showAd -> {
                PrefSetting.LastAdTime.setLong(System.currentTimeMillis())
                ad.show(activity, RewardedGrantListener(id))
            }
        }
    }

    /**
     * Mirrors showRewarded, using the rewarded interstitial field and ad kind.
     */
    fun showRewardedInterstitial(id: String, showAd: Boolean, activity: BaseActivity<*, *>) {
        val ad = rewardedInterstitialAd
        when {
            ad == null -> {
                if (showAd) {
                    activity.progressDialog.show()
                }
                RewardedInterstitialAd.load(
                    activity,
                    "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID",
                    AdRequest.Builder().build(),
                    RewardedInterstitialLoadCallback(activity, id, showAd)
                )
            }
            showAd -> {
                PrefSetting.LastAdTime.setLong(System.currentTimeMillis())
                ad.show(activity, RewardedInterstitialGrantListener(id))
            }
        }
    }


    /**
     * Picks the ad kind from the UnlockAdsType remote index. Because values() is in ordinal order,
     * an in-range index equals the chosen type's ordinal: index 1 gives the rewarded ad and index
     * 0 the rewarded interstitial. An index of -1, or one past lastIndex, falls back to
     * ImportType.Video.
     */
    fun showUnlockAd(id: String, showAd: Boolean, activity: BaseActivity<*, *>) {
        val index = RemoteConfigKey.UnlockAdsType.intValue
        val types = ImportType.values()
        val type = if (index >= 0 && index <= types.lastIndex) types[index] else ImportType.Video
        // the type with ordinal 1 picks the rewarded ad, every other one the rewarded interstitial
        when (type.ordinal) {
            1 -> {
                showRewarded(id, showAd, activity)
            }
            else -> {
                showRewardedInterstitial(id, showAd, activity)
            }
        }
    }
  }
