/*
 * Binds a view's stream to a list item: each value is mapped to an event and sent to the item's
 * own events subject.
 */
package app.state

import android.view.View
import app.state.list.ListItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** What a row's action bindings (app.binding.bindAction) are added to. */
typealias ActionBuilder = EventBinder

/**
 * Sends the events made from a view's stream (clicks) to a list item, while the holder's
 * disposables live.
 */
class EventBinder(private val item: ListItem<*>, val disposables: CompositeDisposable) {

    fun <T> bind(source: (View) -> Observable<T>, view: View, event: (T) -> IEvent) {
        // The subscription lives in the given CompositeDisposable, so clearing it stops the
        // events.
        disposables.add(source(view).map { event(it) }.subscribe { item.events.onNext(it) })
    }
}
