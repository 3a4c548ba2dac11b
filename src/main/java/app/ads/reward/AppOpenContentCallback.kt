/*
 * Reacts to an app-open ad's full-screen events by notifying the manager's optional listener and
 * keeping its appOpenAd and isShowingAd in step. It reloads after the ad is dismissed or fails to
 * show.
 */
package app.ads.reward

import android.util.Log
import app.cube.model.shape.logDebug
import com.belnovia.cubelite2.util.ads.AppOpenAdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenContentCallback(private val manager: AppOpenAdManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {

        manager.listener?.onDismissed()
        manager.appOpenAd = null
        manager.isShowingAd = false
        // Reloads right away so the next app open has an ad ready.
        manager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError?) {

        manager.listener?.onFailedToShow(adError)
        Log.e(
            "AppOpenManager",
            "AppOpenAd failed To Show Full-Screen Content: ${adError?.message}"
        )
        // An ad that failed to show is dropped and a fresh one is loaded for the next open.
        manager.appOpenAd = null
        manager.loadAd()
    }

    override fun onAdShowedFullScreenContent() {
        manager.listener?.onShown()
        logDebug("AppOpenAd Shown")
        // This callback clears the flag only on dismissal; a failed show never reaches this line,
        // so the flag is never set in that case.
        manager.isShowingAd = true
    }
}
