/*
 * The event factory runs anew on each value, so every click sends a fresh event; the subscriptions
 * live in the StoreEvents disposables.
 */
package app.state

import android.widget.ImageView
import app.binding.StoreEvents
import io.reactivex.Observable

/** Sends the store the event each view's stream (its clicks) stands for. */
fun StoreEvents.puzzle(source: (ImageView) -> Observable<Unit>, vararg events: Pair<ImageView, () -> IEvent>) {
    events.forEach { (view, event) -> disposables.add(source(view).subscribe { store.events.onNext(event()) }) }
}
