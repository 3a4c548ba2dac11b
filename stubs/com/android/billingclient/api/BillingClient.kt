// Stand-in for Play Billing: no Play Store here, so nothing connects or sells; only a test may add to BillingClient.purchases.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import c.c.a.a.d
import c.c.a.a.s

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class SkuDetails(val sku: String)

class Purchase(val skus: ArrayList<String>, val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
    fun a(result: BillingResult) = onBillingSetupFinished(result)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>)
}

interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: MutableList<SkuDetails>?)
}

class SkuDetailsParams(val skus: List<String>, val type: String) {
    class Builder {
        private var skus = listOf<String>()
        private var type = ""
        fun setSkusList(skus: List<String>) = apply { this.skus = skus }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails?) {
    class Builder {
        private var skuDetails: SkuDetails? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

abstract class BillingClient {
    object BillingResponseCode {
        const val OK = 0
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    abstract fun isReady(): Boolean

    /**
     * Answers at once with the shared purchases list when ready, or with s.l and an empty list
     * otherwise; Play Billing asks the Play Store for the account's purchases.
     */
    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) =
        if (isReady()) listener.onQueryPurchasesResponse(s.k, ArrayList(purchases))
        else listener.onQueryPurchasesResponse(s.l, ArrayList())

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(s.c, null)

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = s.c

    class Builder(private val context: Context) {
        /**
         * The listener is dropped, so onPurchasesUpdated is never called; Play Billing calls it
         * after each purchase flow.
         */
        fun setListener(listener: PurchasesUpdatedListener) = this
        fun enablePendingPurchases() = this
        fun build(): BillingClient = d(context)
    }

    companion object {
        @JvmField
        val purchases = ArrayList<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
