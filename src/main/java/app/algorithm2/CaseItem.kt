/*
 * Sealed row kinds for the case list: a case row wrapping CaseModelHolder and a group title row
 * wrapping TitleViewModel.
 */
package app.algorithm2

import app.cube.cases.CaseModelHolder
import app.state.CaseModel
import app.state.list.ListItem
import app.ui.item.TitleViewModel

sealed class CaseItem(val model: ListItem<out CaseModel>) {
    class SessionItem(model: CaseModelHolder): CaseItem(model)
    class GroupItem(model: TitleViewModel): CaseItem(model)
}
