/*
 * Wraps one ListItem in a single-element list so ConcatListsCombiner can fold it together with
 * whole lists.
 */
package app.ui.v1

import app.state.CaseModel
import app.state.list.ListItem
import io.reactivex.functions.Function

object UnwrapToObservable : Function<ListItem<out CaseModel>, List<ListItem<out CaseModel>>> {
    override fun apply(listItem: ListItem<out CaseModel>): List<ListItem<out CaseModel>> {
        return listOf(listItem)
    }
}
