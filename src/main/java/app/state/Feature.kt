/*
 * Base for a state holder: events enter a serialized publish subject, handleEvent maps each event
 * to mutations, and reduce folds mutations into the model; every open hook defaults to a
 * pass-through, an empty stream or the unchanged model.
 */
package app.state

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class Feature<M : CaseModel> {

    var eventSubject: Subject<IEvent> = PublishSubject.create<IEvent>().toSerialized()

    /**
     * Each read makes a new forwarder bound to whichever subject eventSubject holds at that
     * moment, so reassigning eventSubject later does not redirect forwarders already handed out.
     */
    val subject: Consumer<IEvent> get() = SubjectForwarder(eventSubject)

    abstract fun getStates(): Observable<M>

    open fun transformMutations(mutation: Observable<Mutation>): Observable<Mutation> = mutation

    open fun reduce(model: M, mutation: Mutation): M = model

    open fun handleEvent(event: IEvent): Observable<Mutation> = Observable.empty()

    open fun transformEvents(event: Observable<IEvent>) : Observable<IEvent> = event

}
