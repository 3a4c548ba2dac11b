// Stand-in for Google Mobile Ads' rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

class RewardedInterstitialAd : FullScreenAd() {
    companion object {
        /**
         * Ignores context, ad unit ID and request, unlike the SDK.
         */
        @JvmStatic fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedInterstitialAdLoadCallback) = MobileAds.load(RewardedInterstitialAd(), callback)
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
