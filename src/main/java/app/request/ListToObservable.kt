/*
 * Flattens a list into an observable that emits each element.
 */
package app.request

import io.reactivex.Observable
import io.reactivex.functions.Function

object ListToObservable : Function<List<Any>, Observable<Any>> {
    override fun apply(t: List<Any>): Observable<Any> = Observable.fromIterable(t)
}
