/*
 * Reduce step that returns a new list with the item appended, leaving the accumulator untouched;
 * each call copies the list.
 */
package app.ui.v1

import app.state.CaseModel
import app.state.list.ListItem
import io.reactivex.functions.BiFunction

object AppendCombiner: BiFunction<List<ListItem<out CaseModel>>,ListItem<out CaseModel>, List<ListItem<out CaseModel>>> {
    override fun apply(list: List<ListItem<out CaseModel>>, imageItem: ListItem<out CaseModel>): List<ListItem<out CaseModel>> {
        return list+imageItem
    }
}
