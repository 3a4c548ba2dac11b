/*
 * List adapter for text rows. Every created holder gets theme colors for its content, value and
 * icon. Binding wires the item's state through ColorItemBinder. When themed is set, it adds a
 * theme binding scoped to the holder, and when clickable is set, it adds click handling that sends
 * ContextHolder events.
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

open class TextItemDelegate(private val clickable: Boolean = false,
                            private val themed: Boolean = false) : ListAdapter {

    override fun getLayoutId() = R.layout.item_content_text

    /**
     * Sets the same three colors as TextColorBinder.
     */
    class TextContentBinder(val view: View) : (Theme) -> Unit {
        override fun invoke(theme: Theme) {
            view.findViewById<TextView>(R.id.content)!!.setTextColor(theme.primaryTextColor)
            view.findViewById<TextView>(R.id.value)!!.setTextColor(theme.secondaryTextColor)
            tintImageColor(view.findViewById<ImageView>(R.id.icon), theme.secondaryTextColor)
        }

    }

    override fun createViewHolder(view: View, parent: ViewGroup): ListViewHolder {
        observeTheme(binder = TextContentBinder(view))
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // Accepts any BaseItem; anything else throws ClassCastException.
        val item = viewModel as BaseItem<*>
        val view = viewHolder.itemView
        if (themed) {
            // Tied to the holder's disposables, unlike the theme binding made in createViewHolder.
            observeTheme(viewHolder.disposables, TextColorBinder(view))
        }
        item.bindTo(viewHolder.disposables, ColorItemBinder(view, this, viewHolder, item))
        if (clickable) {
            // Clicks become ContextHolder events, which BaseItem passes to contextEvents.
            item.bindTo(viewHolder.disposables, ColorClickBinder(view))
        }
    }
}
