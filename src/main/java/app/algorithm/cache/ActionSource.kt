/*
 * Base for reactive single-type sources. Subclasses supply observe(). observeCached() posts each
 * value's items as events, moves delivery to the Android main thread and applies
 * catchErrors(false).
 */
package app.algorithm.cache

import app.cube.model.shape.catchErrors
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

abstract class ActionSource<T> {

    abstract fun observe(): Observable<T>

    /**
     * The default returns nothing, so PostConsumer posts no events unless a subclass overrides
     * this.
     */
    open fun items(type : T): List<Any> {
        return emptyList()
    }

    fun observeCached() : Observable<T>{
        // doOnNext runs before observeOn, so events are posted on the emitting thread, ahead of
        // main-thread delivery.
        return observe().doOnNext(PostConsumer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(object: ObservableTransformer<T, T>{
                    override fun apply(it: Observable<T>): ObservableSource<T> {
                        return it.catchErrors(false)
                    }
                })
    }

    fun request() = observeCached()
}
