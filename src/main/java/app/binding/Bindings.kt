package app.binding

import app.state.CaseModel
import app.state.EventBinder
import app.state.ReducerList
import app.state.list.ListItem
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** Binds a row's views to the item's state until the disposables are cleared. */
fun bindModel(item: ListItem<*>, disposables: CompositeDisposable, binder: ReducerList<CaseModel>.() -> Unit) = item.bindTo(disposables, binder)

/** Passes each changed value that selector takes from the state to consumer. */
fun <S> bindValue(list: ReducerList<*>, selector: (Nothing) -> S, consumer: S.() -> Unit, transformer: ((Observable<S>) -> Observable<S>)?) =
    list.bindTo(selector, consumer, transformer)

/** Sends the events made from the row's views to the item. */
fun bindActions(item: ListItem<*>, disposables: CompositeDisposable, binder: EventBinder.() -> Unit) = item.bindTo(disposables, binder)
