/*
 * A singleton function that drops consecutive duplicate values from a stream, comparing them with
 * equals.
 */
package app.state

import io.reactivex.Observable

object DistinctMapper : (Observable<Any?>) -> Observable<Any?> {

    override fun invoke(upstream: Observable<Any?>) : Observable<Any?>
            = upstream.distinctUntilChanged()

}
