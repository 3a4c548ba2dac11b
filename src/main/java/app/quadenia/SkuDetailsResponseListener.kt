/*
 * Adapts the billing SKU query callback to a lambda that receives one SKU and the response code.
 */
package app.quadenia

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails

class SkuDetailsResponseListener(
    val callback : (Pair<SkuDetails?, Int?>) -> Unit
) : com.android.billingclient.api.SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(result: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        // This is null when the list is null or empty, and any further entries are dropped.
        val skuDetails = skuDetailsList?.firstOrNull()
        callback.invoke(skuDetails to result.responseCode)
    }
}
