package app.request

import app.state.CaseModel
import app.state.list.ListItem

object ModelToObservable : io.reactivex.functions.Function<ListItem<CaseModel>, Any> {
    /**
     * Turns a single item into a one-element stream.
     */
    override fun apply(t: ListItem<CaseModel>): Any = f0.a.s.a.t(t)
}
