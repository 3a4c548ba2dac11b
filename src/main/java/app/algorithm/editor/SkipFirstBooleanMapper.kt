/*
 * Drops the first Boolean an observable emits and passes on every later one.
 */
package app.algorithm.editor

import io.reactivex.Observable

object SkipFirstBooleanMapper : (Observable<Boolean>) -> Observable<Boolean> {
    override fun invoke(p1: Observable<Boolean>): Observable<Boolean> {
        return p1.skip(1)
    }

}
