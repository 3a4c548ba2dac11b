package app.state

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Collects state builders for one model type.
 */
class ReducerList<M: CaseModel> {

    val reducers = arrayListOf<StateBuilder<M, Any?>>()

    val bindings = arrayListOf<(Observable<M>) -> Disposable>()

    /** Passes each changed value that selector takes from the state (through transformer) to consumer. */
    @Suppress("UNCHECKED_CAST")
    fun <S> bindTo(selector: (Nothing) -> S, consumer: (S) -> Unit, transformer: ((Observable<S>) -> Observable<S>)?) {
        bindings += { states ->
            states.map { (selector as (M) -> S)(it) }.distinctUntilChanged()
                .let { transformer?.invoke(it) ?: it }.subscribe { consumer(it) }
        }
    }
}
