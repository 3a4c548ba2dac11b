/*
 * Maps any View to an observable that emits Unit on each click of that view.
 */
package app.algorithm.editor

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ViewClicksMapper3 : (View) -> Observable<Unit> {
    override fun invoke(p1: View): Observable<Unit> {
        return p1.clicks()
    }
}
