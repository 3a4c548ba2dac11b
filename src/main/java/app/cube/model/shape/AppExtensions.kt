/*
 * Shared helpers built on the application singleton and RxBus. They post events keyed by class
 * name, read strings and colours, move Rx work onto the IO pool, tint images and open typed bus
 * streams.
 */
package app.cube.model.shape

import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.belnovia.cubelite2.app.CubeApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import shared.core.app.data.bus.RxBus

fun logDebug(message: String) = Log.d("AppOpenManager", message)

fun Any.postEvent() {
    // Events are routed by the receiver's fully qualified class name, so only subscribers asking
    // for that exact class name receive them.
    val clazz = this.javaClass.name
    RxBus.get().fetch(clazz).onNext(this)
}

/**
 * Both forms compile to a static postEvent(Object), so this one needs a different JVM name to
 * avoid a clash.
 */
@JvmName("postEventOf")
fun postEvent(event: Any) = event.postEvent()

fun getString2(resId: Int) = CubeApplication.getInstance().getString(resId)

fun getThemeColor(resId: Int) = ContextCompat.getColor(CubeApplication.getInstance(), resId)

fun <T> Observable<T>.applyHttpScheduler(): Observable<T> = this.compose {
    // Work is subscribed on the IO pool and results are delivered on the main thread, so
    // subscribers may touch views.
    it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/**
 * A null view throws at the non-null assertion.
 */
fun tintImageColor(view: ImageView?, color: Int) = view!!.tintImageColor(color)

fun <T> toObservable(type: Class<T>): Observable<T> = RxBus.toObservable(type)
/**
 * The reified form passes T's class to the typed stream.
 */
inline fun <reified T> toObservable(): Observable<T> = toObservable(T::class.java)
