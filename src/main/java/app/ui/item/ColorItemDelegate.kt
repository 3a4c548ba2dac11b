/*
 * List adapter for color rows that uses the color layout. Creating a holder applies theme colors
 * to its text and icon. Binding wires the ColorItem's state to the row through ColorBindings and
 * its clicks through ClickBinder, whose ContextHolder events lead to ColorItem's color dialog.
 */
package app.ui.item

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.cube.model.shape.tintImageColor
import app.quadenia.Theme
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import app.ui.v1.observeTheme
import com.belnovia.cubelite2.R

class ColorItemDelegate : ListAdapter {

    override fun getLayoutId() = R.layout.item_content_color

    class ColorIconBinder(val view: View) : (Theme) -> Unit {
        override fun invoke(theme: Theme) {
            view.findViewById<TextView>(R.id.content)!!.setTextColor(theme.primaryTextColor)
            tintImageColor(view.findViewById<ImageView>(R.id.icon), theme.secondaryTextColor)

        }
    }

    override fun createViewHolder(view: View, parent: ViewGroup): ListViewHolder {
        // Registered once per created holder rather than on each bind.
        observeTheme(binder = ColorIconBinder(view))
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // Any item type other than ColorItem throws ClassCastException here.
        val item = viewModel as ColorItem
        val view = viewHolder.itemView
        item.bindTo(viewHolder.disposables, ColorBindings(view, item, viewHolder))
        item.bindTo(viewHolder.disposables, ClickBinder(view))
    }
}
