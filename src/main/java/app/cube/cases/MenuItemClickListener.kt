/*
 * Handles a group's context menu choice by its index and acts on the shared AlgorithmRepository;
 * an index outside 0 to 2 does nothing.
 */
package app.cube.cases

import android.content.Context
import app.cube.model.shape.postEvent
import app.cube.model.shape.showDeleteDialog
import app.quadenia.AlgorithmRepository
import app.quadenia.SortCallback
import app.quadenia.ThemeEvents
import app.ui.dialog.GroupDialog
import com.belnovia.cubelite2.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

class MenuItemClickListener(
        private val binder: EditGroupBinder, private val context: Context, private val item: ItemEditGroupModel
) : (MaterialDialog, Int, CharSequence) -> Unit {
    // Menu entries: 0 edits the group, 1 changes its position, 2 deletes it.
    override fun invoke(dialog: MaterialDialog, which: Int, text: CharSequence) {
        when (which) {
            0    -> GroupDialog(context, item.id).show()
            1    -> {
                // A group that is no longer in the list gives -1, and then no sort dialog appears.
                val position = AlgorithmRepository.algorithms.indexOfFirst { it.id == item.id }
                if (position >= 0) {
                    val handle = MaterialDialog(context).apply {
                        title(R.string.sort)
                        // Choices are 1-based positions, so three groups give 1, 2 and 3, while
                        // SortCallback receives the group's current 0-based index.
                        val entries = AlgorithmRepository.algorithms.mapIndexed { index, _ -> (index + 1).toString() }
                        listItems(items = entries, selection = SortCallback(position))
                    }
                    handle.show()
                }
            }
            2    -> {
                context.showDeleteDialog {
                    AlgorithmRepository.run {
                        // Removing the group from both the ordered list and the id map keeps the
                        // two lookups in agreement.
                        algorithms.removeAll { it.id == item.id }
                        byId.remove(item.id)
                    }
                    // The event is posted only after the removal, so anything reacting to it sees
                    // the updated repository.
                    postEvent(ThemeEvents.instance.event)
                }
            }
        }
    }
}
