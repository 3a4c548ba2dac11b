// Stand-in for Play Billing's client under the shortened names CubeApplication's inlined startConnection uses.
package c.c.a.a

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class d(@JvmField val e: Context) : BillingClient() {
    @JvmField var a = 0
    @JvmField val b = "4.0.0"
    @JvmField val d = Broadcasts(e)
    lateinit var g: ServiceConnection

    fun a() = a == 2

    override fun isReady() = a()

    class Broadcasts(@JvmField val a: Context) {
        @JvmField val b = Receiver(this)
    }

    class Receiver(@JvmField val c: Broadcasts) : BroadcastReceiver() {
        @JvmField var b = false

        /**
         * This receiver ignores every broadcast it gets, unlike Play Billing's, which passes
         * purchase updates on to the app's listener.
         */
        override fun onReceive(context: Context, intent: Intent) {}
    }
}

class r(private val client: d, private val listener: BillingClientStateListener) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        client.a = 2
        listener.a(s.k)
    }

    override fun onServiceDisconnected(name: ComponentName) {
        client.a = 0
        listener.onBillingServiceDisconnected()
    }
}

object s {
    @JvmField val c = BillingResult(3, "Billing service unavailable on device.")
    @JvmField val d = BillingResult(5, "Client is already in the process of connecting to billing service.")
    @JvmField val k = BillingResult(0)
    @JvmField val l = BillingResult(-1, "Service disconnected.")
}
