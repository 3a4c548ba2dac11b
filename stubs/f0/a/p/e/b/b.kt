// Shim: RxJava 2 internal Observable operators under their shortened names.
package f0.a.p.e.b

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableScalarXMap

fun <T, R> a0(value: T, mapper: Function<in T, out ObservableSource<out R>>): Observable<R> = ObservableScalarXMap.scalarXMap(value, mapper)
typealias b<T, U> = io.reactivex.internal.operators.observable.ObservableConcatMap<T, U>
typealias d<T> = io.reactivex.internal.operators.observable.ObservableDelay<T>
typealias m<T> = io.reactivex.internal.operators.observable.ObservableFromIterable<T>
typealias v<T, R> = io.reactivex.internal.operators.observable.ObservableReduceSeedSingle<T, R>

object h {
    val d: Observable<Any> = Observable.empty()
}
