/*
 * Binds the tap on a group header's title. Each tap opens a MaterialDialog with edit, sort and
 * delete entries. The choice goes to MenuItemClickListener, together with the binder, the context
 * and the group's current model.
 */
package app.cube.cases

import android.view.View
import app.cube.model.shape.getString2
import app.state.EventBinder
import app.state.list.ListViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_edit_group.view.*

/**
 * A tap on the group's title offers to edit, sort or delete the group.
 */
class GroupClickBinding(
        private val view: View, private val binder: EditGroupBinder, private val item: EditGroupViewModel, private val holder: ListViewHolder
) : (EventBinder) -> Unit {
    override fun invoke(events: EventBinder) {
        // Setting the listener replaces any earlier one on the title.
        view.title.setOnClickListener {
            // A new dialog is built on each tap.
            MaterialDialog(view.context).show {
                // MenuItemClickListener receives the index of the chosen entry, so this order must
                // match the order it handles. The model is read when the dialog opens, so a rename
                // made before the tap is already included.
                listItems(items = listOf(getString2(R.string.edit), getString2(R.string.sort), getString2(R.string.delete)),
                        selection = MenuItemClickListener(binder, view.context, item.currentModel() as ItemEditGroupModel))
            }
        }
    }
}
