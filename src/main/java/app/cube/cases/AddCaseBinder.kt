/*
 * Binds the add-case cell, which shows a fixed layout with no item data.
 */
package app.cube.cases

import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R

/**
 * The add-case cell; a tap is handled by the list.
 */
class AddCaseBinder : ListAdapter {

    /**
     * Returns the layout resource id, not a count.
     */
    override fun getItemCount() = R.layout.item_add_case

    /**
     * Left empty because nothing in the cell depends on the item.
     */
    override fun bindViewHolder(holder: ListViewHolder, item: ListItem<*>, position: Int) {}
}
