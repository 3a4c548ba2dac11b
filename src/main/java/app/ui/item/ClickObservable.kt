/*
 * Exposes a view's clicks as an RxBinding observable that emits one Unit per click.
 */
package app.ui.item

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ClickObservable : (View) -> Observable<Unit> {
    override fun invoke(view: View): Observable<Unit> {
        return view.clicks()
    }
}
