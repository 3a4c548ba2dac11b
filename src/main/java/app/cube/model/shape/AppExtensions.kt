package app.cube.model.shape

import android.util.Log
import com.belnovia.cubelite2.app.CubeApplication
import shared.core.app.data.bus.RxBus

fun logDebug(message: String) = Log.d("AppOpenManager", message)

fun Any.postEvent() {
    // Events are routed by the receiver's fully qualified class name, so only subscribers asking
    // for that exact class name receive them.
    val clazz = this.javaClass.name
    RxBus.get().fetch(clazz).onNext(this)
}

@JvmName("postEventOf")
fun postEvent(event: Any) = event.postEvent()

fun getString2(resId: Int) = CubeApplication.getInstance().getString(resId)
