/*
 * Maps a LinearLayout to an observable that emits Unit on each click of it.
 */
package app.algorithm.editor

import android.widget.LinearLayout
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ClicksMapper : (LinearLayout) -> Observable<Unit> {
    override fun invoke(p1: LinearLayout): Observable<Unit> {
        return p1.clicks()
    }
}
