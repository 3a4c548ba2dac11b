// Stand-in for Google Mobile Ads' rewarded ad and its reward.
package com.google.android.gms.ads.rewarded

import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.MobileAds

class RewardItem(val amount: Int, val type: String)

class RewardedAd : FullScreenAd() {
    companion object {
        /**
         * Ignores context, ad unit ID and request, unlike the SDK.
         */
        @JvmStatic fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) = MobileAds.load(RewardedAd(), callback)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
