/*
 * Holds the in-app billing client and the premium flag it sets, which isVip, noAds and enabled all
 * read. The client is built lazily on first use, with this object as its purchase listener and
 * pending purchases enabled. Once isConnected is true, onConnectionChanged asks for owned
 * purchases. Both that answer and new purchases arrive at onPurchasesUpdated, which posts
 * StatusEvent when premium is found.
 */
package app.quadenia

import android.app.Activity
import app.cube.model.shape.postEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.belnovia.cubelite2.app.CubeApplication

/**
 * Billing state: the client, its connection and whether premium (no ads, VIP colours) is owned.
 */
object AdState : PurchasesUpdatedListener {
    private const val PREMIUM_SKU = "premium"

    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(CubeApplication.getInstance()).setListener(this).enablePendingPurchases().build()
    }

    var isConnected = false

    var premiumOwned = false

    val isVip get() = premiumOwned

    val noAds get() = premiumOwned

    val enabled get() = premiumOwned

    /**
     * Once connected, the owned purchases decide premiumOwned.
     */
    fun onConnectionChanged() {
        if (isConnected) {
            // Does nothing while disconnected; the owned in-app purchases arrive through
            // onPurchasesUpdated.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, ::onPurchasesUpdated)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Only a purchased premium item counts, not a pending one; the result code isn't read, a
        // null list counts as empty, and nothing in this object sets the flag back to false.
        if (purchases.orEmpty().any { PREMIUM_SKU in it.skus && it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
            premiumOwned = true
            StatusEvent(true).postEvent()
        }
    }

    /**
     * Starts the purchase of premium once its details arrive.
     */
    fun upgrade(activity: Activity) {
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(PREMIUM_SKU)).setType(BillingClient.SkuType.INAPP).build()
        billingClient.querySkuDetailsAsync(params, SkuDetailsResponseListener { (details, _) ->
            if (details != null) {
                billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
            }
        })
    }

    fun showAdDialog(activity: Activity) = upgrade(activity)
}
