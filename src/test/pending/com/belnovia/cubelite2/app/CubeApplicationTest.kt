package com.belnovia.cubelite2.app

import android.os.Looper
import app.ads.reward.AdManager
import app.algorithm.AlgorithmType
import app.cube.model.shape.getPuzzleId
import app.quadenia.AdState
import app.quadenia.RemoteConfigKey
import app.quadenia.UnlockType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CubeApplicationTest {

    @Test
    fun onCreateRunsInFull() {
        assertTrue(RuntimeEnvironment.getApplication() is CubeApplication)
        shadowOf(Looper.getMainLooper()).idle()
        // Remote config: the fetch fails here, so the defaults set in onCreate are read back.
        assertEquals(3600000L, RemoteConfigKey.AdsInterval.value)
        assertTrue(RemoteConfigKey.ShowInterval.booleanValue)
        assertEquals(UnlockType.Premium.ordinal, Firebase.remoteConfig.getLong("new_" + AlgorithmType.ZBLL.getPuzzleId()).toInt())
        assertEquals(UnlockType.WatchAds.ordinal, Firebase.remoteConfig.getLong("new_cll").toInt())
        // Billing: no Play Store, so not connected and unpaid.
        assertFalse(AdState.isConnected)
        assertFalse(AdState.premiumOwned)
        // The last step, the interstitial preload, has run.
        assertNotNull(AdManager.interstitialAd)
    }
}
