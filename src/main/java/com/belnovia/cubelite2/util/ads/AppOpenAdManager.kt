/*
 * Shows an app-open ad when the app comes back to the foreground. It counts started activities
 * through lifecycle callbacks so that a switch between screens does not count as a return. The
 * constructor registers the callbacks and starts the first load. A loaded ad waits in appOpenAd,
 * and lastShowTime spaces shows by config.interval.
 */
package com.belnovia.cubelite2.util.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.reward.AppOpenContentCallback
import app.ads.reward.config.AppOpenAdConfig
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Keeps one app-open ad loaded and shows it when the app comes to the foreground, at most once
 * per configured interval.
 */
class AppOpenAdManager(private val application: Application, private val config: AppOpenAdConfig) :
    Application.ActivityLifecycleCallbacks {

    interface Listener {
        fun onShown()
        fun onDismissed()
        fun onFailedToShow(adError: AdError?)
    }

    var listener: Listener? = null
    var appOpenAd: AppOpenAd? = null
    /**
     * This class only reads the flag; AppOpenContentCallback receives this manager and can update
     * it.
     */
    var isShowingAd = false
    /**
     * Starts at 0, so the first foreground passes the interval check for any interval shorter than
     * the current epoch time.
     */
    private var lastShowTime = 0L
    private var startedActivities = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    fun loadAd() {
        // Only onAdLoaded is overridden, so a failed load leaves appOpenAd as it was.
        AppOpenAd.load(
            application, config.adUnitId, AdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }
            }
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // The ad is read once so that the checks and the show use the same ad. The
        // startedActivities++ below is the first operand, so the count always grows, and the ad
        // checks run only on the step from 0 to 1.
        val ad = appOpenAd
        // Only the first started activity means the app came to the foreground.
        if (startedActivities++ == 0 && ad != null && !isShowingAd &&
            System.currentTimeMillis() - lastShowTime >= config.interval.millis
        ) {
            // The time is stamped before showing, so even a show that then fails waits out the
            // interval.
            lastShowTime = System.currentTimeMillis()
            ad.fullScreenContentCallback = AppOpenContentCallback(this)
            ad.show(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Balances the increment in onActivityStarted; once the count is back at 0, the next start
        // counts as a return to the foreground.
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
