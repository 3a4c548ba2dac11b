package app.request

import app.state.CaseModel
import app.state.list.ListItem

class PrefetchCounter<M>(val owner: PrefetchFunction<M>) : f0.a.o.d<ListItem<CaseModel>> {
    override fun a(t: ListItem<CaseModel>) {
        // Moves to the next page number after each fetched page.
        owner.counter.element++
    }
}
