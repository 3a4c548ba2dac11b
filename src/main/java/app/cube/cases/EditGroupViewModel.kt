/*
 * Keeps the state of an editable group row, held as an ItemEditGroupModel.
 */
package app.cube.cases

import app.quadenia.SetTitleEvent
import app.state.CaseModel
import app.state.Event
import app.state.Mutation
import app.state.list.ListItem
import io.reactivex.Observable

class EditGroupViewModel(id: String, title: String, remark: String) : ListItem<CaseModel>() {

    override val initialState: CaseModel = ItemEditGroupModel(id, title, remark)

    override fun handleEvent(event: Event): Observable<Mutation> {
        // Mutations pass straight through to reduce; any other event still reaches the base
        // handler, but its result is dropped and nothing is emitted.
        return when (event) {
            is Mutation -> Observable.just(event)
            else -> {
                super.handleEvent(event)
                Observable.empty()
            }
        }
    }

    override fun reduce(state: CaseModel, mutation: Mutation): CaseModel {
        state as ItemEditGroupModel
        // The state is changed in place and the same instance is returned; any mutation other than
        // SetTitleEvent leaves it unchanged.
        return state.apply {
            when (mutation) {
                is SetTitleEvent -> this.title = mutation.title
            }
        }
    }
}
