/*
 * Store-level binding helpers. bindModel feeds each ReducerList binding the store's states, and
 * bindAction hands over an ActionBinder that binds view streams either to plain actions or to
 * store events.
 */
package binding.ext

import android.view.View
import app.state.BaseStore
import app.state.CaseModel
import app.state.IEvent
import app.state.ReducerList
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** Binds values of the store's state (from the current one on) while the disposables live. */
fun <M : CaseModel> BaseStore<M>.bindModel(disposables: CompositeDisposable, binder: ReducerList<M>.() -> Unit) =
    ReducerList<M>().apply(binder).bindings.forEach { disposables.add(it(changes.startWith(currentState()))) }

/**
 * Forwards to ReducerList.bindTo with the same selector, consumer and optional transformer.
 */
fun <S> ReducerList<*>.bindValue(selector: (Nothing) -> S, consumer: (S) -> Unit, transformer: ((Observable<S>) -> Observable<S>)?) =
    bindTo(selector, consumer, transformer)

/** Binds a screen's views to actions and to the store's events while the disposables live. */
fun BaseStore<*>.bindAction(disposables: CompositeDisposable, binder: ActionBinder.() -> Unit) = ActionBinder(this, disposables).binder()

class ActionBinder(val store: BaseStore<*>, val disposables: CompositeDisposable)

/**
 * Clicks run action directly and never reach the store's events.
 */
fun <V : View> ActionBinder.bindClicks(source: (V) -> Observable<Unit>, view: V, action: () -> Unit) {
    disposables.add(source(view).subscribe { action() })
}

/** Sends the event made from each checked change of the view to the store. */
fun <V : View> ActionBinder.bindChecked(source: (V) -> Observable<Boolean>, view: V, event: (Boolean) -> IEvent) {
    // Each checked state, true or false, is mapped to one event.
    disposables.add(source(view).map { event(it) }.subscribe { store.events.onNext(it) })
}
