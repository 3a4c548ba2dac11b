/*
 * Only getStates writes current. Each state its chain emits is stored there and pushed to changes,
 * and before that state falls back to initialState.
 */
package app.state

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * A Feature that keeps its current state: events sent to eventSubject become mutations, which
 * reduce runs over the state from initialState on.
 */
abstract class BaseStore<M : CaseModel> : Feature<M>() {

    /** The first state: a store gives it here or through getModel. */
    @Suppress("UNCHECKED_CAST")
    open val initialState: M get() = getModel() as M

    /**
     * Returns null unless a store overrides it; initialState then casts that value to M.
     */
    open fun getModel(): CaseModel? = null

    private var current: M? = null

    open val state: M get() = current ?: initialState

    val events: Subject<IEvent> get() = eventSubject

    val action: Subject<IEvent> get() = eventSubject

    fun currentState(): M = state

    fun currentModel(): M = state

    /** Each state after a mutation, for views bound to this store. */
    val changes: Subject<M> = PublishSubject.create()

    /**
     * The scan seed is state as read when getStates is called, so a new chain continues from the
     * latest stored state. Because scan emits that seed first, changes receives it again on
     * subscribe.
     */
    override fun getStates(): Observable<M> = transformEvents(eventSubject)
        .flatMap { handleEvent(it) }
        .compose { transformMutations(it) }
        .scan(state) { model, mutation -> reduce(model, mutation) }
        .doOnNext { current = it; changes.onNext(it) }
}

/** The store's states, for the screen that drives it. */
val <M : CaseModel> BaseStore<M>.model: Observable<M> get() = getStates()
