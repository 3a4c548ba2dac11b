/*
 * Connects a store to a screen's views. Events flow out of the views through bindEvent and effect.
 * States flow in through observe, which shares one upstream subscription among every binding
 * declared in binder. All of these subscriptions are added to the disposables, so clearing them
 * stops both directions.
 */
package app.binding

import android.widget.ImageView
import app.state.BaseStore
import app.state.CaseModel
import app.state.ReducerList
import binding.ext.ActionBinder
import binding.ext.bindAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** What a screen's view events are bound to: its store, while the screen's disposables live. */
typealias StoreEvents = ActionBinder

/**
 * Forwards to the store's bindAction with the same disposables and binder.
 */
fun BaseStore<*>.bindEvent(disposables: CompositeDisposable, binder: StoreEvents.() -> Unit) = bindAction(disposables, binder)

/** Runs action on each value of the view's stream (its clicks). */
fun <T> StoreEvents.effect(source: (ImageView) -> Observable<T>, view: ImageView, action: () -> Unit) {
    // The emitted value is discarded, and the subscription lasts until disposables is cleared.
    disposables.add(source(view).subscribe { action() })
}

/**
 * Runs the store (one subscription to its states, until disposables are cleared) and passes each
 * state to the views bound in binder, on the main thread.
 */
fun <M : CaseModel> BaseStore<M>.observe(disposables: CompositeDisposable, binder: ReducerList<M>.() -> Unit) {
    // observeOn comes before publish, so every binding receives states on the main thread. publish
    // lets all the bindings share one subscription to getStates.
    val states = getStates().observeOn(AndroidSchedulers.mainThread()).publish()
    // Each binding subscribes before connect, so none of them misses the first state.
    ReducerList<M>().also(binder).bindings.forEach { disposables.add(it(states)) }
    // Connecting last starts the store. Its disposable is added so that clearing the disposables
    // also stops the upstream subscription.
    disposables.add(states.connect())
}

/** Passes each changed value that selector takes from the state (through transformer) to consumer. */
fun <S> ReducerList<*>.text(selector: (Nothing) -> S, consumer: (S) -> Unit, transformer: ((Observable<S>) -> Observable<S>)? = null) =
    bindTo(selector, consumer, transformer)
