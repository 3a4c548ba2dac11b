/*
 * Turns a view's clicks into an RxBinding observable that emits Unit for each click.
 */
package app.ui.item

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ViewClicks : (View) -> Observable<Unit> {
    override fun invoke(view: View): Observable<Unit> {
        return view.clicks()
    }
}
