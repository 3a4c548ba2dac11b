/*
 * A list item that is its own state: initialState returns the object itself, so the key carries
 * its items directly.
 */
package app.cube.cases

import app.cube.facelet.Element
import app.state.CaseModel
import app.state.list.ListItem

/** A key of the move keyboard: one move with its other forms (items), or a bracket. */
class GroupListModel(val items: List<Element<*>>) : ListItem<GroupListModel>(), CaseModel {
    override val initialState get() = this
}
