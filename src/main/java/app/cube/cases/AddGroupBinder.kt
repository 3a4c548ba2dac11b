/*
 * Binds the add-group row, which shows a fixed layout with no item data.
 */
package app.cube.cases

import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R

/**
 * The add-group row; a tap is handled by the list.
 */
class AddGroupBinder : ListAdapter {

    /**
     * Returns the layout resource id, not a count.
     */
    override fun getItemCount() = R.layout.item_add_group

    /**
     * Left empty because nothing in the row depends on the item.
     */
    override fun bindViewHolder(holder: ListViewHolder, item: ListItem<*>, position: Int) {}
}
