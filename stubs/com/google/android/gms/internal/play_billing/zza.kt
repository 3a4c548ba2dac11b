// Stand-in for Play Billing's log helpers.
package com.google.android.gms.internal.play_billing

import android.util.Log

object zza {
    @JvmStatic
    fun zza(tag: String, message: String) = Log.v(tag, message)

    @JvmStatic
    fun zzb(tag: String, message: String) = Log.w(tag, message)
}
