/*
 * Connects a color item's state to its row: the text goes to the content view, the color to the
 * value view's background, and the icon state to the icon view.
 */
package app.ui.item

import android.view.View
import app.state.ReducerList
import app.state.list.ListViewHolder

class ColorBindings(val view: View, val model: ColorItem, holder: ListViewHolder) : (ReducerList<ItemState<ColorNull>>) -> Unit {
    override fun invoke(reducer: ReducerList<ItemState<ColorNull>>) {
        reducer.bindTo(ColorTextSelector, ContentTextSetter(this), null)
        reducer.bindTo(ColorValueSelector, ColorBackgroundSetter(this), null)
        reducer.bindTo(ColorIntSelector, IconStateBinder(this), null)
    }
}
