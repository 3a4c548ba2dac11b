/*
 * Robolectric tests of AdManager's rewarded and interstitial ads over a host activity, with
 * FreshInstall clearing the preferences first. Each test calls AdManager, idles the main looper so
 * posted callbacks run, and then checks the stored reward times, the RxBus events and the progress
 * dialog. reset clears the load-failure switch and both cached ads so that nothing carries into
 * the next test.
 */
package app.ads.reward

import android.os.Looper
import app.FreshInstall
import app.quadenia.PrefSetting
import app.quadenia.PrefsHolder
import app.quadenia.ThemeEvents
import app.quadenia.TimerSingleton
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.base.EmptyActivity
import com.google.android.gms.ads.MobileAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.core.app.data.bus.RxBus

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    @get:Rule
    val freshInstall = FreshInstall()

    /**
     * A minimal host built on EmptyActivity with a dialog layout.
     */
    class AdActivity : EmptyActivity() {
        override val layoutId = R.layout.dialog_progress
    }

    /**
     * Built on first use in each test; setup creates, starts and resumes it.
     */
    private val activity by lazy { Robolectric.buildActivity(AdActivity::class.java).setup().get() }

    /**
     * 0 when no reward time was stored for the id.
     */
    private fun rewardTime(id: String) = PrefsHolder.getPrefs().getLong("7ab820_$id", 0L)

    /**
     * Runs every task queued on the main looper, which the ad callbacks need before the
     * assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        MobileAds.failLoads = false
        AdManager.rewardedAd = null
        AdManager.rewardedInterstitialAd = null
    }

    @Test
    fun watchedAdsRecordTheReward() {
        // Subscribed before the calls because the bus only delivers events sent after
        // subscription.
        val timers = RxBus.toObservable(TimerSingleton::class.java).test()
        AdManager.showUnlockAd("oll", true, activity)
        AdManager.showRewardedInterstitial("pll", true, activity)
        idle()
        assertTrue(rewardTime("oll") > 0L)
        assertTrue(rewardTime("pll") > 0L)
        // One timer event per watched ad.
        timers.assertValueCount(2)
        assertFalse(activity.progressDialog.isShowing)
        // After dismissal the next ads are preloaded silently.
        assertNotNull(AdManager.rewardedAd)
        assertNotNull(AdManager.rewardedInterstitialAd)
    }

    @Test
    fun failedLoadsToastAndRecordNothing() {
        // Makes ad loads fail for this test only, since reset sets it back.
        MobileAds.failLoads = true
        val toasts = RxBus.toObservable(ThemeEvents.ToastEvent::class.java).test()
        AdManager.showUnlockAd("f2l", true, activity)
        idle()
        assertEquals(0L, rewardTime("f2l"))
        toasts.assertValueCount(1)
        assertEquals("Ad failed to load", toasts.values()[0].message)
        assertFalse(activity.progressDialog.isShowing)
    }

    @Test
    fun interstitialWaitsForTheInterval() {
        // A last ad time of 0 leaves the interval long past, so the first call shows an
        // interstitial and the second, made right after, is refused.
        PrefSetting.LastAdTime.setLong(0L)
        idle()
        assertTrue(AdManager.showInterstitial(activity))
        idle()
        assertFalse(AdManager.showInterstitial(activity))
    }
}
