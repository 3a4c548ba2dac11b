package app.ui.item

import android.view.View
import app.state.ReducerList
import app.state.list.ListViewHolder

/**
 * Binds a text item's state to its views; the delegate and holder arguments are not kept.
 */
class ColorItemBinder(val view: View, delegate: TextItemDelegate, holder: ListViewHolder, val model: BaseItem<*>) : (ReducerList<ItemState<Any?>>) -> Unit {
    override fun invoke(reducer: ReducerList<ItemState<Any?>>) {
        // Index 0 and 1 tell DetailTextCallback which text the selected string feeds.
        reducer.bindTo(TextSelector, DetailTextCallback(0, this), null)
        reducer.bindTo(ValueSelector, ProxyState(this), null)
        reducer.bindTo(TitleStringMapper(this), DetailTextCallback(1, this), null)
    }
}
