// Stand-in: Firebase Remote Config's settings and its set-settings, set-defaults, fetch and activate steps under their shortened names.
package c.f.d.v

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable
import c.f.d.v.m.f as Container

class h(builder: Builder, unused: Any?) {
    @JvmField val a = builder.a

    class Builder {
        @JvmField var a = c.f.d.v.m.k.j
    }

    companion object {
        @JvmStatic
        fun b() = Builder()
    }
}

class e(private val config: FirebaseRemoteConfig, private val settings: h) : Callable<Void?> {
    override fun call(): Void? {
        config.f.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit()
        return null
    }
}

object f {
    @JvmField val a = SuccessContinuation<Container, Void?> { Tasks.forResult(null) }
}

object d {
    @JvmField val a = SuccessContinuation<Void?, Void?> { Tasks.forResult(null) }
}

class b(private val config: FirebaseRemoteConfig) : SuccessContinuation<Void?, Boolean> {
    override fun then(unused: Void?): Task<Boolean> {
        // Activates any fetched container, where Remote Config gives false if it is no newer than
        // the active one.
        val fetched = config.f.f.container ?: return Tasks.forResult(false)
        config.active = fetched
        return Tasks.forResult(true)
    }
}
