/*
 * Handles a pick from a case's item menu by list position: 0 starts CreateCaseActivity, 1 offers a
 * reorder list, 2 a group chooser, 3 a delete confirmation. Any other position does nothing. The
 * reorder and group paths read the shared AlgorithmRepository state and pass the picked slot to
 * SortCaseAction or ChooseGroupAction.
 */
package app.algorithm.editor

import android.content.Context
import app.cube.cases.GroupedCaseModel
import app.cube.model.shape.showDeleteDialog
import app.quadenia.AlgorithmRepository
import app.quadenia.ChooseGroupAction
import app.quadenia.SortCaseAction
import com.belnovia.cubelite2.R
import com.belnovia.cubelite2.ui.algorithms.create.CreateCaseActivity
import com.belnovia.cubelite2.ui.algorithms.create.EditSessionActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.list.listItems
import org.jetbrains.anko.startActivity

class AlgorithmMenuAction(private val editActivity: EditSessionActivity, private val context: Context, private val item: GroupedCaseModel) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(p1: MaterialDialog, position: Int, text: CharSequence) {
        when (position) {
            // The item's color and case id go to the activity as the extras "Data" and "Data1".
            0 -> context.startActivity<CreateCaseActivity>("Data" to item.color, "Data1" to item.caseId)
            1 -> {
                val groupId = item.groupId
                val caseId = item.caseId
                // Works on a copy of the group's cases. If the group is missing, or the case is
                // not in it (index -1), no dialog appears.
                val cases = AlgorithmRepository.casesByGroup[groupId]?.toMutableList()
                val index = cases?.indexOfFirst { c -> c.id == caseId }
                if (cases != null && index != null && index >= 0) {
                    // The group lookup only decides whether the dialog opens. Its value is not
                    // used beyond that.
                    val group = AlgorithmRepository.groups.firstOrNull { g -> g.id == groupId }
                    if (group != null) {
                        val dialog = MaterialDialog(context, ModalDialog)
                        dialog.title(R.string.sort)
                        // Labels are one-based, so three cases show "1", "2", "3". SortCaseAction
                        // still receives the zero-based current index.
                        dialog.listItems(items = cases.indices.map { i -> (i + 1).toString() }, selection = SortCaseAction(cases, index, groupId))
                        dialog.show()
                    }
                }
            }
            2 -> {
                val dialog = MaterialDialog(context, ModalDialog)
                // Groups are listed by name in repository order, so the picked position matches an
                // index into AlgorithmRepository.groups.
                dialog.listItems(items = AlgorithmRepository.groups.map { g -> g.name }, selection = ChooseGroupAction(item.groupId, item.caseId))
                dialog.show()
            }
            3 -> context.showDeleteDialog(action = DeleteItemAction(item))
        }
    }

}
