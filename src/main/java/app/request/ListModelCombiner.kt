package app.request

import app.state.CaseModel
import app.state.list.ListItem

object ListModelCombiner : io.reactivex.functions.BiFunction<List<Any>, ListItem<CaseModel>, Any> {
    /**
     * Appends one item to the accumulated list, keeping arrival order.
     */
    override fun apply(t1: List<Any>, t2: ListItem<CaseModel>): Any = t1 + t2
}
