/*
 * Each row is a BaseStore of its own. bindTo connects its views either to its states or to its
 * events subject, and release ends the state subscription kept in itemState.
 */
package app.state.list

import app.state.BaseStore
import app.state.CaseModel
import app.state.EventBinder
import app.state.ReducerList
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A row of a list: a store of its own, whose state subscription the list holds in itemState.
 */
abstract class ListItem<M : CaseModel> : BaseStore<M>() {
    var itemState: Disposable? = null

    /** What a tap on the row hands to the list: its state. */
    fun clickEvent(): M = currentModel()

    fun release() {
        itemState?.dispose()
    }

    /** Binds the row's views to this item's state, from the current one on, until disposables are cleared. */
    @Suppress("UNCHECKED_CAST")
    fun <N : CaseModel> bindTo(disposables: CompositeDisposable, binder: (ReducerList<N>) -> Unit) {
        // Starts with the state at call time, then carries each later state the item's chain
        // emits.
        val states = changes.startWith(state) as Observable<N>
        // Each binding function gets the same stream and returns the disposable added here.
        ReducerList<N>().also(binder).bindings.forEach { disposables.add(it(states)) }
    }

    /** Binds the row's views to events sent to this item. */
    @JvmName("bindEvents")
    fun bindTo(disposables: CompositeDisposable, binder: (EventBinder) -> Unit) = binder(EventBinder(this, disposables))
}
