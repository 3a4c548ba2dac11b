/*
 * Drops the first emitted string and forwards each later string unchanged.
 */
package app.algorithm.editor

import io.reactivex.Observable

object SkipFirstTextMapper : (Observable<String>) -> Observable<String> {
    override fun invoke(p1: Observable<String>): Observable<String> {
        return p1.skip(1)
    }
}
