/*
 * Drops the first string an observable emits and passes only later values on.
 */
package app.algorithm.editor

import io.reactivex.Observable

object SkipFirstTextAltMapper : (Observable<String>) -> Observable<String> {
    override fun invoke(p1: Observable<String>): Observable<String> {
        return p1.skip(1)
    }
}
