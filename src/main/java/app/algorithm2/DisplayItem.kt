/*
 * Sealed row kinds for the custom-case editing list from CustomCaseSource: group edit header, case
 * row, add-case row and closing add-group row, each wrapping its list model.
 */
package app.algorithm2

import app.cube.cases.AddCaseModel
import app.cube.cases.AddGroupModel
import app.cube.cases.EditGroupViewModel
import app.cube.cases.GroupEpoxyModel
import app.state.CaseModel
import app.state.list.ListItem

sealed class DisplayItem(val data: ListItem<out CaseModel>) {
    class FingerItem(model: EditGroupViewModel): DisplayItem(model)
    class CaseGroupItem(model: GroupEpoxyModel): DisplayItem(model)
    class CountItem(model: AddCaseModel): DisplayItem(model)
    class ResultItem(model: AddGroupModel): DisplayItem(model)
}
