/*
 * Store base that sends each event through eventStream and the mutation stream through
 * withCaseUpdates, both open hooks for subclasses.
 */
package app.request

import app.state.CaseModel
import app.state.Event
import app.state.Mutation
import app.state.BaseStore
import io.reactivex.Observable

abstract class BaseEventHandler<M : CaseModel> : BaseStore<M>() {

    override fun handleEvent(event: Event): Observable<Mutation> = eventStream(event)

    override fun transformMutations(mutation: Observable<Mutation>) = withCaseUpdates(mutation)

    /** Mutations that events of other kinds add; by default none. */
    open fun withCaseUpdates(mutation: Observable<Mutation>): Observable<Mutation> = mutation

    open fun eventStream(event: Event): Observable<Mutation> {
        // An event that is already a Mutation is emitted unchanged as a one-item stream; any other
        // event goes to the base store's handler, and this stream emits nothing.
        if (event is Mutation) {
            return Observable.just(event)
        }
        super.handleEvent(event)
        return Observable.empty()
    }

}
