/*
 * Binds the group header's title text to the title held in the row's state.
 */
package app.cube.cases

import android.view.View
import app.binding.bindValue
import app.state.CaseModel
import app.state.ReducerList
import kotlinx.android.synthetic.main.item_edit_group.view.*

/**
 * Shows the group's title.
 */
class GroupTitleBinder(private val view: View) : (ReducerList<CaseModel>) -> Unit {
    override fun invoke(list: ReducerList<CaseModel>) {
        // The selector reads the state as ItemEditGroupModel, so the row's state must be of that
        // type. Only title is selected, so the text is set only when the title changes.
        bindValue(list, { model: ItemEditGroupModel -> model.title }, { view.title.text = this }, null)
    }
}
