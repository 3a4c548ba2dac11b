package app.request

import app.state.CaseModel
import app.state.list.ListItem

class PrefetchCounter<M>(val owner: PrefetchFunction<M>) : io.reactivex.functions.Consumer<ListItem<CaseModel>> {
    override fun accept(t: ListItem<CaseModel>) {
        // Moves to the next page number after each fetched page.
        owner.counter.element++
    }
}
