/*
 * A singleton function that turns a View into its RxBinding stream of Unit click events.
 */
package app.algorithm.editor

import android.view.View
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

object ViewClicksMapper : (View) -> Observable<Unit> {
    override fun invoke(v: View) = v.clicks()
}
