/*
 * Moves the chosen case to the position picked in a dialog. It then stores the resulting list on
 * the activity and pushes RefreshEvent through the view model's subject.
 */
package app.algorithm.editor

import app.cube.cases.CaseAlgorithmModel
import app.state.list.RefreshEvent
import com.belnovia.cubelite2.ui.algorithms.create.CreateCaseActivity
import com.afollestad.materialdialogs.MaterialDialog

class MoveItemAction(private val activity: CreateCaseActivity, colorCount: Int, private val item: CaseAlgorithmModel) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(p1: MaterialDialog, which: Int, text: CharSequence) {
        val cases = activity.cases
        // If the case is not found (-1) or is already at the target, the list is reassigned
        // unchanged, but the refresh is still sent.
        val index = cases.indexOfFirst { h -> h.currentModel().caseId == item.caseId }
        var currentCases = cases
        // Move the selected case to the chosen position
        if (index >= 0 && index != which) {
            val moved = cases.toMutableList()
            val e = cases[index]
            // Moving 4 to 1: inserting at 1 shifts the original to 5, so index+1 is removed.
            // Moving 1 to 4: removing first shortens the list, so inserting at 4 lands the case at
            // 4.
            if (index > which) {
                moved.add(which, e)
                moved.removeAt(index + 1)
            } else {
                moved.removeAt(index)
                moved.add(which, e)
            }
            currentCases = moved
        }
        activity.cases = currentCases
        activity.viewModel.value.subject.accept(RefreshEvent)
    }
}
