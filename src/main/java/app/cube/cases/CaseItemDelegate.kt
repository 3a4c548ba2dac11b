/*
 * Binds a case cell of the session editor from its GroupedCaseModel: the thumbnail from the state
 * string, and the algorithm text.
 */
package app.cube.cases

import app.cube.model.shape.loadImage
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_edit_case.view.*

/**
 * A case cell of the session editor: its thumbnail and first algorithm.
 */
class CaseItemDelegate : ListAdapter {

    override fun getItemCount() = R.layout.item_edit_case

    override fun bindViewHolder(holder: ListViewHolder, item: ListItem<*>, position: Int) {
        // Any item whose model is not a GroupedCaseModel throws here.
        val model = item.currentModel() as GroupedCaseModel
        holder.itemView.thumbnail.loadImage(model.serialization)
        // Set on every bind, so a recycled cell never keeps the previous case's text.
        holder.itemView.algorithm.text = model.algorithm
    }
}
