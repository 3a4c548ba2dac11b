/*
 * List item with its own state: a RowEventCode event becomes a SetState mutation, and reducing
 * that mutation stores its code in page, which starts at 1. ListStore places one at the end of its
 * list and pushes codes into its event subject.
 */
package app.state.list

import app.state.CaseModel
import app.state.IEvent
import app.state.Mutation
import io.reactivex.Observable

class StatefulItem : ListItem<StatefulItem.ItemState>() {

    sealed class RowEvent(val state: Int) : IEvent {

        class RowEventCode(state: Int) : RowEvent(state)

    }

    sealed class StateMutation(val code: Int) : Mutation {

        class SetState(code: Int) : StateMutation(code)

    }

    class ItemState : CaseModel {

        var page = 1

    }

    override fun handleEvent(event: IEvent): Observable<Mutation> {
        if (event is RowEvent.RowEventCode) {
            return Observable.just(StateMutation.SetState(event.state))
        }
        return super.handleEvent(event)
    }

    /**
     * Mutates the state in place; any mutation other than SetState leaves it unchanged.
     */
    override fun reduce(model: ItemState, mutation: Mutation) = model.apply {
        if (mutation is StateMutation.SetState) {
            page = mutation.code
        }
    }

    override val initialState = ItemState()

}
