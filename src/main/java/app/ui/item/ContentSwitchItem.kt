/*
 * Renders a boolean row as text plus a switch. Default theme colors are applied when the holder is
 * created, and theme changes are re-observed on each bind. The model's value drives the switch
 * state, and row clicks are forwarded as events that carry the view's context.
 */
package app.ui.item

import android.view.View
import android.view.ViewGroup
import app.cube.model.shape.setSwitchAccentColor
import app.quadenia.ContextHolder
import app.quadenia.ui.observeTheme
import app.quadenia.ui.observeThemeDefault
import app.state.list.ListAdapter
import app.state.list.ListItem
import app.state.list.ListViewHolder
import bindkit.ext.bindEvent
import bindkit.ext.bindEvents
import bindkit.ext.bindState
import bindkit.ext.bindValue
import com.belnovia.cubelite2.R
import kotlinx.android.synthetic.main.item_content_switch.view.*

class ContentSwitchItem(initialState: Boolean) : ListAdapter {

    // Returns the layout resource used for this row, not a number of items.
    override fun getItemCount() = R.layout.item_content_switch

    override fun createViewHolder(view: View, parent: ViewGroup): ListViewHolder {
        observeThemeDefault {
            view.content.setTextColor(primaryTextColor)
            view.toggle.setSwitchAccentColor(accentColor)
        }
        return super.createViewHolder(view, parent)
    }

    override fun bindViewHolder(viewHolder: ListViewHolder, viewModel: ListItem<*>, position: Int) {
        // Any ListItem other than a BooleanItem throws ClassCastException here.
        viewModel as BooleanItem
        val view = viewHolder.itemView
        // Tied to the holder's compositeDisposable, so it lasts only as long as that container's
        // subscriptions.
        observeTheme(viewHolder.compositeDisposable) {
            view.content.setTextColor(primaryTextColor)
            view.toggle.setSwitchAccentColor(accentColor)
        }
        view.content.text = (viewModel.currentModel() as ItemState<*>).text
        viewModel.bindState(viewHolder.compositeDisposable) {
            // Each new state's Boolean sets the switch; null is passed as the third argument.
            bindValue(BooleanValueGetter, {
                view.toggle.isChecked = it
            }, null)
        }
        viewModel.bindEvents(viewHolder.compositeDisposable) {
            // Each click on the row view becomes an event built with the view's context wrapped in
            // ContextHolder.
            bindEvent(ClicksMapper, view) { ContextHolder(view.context) }
        }
    }
}
