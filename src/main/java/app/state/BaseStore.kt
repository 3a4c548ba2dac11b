package app.state

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A Feature that keeps its current state: events sent to eventSubject become mutations, which
 * reduce runs over the state from initialState on.
 */
abstract class BaseStore<M : CaseModel> : Feature<M>() {

    abstract val initialState: M

    private var current: M? = null

    open val state: M get() = current ?: initialState

    val events: Subject<IEvent> get() = eventSubject

    val model: Observable<M> get() = getStates()

    fun currentState(): M = state

    fun currentModel(): M = state

    /** Each state after a mutation, for views bound to this store. */
    val changes: Subject<M> = PublishSubject.create()

    override fun getStates(): Observable<M> = transformEvents(eventSubject)
        .flatMap { handleEvent(it) }
        .compose { transformMutations(it) }
        .scan(state) { model, mutation -> reduce(model, mutation) }
        .doOnNext { current = it; changes.onNext(it) }
}
