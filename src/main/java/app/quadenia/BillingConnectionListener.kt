/*
 * Mirrors the billing client's connection state into AdState, marking it connected only when setup
 * ends with an OK code.
 */
package app.quadenia

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingConnectionListener : BillingClientStateListener {
    override fun onBillingSetupFinished(result: BillingResult) {
        AdState.isConnected = result.responseCode == BillingClient.BillingResponseCode.OK
        // Runs after every setup result, including failed ones.
        AdState.onConnectionChanged()

    }

    override fun onBillingServiceDisconnected() {
        AdState.isConnected = false
    }
}
