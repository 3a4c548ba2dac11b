/*
 * Binds list rows that show one algorithm and its remark. Creating a holder subscribes to theme
 * changes that recolor the arrow and the remark text. Binding casts the item to
 * CaseAlgorithmViewModel and ties its model to the views through AlgorithmGetter and RemarkGetter.
 * Those subscriptions are held in the holder's disposables.
 */
package app.cube.cases

import android.view.View
import android.view.ViewGroup
import app.binding.bindModel
import app.binding.bindValue
import app.cube.model.shape.tintImageColor
import app.ui.v1.ThemeUtils
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_case_algorihtm_view.view.*

class CaseAlgorithmItemBinder : ListAdapter {

    // Layout resource inflated for this item.
    override fun getItemCount(): Int = R.layout.item_case_algorihtm_view

    override fun createViewHolder(view: View, parent: ViewGroup): ListViewHolder {
        ThemeUtils.observeTheme {
            view.arrow.tintImageColor(primaryTextColor)
            view.remark.setTextColor(secondaryTextColor)
        }
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(holder: ListViewHolder, item: ListItem<*>, position: Int) {
        item as CaseAlgorithmViewModel
        val view = holder.itemView
        bindModel(item, holder.disposables) {
            bindValue(this, AlgorithmGetter, {
                view.algorithm.text = toColoredText()
            }, null)
            bindValue(this, RemarkGetter, {
                // An empty remark is GONE rather than INVISIBLE, so it takes no space and the row
                // shrinks to the algorithm line.
                view.remark.visibility = if (isNotEmpty()) View.VISIBLE else View.GONE
                view.remark.text = this
            }, null)
        }
    }
}
