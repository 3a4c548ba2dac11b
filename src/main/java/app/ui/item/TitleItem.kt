/*
 * Renders section title rows. createViewHolder gives the title and icon the default
 * secondaryTextColor. bindViewHolder then fills the text and icon from the TitleItemModel of a
 * TitleViewModel. Only clickable titles follow theme changes, switching the title to textColor
 * while the holder's disposables are live.
 */
package app.ui.item

import android.view.View
import android.view.ViewGroup
import app.cube.model.shape.tintImageColor
import app.quadenia.ui.observeTheme
import app.quadenia.ui.observeThemeDefault
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_title.view.*

class TitleItem(val clickable: Boolean = false) : ListAdapter {

    override fun createViewHolder(view: View, parent: ViewGroup): ListViewHolder {
        observeThemeDefault {
            view.title.setTextColor(secondaryTextColor)
            view.icon.tintImageColor(secondaryTextColor)
        }
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // Any other ListItem throws ClassCastException here.
        viewModel as TitleViewModel
        val view = viewHolder.itemView
        // Non-clickable titles keep the secondaryTextColor set when the holder was created.
        if (clickable) {
            observeTheme(viewHolder.compositeDisposable) {
                view.title.setTextColor(textColor)
            }
        }

        // currentModel() must be a TitleItemModel, or the cast throws.
        view.title.text = (viewModel.currentModel() as TitleItemModel).title

        // 0 hides the icon, 1 shows an arrow, 2 shows a "more" icon
        when ((viewModel.currentModel() as TitleItemModel).icon) {
            // Codes outside 0–2 match no branch, so a recycled view keeps the icon from its
            // previous bind.
            0 -> view.icon.visibility = View.GONE
            1 -> {
                view.icon.visibility = View.VISIBLE
                view.icon.setImageResource(R.mipmap.ic_arrow_right)
            }
            2 -> {
                view.icon.visibility = View.VISIBLE
                view.icon.setImageResource(R.mipmap.ic_more_vert_white_24)
            }

        }
    }

    // Returns the title layout resource, not an item count.
    override fun getItemCount(): Int {
        return R.layout.item_title
    }

}
