/*
 * Binds an item's state to a text row. The text and a value selected by TitleStringMapper go to
 * detail text callbacks with indexes 0 and 1, and the icon state goes to an icon action.
 */
package app.ui.item

import android.view.View
import app.state.ReducerList
import app.state.list.ListViewHolder
import unnamed.DetailTextCallback

class ColorItemBinder<T>(@JvmField val view: View, delegate: TextItemDelegate, holder: ListViewHolder, val model: BaseItem<T>) : (ReducerList<ItemState<Any?>>) -> Unit {
    override fun invoke(reducer: ReducerList<ItemState<Any?>>) {
        reducer.bindTo(TextSelector, DetailTextCallback(0, this), null)
        reducer.bindTo(ValueSelector, IconStateAction(this), null)
        reducer.bindTo(TitleStringMapper(this), DetailTextCallback(1, this), null)
    }
}
