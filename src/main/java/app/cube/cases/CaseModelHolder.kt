/*
 * A list item for one case whose learned and favourite flags follow later edits. The item starts
 * from the case it was given. Each CaseUpdatedEvent on the bus for the same case id becomes a new
 * FlaggedCaseModel, and reduce takes that model as the new state.
 */
package app.cube.cases

import app.algorithm.AlgorithmCaseModel
import app.quadenia.CaseUpdatedEvent
import app.state.Mutation
import app.state.list.ListItem
import io.reactivex.Observable
import shared.core.app.data.bus.RxBus

/**
 * A case of the list; follows the learned and favourite flags of its stored case.
 */
class CaseModelHolder(puzzle: Int, case: AlgorithmCaseModel) : ListItem<FlaggedCaseModel>() {

    /**
     * Built from the case as it was when the item was made.
     */
    override val initialState = FlaggedCaseModel(case.id, puzzle, case.serialization, case.learned, case.favorite)

    /**
     * Bus events are merged with the item's own mutations. The copy is made from the state at the
     * time the event arrives, so only learned and favourite change.
     */
    override fun transformMutations(mutation: Observable<Mutation>): Observable<Mutation> = Observable.merge(mutation,
        RxBus.toObservable(CaseUpdatedEvent::class.java).filter { it.caseModel.id == state.caseId }
            .map { state.copy(learned = it.caseModel.learned, favorite = it.caseModel.favorite) })

    /**
     * A FlaggedCaseModel mutation replaces the whole state. Any other mutation leaves the state as
     * it was.
     */
    override fun reduce(model: FlaggedCaseModel, mutation: Mutation) = mutation as? FlaggedCaseModel ?: model
}
