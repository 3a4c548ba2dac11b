/*
 * Binds group header rows in the editing list. Creating a holder subscribes to theme changes that
 * recolor the title and give it a solid background built from the divider color and 2 dp in
 * pixels. Binding passes the title to GroupTitleBinder and click handling to GroupClickBinding.
 * Both are tied to the holder's disposables.
 */
package app.cube.cases

import android.view.View
import android.view.ViewGroup
import app.binding.bindActions
import app.binding.bindModel
import app.cube.model.shape.createSolidDrawable
import app.cube.model.shape.dpToPixel
import app.ui.v1.ThemeUtils
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_edit_group.view.*

class EditGroupBinder : ListAdapter {

    // Layout resource inflated for this item.
    override fun getItemCount(): Int = R.layout.item_edit_group

    override fun createViewHolder(view: View, parent: ViewGroup): ListViewHolder {
        ThemeUtils.observeTheme {
            view.title.setTextColor(primaryTextColor)
            view.title.background = createSolidDrawable(dividerColor, 2.dpToPixel())
        }
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(holder: ListViewHolder, item: ListItem<*>, position: Int) {
        item as EditGroupViewModel
        val view = holder.itemView
        bindModel(item, holder.disposables, GroupTitleBinder(view))
        // The binder itself is passed in so the click handling can refer back to it.
        bindActions(item, holder.disposables, GroupClickBinding(view, this, item, holder))
    }
}
