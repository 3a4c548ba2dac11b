/*
 * Receiver-style wrappers. bindState and bindEvents pick the state or event overload of
 * ListItem.bindTo by lambda type, bindValue forwards to ReducerList.bindTo, and bindEvent forwards
 * to EventBinder.bind.
 */
package bindkit.ext

import android.view.View
import app.state.CaseModel
import app.state.EventBinder
import app.state.IEvent
import app.state.ReducerList
import app.state.list.ListItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

fun ListItem<*>.bindState(disposables: CompositeDisposable, binder: ReducerList<CaseModel>.() -> Unit) = bindTo(disposables, binder)

fun ListItem<*>.bindEvents(disposables: CompositeDisposable, binder: EventBinder.() -> Unit) = bindTo(disposables, binder)

fun <S> ReducerList<*>.bindValue(selector: (Nothing) -> S, consumer: (S) -> Unit, transformer: ((Observable<S>) -> Observable<S>)?) =
    bindTo(selector, consumer, transformer)

fun <T> EventBinder.bindEvent(source: (View) -> Observable<T>, view: View, event: (T) -> IEvent) = bind(source, view, event)
