/*
 * Maps a View to its RxBinding click stream, one Unit per click.
 */
package app.ui.item

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ClicksMapper : (View) -> Observable<Unit> {
    override fun invoke(view: View) =
        view.clicks()
}
