// Stand-in for Firebase Remote Config: keeps the defaults, a fetch finds no server and fails, values read back the defaults.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences
import c.f.d.v.m.f
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class FirebaseRemoteConfig private constructor(context: Context) {
    @JvmField val b = Executor { it.run() }
    @JvmField val e = ConfigCacheClient()
    @JvmField val f = ConfigFetchHandler(context.getSharedPreferences("frc_metadata", 0), b)
    @JvmField var active: f? = null

    fun getLong(key: String) = value(key)?.toLongOrNull() ?: 0L

    /**
     * Only "true", in any case, reads as true here; Firebase also takes values such as "1" and
     * "yes".
     */
    fun getBoolean(key: String) = value(key).toBoolean()

    private fun value(key: String) = listOfNotNull(active, e.container).firstNotNullOfOrNull { it.configs.optString(key, null) }

    companion object {
        internal val instance by lazy { FirebaseRemoteConfig(ActivityThread.currentApplication()) }
    }
}

class ConfigCacheClient {
    var container: f? = null

    fun c(container: f): Task<f> = Tasks.forResult(container.also { this.container = it })

    fun b(): Task<f?> = Tasks.forResult(container)
}

class ConfigMetadataClient(@JvmField val a: SharedPreferences)

class ConfigFetchHandler(metadata: SharedPreferences, @JvmField val c_4: Executor) {
    @JvmField val h = ConfigMetadataClient(metadata)
    @JvmField val f = ConfigCacheClient()
}
