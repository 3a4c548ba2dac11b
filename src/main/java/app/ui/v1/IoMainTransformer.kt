/*
 * Runs upstream subscription work on the RxJava IO scheduler and delivers every event on the
 * Android main thread; it changes threads, not items.
 */
package app.ui.v1

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object IoMainTransformer : ObservableTransformer<Any,Any> {
    override fun apply(observable: Observable<Any>): ObservableSource<Any> {
        return observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
