/*
 * Ties a view's event stream to a plain action and registers the subscription with the builder's
 * disposables, so clearing them ends it.
 */
package app.binding

import android.view.View
import app.state.ActionBuilder
import io.reactivex.Observable

/** Runs action on each value of the view's stream (its long clicks), while the holder's disposables live. */
fun <T> bindAction(builder: ActionBuilder, source: View.() -> Observable<T>, view: View, action: () -> Unit) {
    // Each emitted value is discarded. Only its arrival triggers action.
    builder.disposables.add(view.source().subscribe { action() })
}
