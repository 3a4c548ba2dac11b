/*
 * Binds an algorithm row of the choose screen. Each bind clears the holder's old subscriptions,
 * then binds the check box and text. Only custom rows also get the long-press binding.
 */
package app.cube.cases

import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R

/**
 * An algorithm row of ChooseAlgorithmActivity; a long press is bound on custom algorithms only.
 */
class ChooseAlgorithmDelegate : ListAdapter {

    /**
     * The row layout used by this delegate.
     */
    override fun getLayoutId() = R.layout.item_choose_algorithm

    override fun bindViewHolder(holder: ListViewHolder, item: ListItem<*>, position: Int) {
        // Any other item type throws here.
        item as ChooseAlgorithmViewModel
        // A refreshed list rebinds the holder without recycling it.
        holder.disposables.clear()
        // Both bindings go into the holder's disposables, so the clear above drops them on the
        // next bind.
        item.bindTo(holder.disposables, ChooseAlgorithmClickBinder(holder.itemView))
        if (item.custom) item.bindTo(holder.disposables, ItemClickBinder(holder.itemView, item, holder))
    }
}
