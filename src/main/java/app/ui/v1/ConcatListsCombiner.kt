/*
 * Reduce step joining two lists into a new one, t1's items first; ExpandAlgorithmsMapper uses it
 * to put fallback items ahead of the cases.
 */
package app.ui.v1

import app.state.CaseModel
import app.state.list.ListItem
import io.reactivex.functions.BiFunction

object ConcatListsCombiner : BiFunction<List<ListItem<out CaseModel>>, List<ListItem<out CaseModel>>, List<ListItem<out CaseModel>>> {
    override fun apply(t1: List<ListItem<out CaseModel>>, t2: List<ListItem<out CaseModel>>): List<ListItem<out CaseModel>> {
        return t1 + t2
    }
}
