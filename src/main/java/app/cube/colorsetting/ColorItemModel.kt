/*
 * List item carrying a checkVip flag, with a new EmptyState as its initial state.
 */
package app.cube.colorsetting

import app.request.EmptyState
import app.state.CaseModel
import app.state.list.ListItem

open class ColorItemModel(val checkVip: Boolean) : ListItem<CaseModel>() {
    override val initialState: CaseModel = EmptyState()
}
